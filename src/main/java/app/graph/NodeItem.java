package app.graph;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * A node's item: it paints the node, plainly or sloppily, and adds its bounds to a rectangle.
 */
public interface NodeItem {

    public boolean getPaintFlag();

    public void setPaintFlag( boolean paint );

    public void paint( Graphics2D g );

    public void paintSloppy( Graphics2D g );

    /**
     * Adds this item's bounds to the given rectangle; a width of -1 marks it as empty.
     */
    public void unionBounds( Rectangle bounds );

}
