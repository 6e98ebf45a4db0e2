/*
 * Tests two Swing pieces. ViewRefresher.refresh runs its update and then repaints on the event
 * thread. A drag's end clears the canvas's dragged viewport only while that viewport is still the
 * one being dragged.
 */
package app.graph;

import static org.junit.Assert.*;

import java.awt.dnd.DragSourceListener;
import java.util.*;
import javax.swing.*;
import org.junit.Test;

public class GlueTest {
    @Test
    public void refresherPostsTaskThatUpdatesThenRepaints() throws Exception {
        List log = new ArrayList();
        JComponent c = new JComponent() {
            public void repaint() { log.add("repaint"); }
        };
        new ViewRefresher(() -> log.add("update"), c).refresh();
        // An empty task queued after refresh runs only after every task posted before it, so the
        // log is complete at this point.
        SwingUtilities.invokeAndWait(() -> { });
        assertEquals(Arrays.asList("update", "repaint"), log);
    }

    @Test
    public void dragEndClearsOnlyTheViewportStillDragged() {
        ViewerCanvas canvas = new ViewerCanvas();
        Viewport a = new Viewport(0, 0), b = new Viewport(0, 0);
        DragSourceListener first = canvas.startDrag(a);
        DragSourceListener second = canvas.startDrag(b);
        // The first drag has ended, but b, which the second drag set, stays as the dragged
        // viewport.
        first.dragDropEnd(null);
        assertSame(b, ViewerCanvas.getDragged(canvas));
        second.dragDropEnd(null);
        assertNull(ViewerCanvas.getDragged(canvas));
    }
}
