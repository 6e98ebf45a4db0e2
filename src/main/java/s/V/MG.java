package s.V;

/**
 * A context's edge router; ContextRegistry loads this type by name as its class key.
 */
public interface MG
{
}
