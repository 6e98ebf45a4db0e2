package app.graph;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * A panel with a button that repeats its action while it is held down; the delays may be named
 * client properties of the panel.
 */
class ButtonHost extends JPanel
{
    final JButton button;

    ButtonHost(Action action, String delayProperty, String initialDelayProperty)
    {
        button = new JButton((String) action.getValue(Action.NAME));
        button.addMouseListener(new RepeatButtonMouseListener(this, action, delayProperty, initialDelayProperty));
        add(button);
    }
}
