/*
 * Paints a GraphView into an image and checks the colour of chosen pixels. These cover the
 * background, a node, a cross, an outlined rectangle and two realizer paintables, which places
 * each of them through the view's zoom and centre.
 */
package app.graph;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import org.junit.Test;

/**
 * A GraphView paints its graph's nodes and its drawables at its zoom and center.
 */
public class GraphViewTest {

    @Test
    public void paintsNodesAndDrawablesAtZoomAndCenter() {
        GraphView view = new GraphView();
        view.setSize( 100, 100 );
        view.setZoom( 2 );
        view.setCenter( 10, 10 ); // world x, y -> pixel (x + 15) * 2, (y + 15) * 2
        view.getGraph().createNode( 0, 0, 10, 10 );
        view.addDrawable( new CrossMarker( 25, 10 ) );
        view.addDrawable( new RectanglePainter( new OutlinePainter(),
            new Rectangle2D.Double( -10, 20, 10, 10 ) ) );
        view.addDrawable( new ItemPaintable( realizer( Color.RED, -10 ) ) );
        view.addDrawable( new SloppyPaintable( realizer( Color.BLUE, 30 ) ) );

        BufferedImage img = new BufferedImage( 100, 100, BufferedImage.TYPE_INT_ARGB );
        Graphics2D g = img.createGraphics();
        // The image starts fully transparent, so the white asserts show that paintContent fills
        // its own opaque background; it also leaves antialiasing on.
        view.paintContent( g );
        assertEquals( RenderingHints.VALUE_ANTIALIAS_ON,
            g.getRenderingHint( RenderingHints.KEY_ANTIALIASING ) );
        g.dispose();
        // Node (0,0) of size 10 maps to pixels 30 to 50, centred on 40,40; the cross at (25,10)
        // maps to 80,50, and 84,50 lies on its stroke.
        assertEquals( 0xFFC0C0C0, img.getRGB( 40, 40 ) );  // the node
        assertEquals( 0xFF000000, img.getRGB( 84, 50 ) );  // the cross
        // Rectangle (-10,20,10,10) spans pixels 10 to 30 across and 70 to 90 down: 20,70 is on its
        // top edge and 20,80 inside it, left unfilled.
        assertEquals( 0xFF000000, img.getRGB( 20, 70 ) );  // the rectangle's outline
        assertEquals( 0xFFFFFFFF, img.getRGB( 20, 80 ) );
        // Realizer centres (-10,-10) and (30,-10) map to 10,10 and 90,10.
        assertEquals( 0xFFFF0000, img.getRGB( 10, 10 ) );  // the item
        assertEquals( 0xFF0000FF, img.getRGB( 90, 10 ) );  // the sloppy item
        // Pixel 60,60 is world point 15,15, where nothing is drawn.
        assertEquals( 0xFFFFFFFF, img.getRGB( 60, 60 ) );
    }

    /**
     * Builds a 6 by 6 realizer centred at (x, -10); the two paintables are told apart only by fill
     * colour and x.
     */
    private static BaseRealizer realizer( Color fill, double x ) {
        BaseRealizer r = new BaseRealizer();
        r.setCenter( new Point2D.Double( x, -10 ) );
        r.setSize( 6, 6 );
        r.setFillColor( fill );
        return r;
    }

}
