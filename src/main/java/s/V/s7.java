package s.V;

/**
 * A context's selection painter; ContextRegistry loads this type by name as its class key.
 */
public interface s7
{
}
