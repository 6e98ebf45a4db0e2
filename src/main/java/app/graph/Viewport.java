package app.graph;

import java.util.ArrayList;
import java.util.List;

/**
 * The position of a view, which transitions and frames read and move.
 */
class Viewport
{
    /**
     * The callbacks of the transitions running on this viewport; see ViewportUtil.
     */
    final List callbacks = new ArrayList();
    private double x;
    private double y;


    Viewport(double x, double y)
    {
        this.x = x;
        this.y = y;
    }

    double getX()
    {
        return x;
    }

    double getY()
    {
        return y;
    }

    void setLocation(double x, double y)
    {
        this.x = x;
        this.y = y;
    }
}
