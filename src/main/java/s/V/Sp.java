package s.V;

/**
 * A context's edge style; ContextRegistry loads this type by name as its class key.
 */
public interface Sp
{
}
