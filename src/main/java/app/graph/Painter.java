package app.graph;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

/**
 * Paints a rectangle given in world coordinates and tells the area it covers.
 */
public interface Painter {

    public void paintRectangle( Graphics2D g, Rectangle2D rectangle );

    public Rectangle getRectangleBounds( Rectangle2D rectangle );

}
