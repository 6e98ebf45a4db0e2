package app.graph;

import s.Q.Point;

/**
 * A handle moved from its start point; its type may hold one coordinate at the start point.
 */
class BaseHandle
{
    /** Moves along x only. */
    static final byte HORIZONTAL = 1;
    /** Moves along y only. */
    static final byte VERTICAL = 2;

    private final Anchor anchor;
    private final Point start;
    private final byte type;
    private Point location;


    BaseHandle(Anchor anchor, Point start, byte type)
    {
        this.anchor = anchor;
        this.start = start;
        this.type = type;
        this.location = start;
    }

    public void moveTo(double newX, double newY)
    {
        location = new Point(constrainX(newX), constrainY(newY));
    }

    double constrainX(double newX)
    {
        return type == VERTICAL ? start.getX() : newX;
    }

    double constrainY(double newY)
    {
        return type == HORIZONTAL ? start.getY() : newY;
    }

    Point getLocation()
    {
        return location;
    }
}
