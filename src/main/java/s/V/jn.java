package s.V;

/**
 * A context's reshaper; ContextRegistry loads this type by name as its class key.
 */
public interface jn
{
}
