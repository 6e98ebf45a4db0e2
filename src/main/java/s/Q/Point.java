package s.Q;

import java.awt.geom.Point2D;

/**
 * A point given by two coordinates.
 */
public class Point extends Point2D.Double
{
    public Point(double x, double y)
    {
        super(x, y);
    }
}
