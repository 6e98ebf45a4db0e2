package s.V;

/**
 * A context's node painter; ContextRegistry loads this type by name as its class key.
 */
public interface MQ
{
}
