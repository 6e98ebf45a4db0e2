/*
 * Drives an Overview of a GraphView with key presses on the event thread. Keys do nothing until a
 * client property allows them. Then plus and minus change the zoom, and the arrow keys pan by half
 * the visible area in several animated setCenter steps, which the test waits for by polling.
 */
package app.graph;

import static org.junit.Assert.*;

import java.awt.event.KeyEvent;
import java.awt.geom.Point2D;
import javax.swing.SwingUtilities;
import org.junit.Test;

public class OverviewTest {
    private final int[] moves = new int[1];
    private final GraphView viewer = new GraphView() {
        // Counts setCenter calls, so the test can tell an animated pan from a single jump.
        public void setCenter(double x, double y) { moves[0]++; super.setCenter(x, y); }
    };
    private final Overview overview = new Overview(viewer);

    /**
     * Calls the first key listener directly on the event thread and waits until it returns.
     */
    private void press(int key) throws Exception {
        SwingUtilities.invokeAndWait(() -> overview.getKeyListeners()[0].keyPressed(
            new KeyEvent(overview, KeyEvent.KEY_PRESSED, 0, 0, key, KeyEvent.CHAR_UNDEFINED)));
    }

    private void awaitCenter(double x, double y) throws Exception {
        Point2D[] c = new Point2D[1];
        // Polls every 10 ms for up to 300 tries, about 3 s, reading the centre on the event
        // thread, because the pan ends after the key handler has returned.
        for (int i = 0; i < 300; i++, Thread.sleep(10)) {
            SwingUtilities.invokeAndWait(() -> c[0] = viewer.getCenter());
            if (c[0].equals(new Point2D.Double(x, y))) return;
        }
        fail("center " + c[0]);
    }

    @Test
    public void keysZoomAndPanByHalfTheViewOnlyWhenAllowed() throws Exception {
        viewer.setSize(800, 600);
        viewer.setZoom(2);
        viewer.setCenter(100, 50);
        press(KeyEvent.VK_ADD);
        // Without the client property the key is ignored.
        assertEquals(2, viewer.getZoom(), 0);
        overview.putClientProperty("Overview.AllowKeyboardNavigation", Boolean.TRUE);
        press(KeyEvent.VK_ADD);
        assertEquals(2.5, viewer.getZoom(), 1e-9);
        press(KeyEvent.VK_SUBTRACT);
        assertEquals(2, viewer.getZoom(), 1e-9);
        moves[0] = 0;
        press(KeyEvent.VK_LEFT);
        // At zoom 2, 800 px is 400 world units wide, so half is 200 and x moves from 100 to -100.
        awaitCenter(-100, 50);
        assertTrue("animated in steps", moves[0] > 2);
        press(KeyEvent.VK_DOWN);
        // Half of 600 / 2 is 150, so y moves from 50 to 200; down increases y.
        awaitCenter(-100, 200);
    }
}
