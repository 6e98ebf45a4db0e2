/*
 * Tests two editing helpers. Swapping an EditingView's graph removes its listener from the old
 * graph and ends editing. A StateMonitor tells its target only when state 4 is reported.
 */
package app.graph;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EventListener;
import java.util.List;

import org.junit.Test;

public class EditListenersTest {

    @Test
    public void replacingGraphDetachesListenerAndCancelsEditing() {
        final List removed = new ArrayList();
        // Records each listener the old graph is asked to drop, without calling the real removal.
        DiagramGraph old = new DiagramGraph() {
            public void removeGraphListener( EventListener l ) {
                removed.add( l );
            }
        };
        EditingView view = new EditingView();
        view.setGraph( old );
        view.startEditing( old.createNode() );
        // The listener is read once editing has started so that it can be compared with what the
        // old graph receives.
        EventListener listener = EditingView.getGraphListener( view );
        view.setGraph( new DiagramGraph() );
        assertEquals( Arrays.asList( listener ), removed );
        assertNull( EditingView.getGraphListener( view ) );
        assertNull( view.editedNode );
    }

    @Test
    public void stateMonitorTellsTargetOnlyOnState4() {
        final int[] finished = new int[1];
        StateMonitor monitor = new StateMonitor( new StateMonitor.Target() {
            public void onFinished() {
                finished[0]++;
            }
        } );
        // States 0 to 5 contain 4 once; reporting 4 again shows that a repeat also counts, which
        // makes two calls.
        for( int state = 0; state < 6; state++ ) {
            monitor.report( state );
        }
        monitor.report( 4 );
        assertEquals( 2, finished[0] );
    }
}
