package s.V;

/**
 * A context's highlighter; ContextRegistry loads this type by name as its class key.
 */
public interface jm
{
}
