package s.V;

/**
 * A context's clipper; ContextRegistry loads this type by name as its class key.
 */
public interface Fd
{
}
