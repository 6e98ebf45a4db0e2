package app.graph;

import diagram.event.StateEvent;
import diagram.event.StateListener;

/**
 * Notifies the monitored target when state 4 is reached.
 */
class StateChangeHandler implements StateListener {

    //~ Instance fields --------------------------------------------------------

    private final StateMonitor m_parent;

    //~ Constructors -----------------------------------------------------------

    /**
     * Creates a new StateChangeHandler object.
     */
    StateChangeHandler(StateMonitor parent) {
        m_parent = parent;
    }

    //~ Methods ----------------------------------------------------------------

    public void stateChanged(StateEvent evt) {
        // Only state 4 triggers the call; all other states are ignored.
        if (evt.getState() == 4) {
            // Called again each time state 4 is reported.
            m_parent.target.onFinished();
        }
    }
}
