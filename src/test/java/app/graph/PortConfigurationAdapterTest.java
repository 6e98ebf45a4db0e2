/*
 * Tests a PortConfigurationAdapter built from a table of parts keyed by class: sizing, painting,
 * hit testing and intersection. It paints a port into a small image and reads pixels to check
 * centring, the fill colour, and hot spots that show only while both adapter and port are
 * selected. Missing parts throw.
 */
package app.graph;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import s.V.*;

public class PortConfigurationAdapterTest {

    /**
     * Paints the port onto a white 40 by 40 image and returns one pixel's RGB with the alpha
     * masked off.
     */
    static int paint(PortConfigurationAdapter a, Port p, int x, int y) {
        BufferedImage img = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 40, 40);
        a.paint(p, g);
        return img.getRGB(x, y) & 0xffffff;
    }

    @Test public void paintsCenteredOnPortWithTemplateAndHotSpots() {
        Map m = new HashMap();
        // QP makes every realizer 10 by 10, so a port at (20,20) gets a box from 15 to 25 on each
        // axis.
        m.put(QP.class, (QP) r -> r.setSize(10, 10));
        m.put(Vv.class, (Vv) (item, g) -> { BaseRealizer b = (BaseRealizer) item;
            g.setColor(b.getFillColor()); g.fill(b.box()); });
        m.put(sf.class, (sf) (r, x, y) -> r.box().contains(x, y));
        // W always hits and reports the realizer's x and y, which the assert below shows are the
        // port's (20,20).
        m.put(W.class, (W) (r, x1, y1, x2, y2, p) -> { p.setLocation(r.x, r.y); return true; });
        PortConfigurationAdapter a = new PortConfigurationAdapter(m);
        // The constructor adds a DefaultHotSpotPainter for the missing ML part, writing it into
        // the caller's map.
        assertTrue(m.get(ML.class) instanceof DefaultHotSpotPainter);
        a.setFillColor(Color.GREEN);
        Port port = new Port(20, 20);
        assertEquals(0x00ff00, paint(a, port, 20, 20));
        assertEquals(0xffffff, paint(a, port, 13, 13));
        assertTrue(a.contains(port, 24, 24));
        assertFalse(a.contains(port, 5, 5));
        Point2D p = new Point2D.Double();
        assertTrue(a.intersects(port, 0, 0, 1, 1, p));
        assertEquals(new Point2D.Double(20, 20), p);
        // Point 13,13 lies just outside the box; hot spots darken it only while both adapter and
        // port are selected.
        a.setSelected(true);
        assertEquals(0xffffff, paint(a, port, 13, 13));
        port.setSelected(true);
        assertEquals(0, paint(a, port, 13, 13));
        a.setSelected(false);
        assertEquals(0xffffff, paint(a, port, 13, 13));
    }

    @Test public void missingPartsThrow() {
        // With an empty table there is no painter, hit test or intersection part, so each call
        // throws IllegalStateException.
        PortConfigurationAdapter a = new PortConfigurationAdapter(new HashMap());
        Port p = new Port(0, 0);
        try { a.paint(p, null); fail(); } catch (IllegalStateException e) { }
        try { a.contains(p, 0, 0); fail(); } catch (IllegalStateException e) { }
        try { a.intersects(p, 0, 0, 1, 1, new Point2D.Double()); fail(); } catch (IllegalStateException e) { }
    }
}
