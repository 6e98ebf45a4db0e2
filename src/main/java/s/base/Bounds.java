package s.base;

/**
 * A plain object standing for one bound of a shape.
 */
public class Bounds
{
}
