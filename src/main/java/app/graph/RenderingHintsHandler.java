package app.graph;

import java.awt.Graphics2D;

/**
 * Sets the rendering hints of a view's graphics before it paints.
 */
public interface RenderingHintsHandler {

    public void applyHints( GraphView viewer, Graphics2D graphics );

}
