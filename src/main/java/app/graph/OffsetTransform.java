package app.graph;

import s.Q.Point;

/**
 * Moves a frame from one offset to another; it keeps the offset it moves to.
 */
class OffsetTransform extends Transform
{
    final double offsetX;
    final double offsetY;


    OffsetTransform(TransformSource source, Point from, Point to)
    {
        this.offsetX = to.getX();
        this.offsetY = to.getY();
    }
}
