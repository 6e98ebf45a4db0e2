package s.V;

/**
 * A context's model provider; ContextRegistry loads this type by name as its class key.
 */
public interface sQ
{
}
