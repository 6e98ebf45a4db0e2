/*
 * Repeats an action with a Swing Timer while a button is held and runs it once on a click.
 * Pressing starts the timer, which first fires after the initial delay (300 ms by default) and
 * then every 60 ms; releasing stops it. Optional client property names on the owner let each press
 * override those delays with Number values.
 */
package app.graph;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.Action;
import javax.swing.Timer;

/**
 * Repeats an action while the mouse button is held down and runs it once
 * on a click.
 */
class RepeatButtonMouseListener implements MouseListener
{
    Timer timer;
    private final Action action;
    private final ButtonHost owner;
    private final String delayProperty;
    private final String initialDelayProperty;
    private final int delay;
    private final int initialDelay;


    /**
     * No property names, so the 60 ms repeat and 300 ms initial delays are never overridden.
     */
    public RepeatButtonMouseListener(ButtonHost owner, Action action)
    {
        this(owner, action, null, null);
    }

    public RepeatButtonMouseListener(ButtonHost owner, Action action, String delayProperty, String initialDelayProperty)
    {
        this.owner = owner;
        delay = 60;
        initialDelay = 300;

        this.action = action;
        this.delayProperty = delayProperty;
        this.initialDelayProperty = initialDelayProperty;

        // The timer fires the action itself, so each tick calls actionPerformed with the timer's
        // event.
        timer = new Timer(this.delay, action);
        timer.setInitialDelay(initialDelay);
    }

    public void mouseEntered(MouseEvent e)
    {
    }

    public void mouseExited(MouseEvent e)
    {
    }

    public void mousePressed(MouseEvent e)
    {
        // Null or blank property names skip the lookup; a non-Number value keeps the current
        // delay, and an override stays in effect for later presses.
        if (delayProperty != null && delayProperty.trim().length() > 0) {
            Object delay = owner.getClientProperty(delayProperty);
            if (delay != null && delay instanceof Number) {
                timer.setDelay(((Number) delay).intValue());
            }
        }
        if (initialDelayProperty != null && initialDelayProperty.trim().length() > 0) {
            Object initialDelay = owner.getClientProperty(initialDelayProperty);
            if (initialDelay != null && initialDelay instanceof Number) {
                timer.setInitialDelay(((Number) initialDelay).intValue());
            }
        }
        timer.start();
    }

    public void mouseClicked(MouseEvent e)
    {
        // Runs in addition to timer ticks, so a press held past the initial delay can perform the
        // action more than once; the action receives a null event here.
        action.actionPerformed(null);
    }

    public void mouseReleased(MouseEvent e)
    {
        timer.stop();
    }

}
