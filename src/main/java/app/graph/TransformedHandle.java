/*
 * Handle bound to a frame that, after the base move, turns the new position into a
 * viewport-relative offset transform from the frame's factory and applies it to the frame.
 * toModelPoint runs the same conversion and then the factory's inverse to get a point back.
 */
package app.graph;

import s.Q.Point;

/**
 * A handle that applies its moves to a frame as transforms.
 */
final class TransformedHandle extends BaseHandle
{
    private final Frame frame;


    TransformedHandle(Frame frame, Anchor anchor, Point startPt, byte type)
    {
        super(anchor, startPt, type);
        this.frame = frame;
    }

    Point toModelPoint(double x, double y)
    {
        return frame.getTransformProvider().getFactory().inverseTransform(frame, toTransform(x, y));
    }

    boolean hasFrame()
    {
        return frame != null;
    }

    public void moveTo(double newX, double newY)
    {
        super.moveTo(newX, newY);
        // Without a frame only the base move happens.
        if (hasFrame()) {
            frame.applyTransform(toTransform(newX, newY));
        }
    }

    private Transform toTransform(double newX, double newY)
    {
        // Coordinates pass through the base handle's constrainX and constrainY before the offset
        // is computed.
        return frame.getTransformProvider().getFactory().createOffsetTransform(frame.getViewport(), new Point(constrainX(newX), constrainY(newY)));
    }
}
