/*
 * Creates OffsetTransform objects for frames: createOffsetTransform stores a point relative to the
 * viewport's origin, and inverseTransform adds the frame viewport's position back to give absolute
 * coordinates.
 */
package app.graph;

import s.Q.Point;

/**
 * Creates offset transforms relative to a frame's viewport.
 */
final class TransformFactory implements TransformSource
{
    TransformFactory()
    {
    }

    public Transform createTransform(Point origin, Point current)
    {
        return new OffsetTransform(this, origin, current);
    }

    public Transform createOffsetTransform(Viewport viewport, Point offset)
    {
        // Offset (50, 30) with the viewport at (10, 10) yields (40, 20).
        Point from = new Point(offset.getX() - viewport.getX(),
                               offset.getY() - viewport.getY());
        return new OffsetTransform(this, from, from);
    }

    public Point inverseTransform(Frame frame, Transform transform)
    {
        // Only transforms of type OffsetTransform are accepted; any other type fails this cast.
        OffsetTransform offset = (OffsetTransform) transform;
        Viewport viewport = frame.getViewport();
        return new Point(viewport.getX() + offset.offsetX,
                         viewport.getY() + offset.offsetY);
    }

}
