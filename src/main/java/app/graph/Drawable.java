package app.graph;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Something a GraphView paints over its graph, in world coordinates.
 */
public interface Drawable {

    public void paint( Graphics2D g );

    public Rectangle getBounds();

}
