/*
 * Drives a button in a ButtonHost with synthetic mouse events to check its repeat behaviour.
 * Holding the button fires the action again and again on a timer, and releasing it stops the
 * timer. Delay and initial delay come from the host's client properties when these are named and
 * hold numbers; otherwise they stay at 60 and 300. A separate click still runs the action once.
 */
package app.graph;

import static org.junit.Assert.*;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class RepeatButtonTest {

    /**
     * Counts action runs across all events sent to the button.
     */
    int runs;

    final AbstractAction action = new AbstractAction( "Step" ) {
        public void actionPerformed( ActionEvent e ) {
            runs++;
        }
    };

    /**
     * Builds an event at (1, 1) with click count 1 and BUTTON1, then dispatches it straight to the
     * button.
     */
    static void send( JButton b, int id ) {
        b.dispatchEvent( new MouseEvent( b, id, 0, 0, 1, 1, 1, false, MouseEvent.BUTTON1 ) );
    }

    static RepeatButtonMouseListener listenerOf( ButtonHost host ) {
        Object[] all = host.button.getMouseListeners();
        // Assumes the repeat listener is the last one registered on the button, after any
        // listeners the button installs itself.
        return ( RepeatButtonMouseListener ) all[all.length - 1];
    }

    @Test
    public void pressRepeatsWithHostDelaysReleaseStopsClickRunsOnce() throws Exception {
        ButtonHost host = new ButtonHost( action, "delay", "first" );
        host.putClientProperty( "delay", 5 );
        host.putClientProperty( "first", 10 );
        send( host.button, MouseEvent.MOUSE_PRESSED );
        // With an initial delay of 10 and a repeat delay of 5, 300 of sleep leaves time for
        // several timer firings before the release.
        Thread.sleep( 300 );
        send( host.button, MouseEvent.MOUSE_RELEASED );
        Thread.sleep( 50 );
        // Waits until timer events already queued on the event thread have run, so runs is stable
        // before it is sampled.
        SwingUtilities.invokeAndWait( () -> { } );
        int repeated = runs;
        assertTrue( repeated > 2 );
        assertEquals( 5, listenerOf( host ).timer.getDelay() );
        assertEquals( 10, listenerOf( host ).timer.getInitialDelay() );
        // A click runs the action directly, exactly once, and the timer stopped by the release
        // adds nothing more.
        send( host.button, MouseEvent.MOUSE_CLICKED );
        assertEquals( repeated + 1, runs );
    }

    @Test
    public void unnamedOrNonNumberPropertiesKeepDefaults() {
        // One host has no delay property name and a blank name for the other. The second names
        // both properties, but "d" holds the string "5" and "i" is never set.
        ButtonHost unnamed = new ButtonHost( action, null, " " ), text = new ButtonHost( action, "d", "i" );
        text.putClientProperty( "d", "5" );
        for( ButtonHost host : new ButtonHost[] { unnamed, text } ) {
            send( host.button, MouseEvent.MOUSE_PRESSED );
            send( host.button, MouseEvent.MOUSE_RELEASED );
            // Both hosts keep the defaults: a repeat delay of 60 and an initial delay of 300.
            assertEquals( 60, listenerOf( host ).timer.getDelay() );
            assertEquals( 300, listenerOf( host ).timer.getInitialDelay() );
        }
    }
}
