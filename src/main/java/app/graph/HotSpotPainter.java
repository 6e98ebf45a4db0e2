package app.graph;

import java.awt.Graphics2D;

/**
 * Paints hot spots onto a view.
 */
public interface HotSpotPainter {

    /**
     * Paints the hot spots.
     *
     * @param view the view to paint on.
     * @param g the graphics to use.
     */
    public void paintHotSpots( GraphView view, Graphics2D g );

}
