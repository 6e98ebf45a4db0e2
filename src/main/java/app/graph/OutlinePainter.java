package app.graph;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

/**
 * A painter that draws the outline of the rectangle in the current colour and stroke.
 */
public class OutlinePainter implements Painter {

    public void paintRectangle( Graphics2D g, Rectangle2D rectangle ) {
        g.draw( rectangle );
    }

    /**
     * The rectangle's bounds, grown by one unit on each side for the outline's width.
     */
    public Rectangle getRectangleBounds( Rectangle2D rectangle ) {
        Rectangle bounds = rectangle.getBounds();
        bounds.grow( 1, 1 );
        return bounds;
    }

}
