package app.graph;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * An item of a graph that paints itself.
 */
public interface GraphItem {

    public boolean isPaintForced();

    public void setPaintForced( boolean forced );

    public void paintItem( Graphics2D g );

    /**
     * Adds this item's bounds to the given rectangle; a width of -1 marks it as empty.
     */
    public void addBounds( Rectangle bounds );

}
