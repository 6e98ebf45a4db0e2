package app.graph;

import s.Q.Point;

/**
 * Makes the transforms that move a frame relative to its viewport, and turns them back into points.
 */
interface TransformSource
{
    Transform createTransform(Point origin, Point current);

    Transform createOffsetTransform(Viewport viewport, Point offset);

    Point inverseTransform(Frame frame, Transform transform);
}
