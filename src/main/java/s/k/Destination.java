package s.k;

/**
 * The point a transition moves a viewport to.
 */
public class Destination
{
    private final double x;
    private final double y;


    public Destination(double x, double y)
    {
        this.x = x;
        this.y = y;
    }

    public double getX()
    {
        return x;
    }

    public double getY()
    {
        return y;
    }
}
