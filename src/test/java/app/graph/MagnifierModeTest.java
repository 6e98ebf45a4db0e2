/*
 * Paints a GraphView with a MagnifierMode and checks pixels along the centre row and around the
 * lens circle. The first paint only moves the magnifier to the top of the drawables and asks for a
 * repaint. After that, paints alternate between a doubled view inside a bordered circle of radius
 * 50 and the plain view, on both the buffered and the direct path. A mouse wheel notch changes the
 * scale.
 */
package app.graph;

import static org.junit.Assert.*;

import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.RepaintManager;

import org.junit.Test;

/**
 * A MagnifierMode paints its Magnifier on every second paint, buffered or direct.
 */
public class MagnifierModeTest {

    /**
     * Opaque white background and gray node fill, as ARGB values read back from the image.
     */
    private static final int WHITE = 0xFFFFFFFF, GRAY = 0xFFC0C0C0;

    @Test
    public void magnifiesInsideABorderedCircleEverySecondPaint() {
        GraphView view = new GraphView();
        view.setSize( 200, 200 );
        // The pixel checks below place world (x, y) at pixel (x + 100, y + 100), so the node
        // covers 95 to 105 and the cross sits at 120,100.
        view.setCenter( 0, 0 );
        view.getGraph().createNode( -5, -5, 10, 10 );
        MagnifierMode mode = new MagnifierMode( view );
        MagnifierMode.getMagnifier( mode ).setRadius( 50 );
        view.addDrawable( new CrossMarker( 20, 0 ) );

        // moving itself to the top asks for the repaint that a live window needs to draw it
        final List<JComponent> asked = new ArrayList<JComponent>();
        RepaintManager.setCurrentManager( new RepaintManager() {
            public void addDirtyRegion( JComponent c, int x, int y, int w, int h ) {
                asked.add( c );
            }
        } );
        BufferedImage img;
        try {
            img = paint( view );
        } finally {
            // Passing null restores the default manager, so the recording stub does not stay
            // active for later tests.
            RepaintManager.setCurrentManager( null );
        }
        assertTrue( asked.contains( view ) );
        // Nothing is magnified yet: 92 lies left of the unscaled node.
        assertEquals( WHITE, img.getRGB( 92, 100 ) );
        // The magnifier now sits after the cross added earlier, so it draws over it.
        assertSame( MagnifierMode.getMagnifier( mode ), view.getDrawables().get( 1 ) );
        // Pass 0 takes the buffered path; pass 1 runs after the client property has turned double
        // buffering off.
        for( int pass = 0; pass < 2; pass++ ) {
            img = paint( view );
            // Doubling about pixel 100 stretches the node to 90 through 110 and moves the cross
            // from 120 to 140, whose unscaled spot inside the lens is covered.
            assertEquals( GRAY, img.getRGB( 92, 100 ) );  // the node, twice as large
            assertTrue( dark( img.getRGB( 140, 100 ) ) );  // the cross, magnified
            assertEquals( WHITE, img.getRGB( 120, 100 ) ); // the cross itself, covered
            // The border passes 50 px above the centre; the neighbouring row 51 is also accepted.
            assertTrue( dark( img.getRGB( 100, 50 ) ) || dark( img.getRGB( 100, 51 ) ) );
            // Point 58,58 is about 59 px from the centre, outside radius 50.
            assertEquals( WHITE, img.getRGB( 58, 58 ) );   // outside the circle
            // The paint that follows a magnified one is plain again.
            assertEquals( WHITE, paint( view ).getRGB( 92, 100 ) );
            view.putClientProperty( "MagnifierViewMode.noDoubleBuffering", Boolean.TRUE );
        }
    }

    @Test
    public void wheelOnTheViewChangesTheMagnification() {
        GraphView view = new GraphView();
        MagnifierMode mode = new MagnifierMode( view );
        view.dispatchEvent( new MouseWheelEvent( view, MouseEvent.MOUSE_WHEEL, 0, 0, 5, 5, 0,
            false, MouseWheelEvent.WHEEL_UNIT_SCROLL, 1, -1 ) );
        // One notch with rotation -1 gives a scale of 2.5, half a step above the doubling seen in
        // the paint test.
        assertEquals( 2.5, MagnifierMode.getMagnifier( mode ).getScale(), 1e-9 );
    }

    static BufferedImage paint( GraphView view ) {
        BufferedImage img = new BufferedImage( view.getWidth(), view.getHeight(),
            BufferedImage.TYPE_INT_ARGB );
        java.awt.Graphics2D g = img.createGraphics();
        view.paint( g );
        g.dispose();
        return img;
    }

    static boolean dark( int rgb ) {
        // Looks only at the lowest byte, the blue channel, and counts values below 80 as dark.
        return ( rgb & 0xFF ) < 80;
    }

}
