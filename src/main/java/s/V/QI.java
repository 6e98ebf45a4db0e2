package s.V;

/**
 * A context's change listener; ContextRegistry loads this type by name as its class key.
 */
public interface QI
{
}
