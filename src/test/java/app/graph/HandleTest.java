/*
 * Tests a TransformedHandle. It moves only along its one free axis, moves its Frame with it, and
 * maps points to the model without regard to where the viewport is.
 */
package app.graph;

import static org.junit.Assert.*;

import org.junit.Test;
import s.Q.Point;

public class HandleTest {
    /**
     * Compares both coordinates as one string, so a failure shows the whole point.
     */
    private static void assertAt(double x, double y, Point p) {
        assertEquals(x + "," + y, p.getX() + "," + p.getY());
    }

    @Test
    public void moveToMovesHandleAndFrameToConstrainedPoint() {
        Viewport viewport = new Viewport(10, 20);
        Frame frame = new Frame(viewport);
        TransformedHandle h = new TransformedHandle(frame, new Anchor(), new Point(1, 2), BaseHandle.VERTICAL);
        // VERTICAL keeps the start x of 1 and takes only the y of 40.
        h.moveTo(30, 40);
        assertAt(1, 40, h.getLocation());
        assertAt(1, 40, frame.getLocation());
        assertAt(1, 50, h.toModelPoint(7, 50));
        // Moving the viewport leaves toModelPoint's result as it was.
        viewport.setLocation(-5, 3);
        assertAt(1, 50, h.toModelPoint(7, 50));
    }

    @Test
    public void horizontalHandleKeepsYAndHandleWithoutFrameStillMoves() {
        // With a null frame the handle still moves, and HORIZONTAL keeps the start y of 2.
        TransformedHandle h = new TransformedHandle(null, new Anchor(), new Point(1, 2), BaseHandle.HORIZONTAL);
        h.moveTo(30, 40);
        assertAt(30, 2, h.getLocation());
    }
}
