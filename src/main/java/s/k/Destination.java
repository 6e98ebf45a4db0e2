package s.k;

import java.awt.geom.Point2D;

/**
 * The point a transition moves a viewport to.
 */
public class Destination extends Point2D.Double
{
    public Destination(double x, double y)
    {
        super(x, y);
    }
}
