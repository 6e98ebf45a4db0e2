package s.V;

/**
 * A context's edge decorator; ContextRegistry loads this type by name as its class key.
 */
public interface zU
{
}
