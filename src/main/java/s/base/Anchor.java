package s.base;

/**
 * A plain point object a shape is anchored at.
 */
public class Anchor
{
}
