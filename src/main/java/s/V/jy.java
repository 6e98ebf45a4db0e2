package s.V;

/**
 * A context's path calculator; ContextRegistry loads this type by name as its class key.
 */
public interface jy
{
}
