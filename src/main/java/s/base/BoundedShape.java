package s.base;

/**
 * A shape that is given by its anchors and bounds.
 */
public interface BoundedShape
{
}
