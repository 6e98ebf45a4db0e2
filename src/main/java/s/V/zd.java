package s.V;

/**
 * A context's node shape; ContextRegistry loads this type by name as its class key.
 */
public interface zd
{
}
