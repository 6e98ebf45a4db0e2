/*
 * Checks that a named bundle of parts, keyed by class in a map from newMap, is stored by
 * addConfiguration, looked up per class, and applied to a ConfigurableNodeRealizer. The realizer
 * then answers hit tests, intersections and painting through those parts. Lookups of unknown names
 * or classes return null, applying an unknown name throws, and removal drops the name from
 * getConfigNames.
 */
package app.graph;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.util.Map;
import org.junit.Test;
import s.V.*;

public class RealizerConfigsTest {
    /**
     * The registry comes from a static getter on ConfigurableNodeRealizer, so configurations added
     * here are seen by both tests through the same object.
     */
    RealizerConfigs configs = ConfigurableNodeRealizer.getRealizerConfigs();
    /**
     * Counts initializer runs so the test can show that a second apply of the same configuration
     * does not run it again.
     */
    int inits;

    @Test public void applyRunsInitializerOnceAndRealizerUsesTheParts() {
        Map m = configs.newMap();
        // The map is keyed by the class object of each part, and getConfigurationByType uses that
        // same key to look a part up.
        m.put(Vv.class, (Vv) (item, g) -> { g.setColor(Color.RED); g.fillRect(0, 0, 2, 2); });
        m.put(ML.class, (ML) (r, g) -> { g.setColor(Color.BLUE); g.fillRect(4, 4, 2, 2); });
        m.put(QP.class, (QP) r -> { inits++; r.setFillColor(Color.GREEN); });
        m.put(sf.class, (sf) (r, x, y) -> x > 100);
        m.put(W.class, (W) (r, x1, y1, x2, y2, p) -> { p.setLocation(7, 7); return true; });
        configs.addConfiguration("c1", m);
        assertSame(m.get(W.class), configs.getConfigurationByType("c1", W.class));
        ConfigurableNodeRealizer r = new ConfigurableNodeRealizer();
        // Applying "c1" twice while inits ends at 1 shows the initializer runs once per realizer
        // and configuration, not on every apply.
        configs.applyConfiguration(r, "c1");
        configs.applyConfiguration(r, "c1");
        assertEquals(1, inits);
        assertEquals(Color.GREEN, r.getFillColor());
        // The containment lambda answers x > 100, so the point (200, 0) is inside and (0, 0) is
        // outside.
        assertTrue(r.contains(200, 0));
        assertFalse(r.contains(0, 0));
        Point2D p = new Point2D.Double();
        assertTrue(r.intersects(0, 0, 1, 1, p));
        assertEquals(new Point2D.Double(7, 7), p);
        BufferedImage img = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        r.paint(img.createGraphics());
        assertEquals(Color.RED.getRGB(), img.getRGB(1, 1));
        // Unselected painting leaves (5, 5) untouched, and a fresh TYPE_INT_RGB image is black
        // there. The alpha byte is masked off because getRGB reports it as 0xff.
        assertEquals(0, img.getRGB(5, 5) & 0xffffff);
        // After selection the blue 2×2 square at (4, 4) is painted as well, so (5, 5) turns blue.
        r.setSelected(true);
        r.paint(img.createGraphics());
        assertEquals(Color.BLUE.getRGB(), img.getRGB(5, 5));
    }

    @Test public void unknownNamesClassesAndRemoval() {
        configs.addConfiguration("c2", configs.newMap());
        assertNull(configs.getConfigurationByType("nope", Vv.class));
        assertNull(configs.getConfigurationByType("c2", String.class));
        ConfigurableNodeRealizer r = new ConfigurableNodeRealizer();
        RealizerConfiguration before = r.configuration;
        try { configs.applyConfiguration(r, "nope"); fail(); } catch (IllegalArgumentException e) { }
        assertSame(before, r.configuration);
        assertTrue(configs.getConfigNames().contains("c2"));
        configs.removeConfiguration("c2");
        assertFalse(configs.getConfigNames().contains("c2"));
    }
}
