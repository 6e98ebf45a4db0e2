/*
 * Paints one GraphItem with its paint-forced flag set for the duration of the call, then restores
 * the flag. Reports the item's bounds through a reused Rectangle; sloppy painting does nothing.
 */
package app.graph;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Drawable that paints a single {@link GraphItem}.
 *
 */
final class ItemPaintable implements ItemDrawable {
    //~ Instance fields --------------------------------------------------------

    private final GraphItem item;
    private final Rectangle bounds;

    //~ Constructors -----------------------------------------------------------

    /**
     * Creates a new ItemPaintable object.
     */
    ItemPaintable( GraphItem item ) {
        this.item = item;
        this.bounds = new Rectangle();
    }

    //~ Methods ----------------------------------------------------------------

    public void paintSloppy( Graphics2D g ) {
    }

    public void paint( Graphics2D g ) {
        boolean old = item.isPaintForced();
        item.setPaintForced( true );
        item.paintItem( g );
        item.setPaintForced( old );
    }

    public Rectangle getBounds() {
        // Size -1 clears the previous result before item.addBounds fills it in; the same Rectangle
        // is returned on each call, so a later call overwrites it.
        bounds.width = -1;
        bounds.height = -1;
        item.addBounds( bounds );
        return bounds;
    }

}
