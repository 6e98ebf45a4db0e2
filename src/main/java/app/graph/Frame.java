/*
 * Keeps a frame's location, which starts at its viewport's x and y. Each applyTransform replaces
 * the location with the point that the provider's factory computes for this frame and the
 * transform.
 */
package app.graph;

import s.Q.Point;

/**
 * A frame placed relative to a viewport; the transforms of its provider move it.
 */
class Frame
{
    private final Viewport viewport;
    private final TransformProvider transformProvider = new TransformProvider();
    private Point location;


    Frame(Viewport viewport)
    {
        this.viewport = viewport;
        this.location = new Point(viewport.getX(), viewport.getY());
    }

    Viewport getViewport()
    {
        return viewport;
    }

    TransformProvider getTransformProvider()
    {
        return transformProvider;
    }

    void applyTransform(Transform t)
    {
        location = transformProvider.getFactory().inverseTransform(this, t);
    }

    Point getLocation()
    {
        return location;
    }
}
