package app.graph;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Paintable for {@link NodeItem sloppy painting} nodes.
 */
final class SloppyPaintable implements ItemDrawable {
    //~ Instance fields --------------------------------------------------------

    private final NodeItem item;
    private final Rectangle bounds;

    //~ Constructors -----------------------------------------------------------

    /**
     * Creates a new SloppyPaintable object.
     */
    SloppyPaintable( NodeItem item ) {
        this.item = item;
        this.bounds = new Rectangle();
    }

    //~ Methods ----------------------------------------------------------------

    public void paintSloppy( Graphics2D g ) {
        // The paint flag is true only while this paintable paints, and its previous value is
        // restored afterwards.
        boolean old = item.getPaintFlag();
        item.setPaintFlag( true );
        item.paintSloppy( g );
        item.setPaintFlag( old );
    }

    public void paint( Graphics2D g ) {
        // pass on to original paint method
        boolean old = item.getPaintFlag();
        // Set and restored around the normal paint, just as in paintSloppy.
        item.setPaintFlag( true );
        item.paint( g );
        item.setPaintFlag( old );
    }

    public Rectangle getBounds() {
        // The negative size marks the reused rectangle as empty before the item unions its bounds.
        // Every call returns this same instance.
        bounds.width = -1;
        bounds.height = -1;
        item.unionBounds( bounds );
        return bounds;
    }

}
