package s.V;

/**
 * A context's label painter; ContextRegistry loads this type by name as its class key.
 */
public interface SX
{
}
