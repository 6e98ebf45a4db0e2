/*
 * Checks that a ViewportTransition, started on the Swing thread, moves a Viewport to a Destination
 * and calls onStart and onFinish. interpolate sets an in-between position, and restore returns the
 * viewport to where the transition started.
 */
package app.graph;

import static org.junit.Assert.*;

import java.util.*;
import java.util.concurrent.*;
import javax.swing.SwingUtilities;
import org.junit.Test;
import s.k.Destination;

public class ViewportTest {
    @Test
    public void transitionRunsFromStartToDestinationAndRestores() throws Exception {
        Viewport v = new Viewport(0, 0);
        // Callbacks run off the test thread, so the log is synchronized and a latch lets the test
        // wait for onFinish.
        List log = Collections.synchronizedList(new ArrayList());
        CountDownLatch done = new CountDownLatch(1);
        ViewportTransition t = new ViewportTransition(v, new Destination(100, 40), new Timing(), 100,
            new ViewportCallback() {
                public void onStart(Viewport p) { log.add("start " + p.getX()); }
                public void onFinish(Viewport p) {
                    // The callbacks list is empty by the time onFinish runs, which the logged 0
                    // confirms.
                    log.add("finish " + p.getX() + " " + p.callbacks.size());
                    done.countDown();
                }
            });
        // The viewport is moved to (10, 20) after construction, and onStart logs x as 10.0, so the
        // start point is read when start runs, not when the transition is built.
        v.setLocation(10, 20);
        SwingUtilities.invokeAndWait(t::start);
        assertTrue(done.await(3, TimeUnit.SECONDS));
        assertEquals(Arrays.asList("start 10.0", "finish 100.0 0"), log);
        assertEquals(40, v.getY(), 0);
        // Fraction 0.25 gives x = 10 + 0.25·(100 − 10) = 32.5 and y = 20 + 0.25·(40 − 20) = 25,
        // counted from the recorded start.
        t.interpolate(0.25);
        assertEquals(32.5, v.getX(), 1e-9);
        assertEquals(25, v.getY(), 1e-9);
        t.restore();
        assertEquals(10, v.getX(), 0);
        assertEquals(20, v.getY(), 0);
    }
}
