package s.V;

/**
 * A context's layout; ContextRegistry loads this type by name as its class key.
 */
public interface j4
{
}
