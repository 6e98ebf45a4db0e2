package diagram.geom;

/**
 * An immutable point in world coordinates.
 */
public final class WorldPoint {

    /** the world origin */
    public static final WorldPoint ORIGIN = new WorldPoint( 0.0, 0.0 );

    public final double x;
    public final double y;

    public WorldPoint( double x, double y ) {
        this.x = x;
        this.y = y;
    }

}
