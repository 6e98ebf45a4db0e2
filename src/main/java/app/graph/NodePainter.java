package app.graph;

import java.awt.Graphics2D;

/**
 * Paints nodes.
 */
public interface NodePainter {

    /**
     * Paints the given node.
     */
    public void paintNode( NodeItem item, Graphics2D g );

}
