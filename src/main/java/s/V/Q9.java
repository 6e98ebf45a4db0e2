package s.V;

/**
 * A context's group painter; ContextRegistry loads this type by name as its class key.
 */
public interface Q9
{
}
