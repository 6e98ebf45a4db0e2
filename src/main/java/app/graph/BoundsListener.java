package app.graph;

import java.awt.geom.Rectangle2D;

/**
 * Listener interface for bounds change events.
 *
 */
public interface BoundsListener {
    //~ Methods ----------------------------------------------------------------

    /**
     * Invoked when the bounds of an item is changed.
     *
     * @param item the changed item
     * @param bounds the bounds passed along with the change
     */
    public void boundsChanged( GraphItem item, Rectangle2D bounds );
}
