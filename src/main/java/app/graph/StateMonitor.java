package app.graph;

import diagram.event.StateEvent;
import diagram.event.StateListener;

/**
 * Follows the states a task reports and tells its target when the task has finished.
 */
class StateMonitor {

    //~ Instance fields --------------------------------------------------------

    final Target target;
    private final StateListener listener;

    //~ Constructors -----------------------------------------------------------

    StateMonitor(Target target) {
        this.target = target;
        listener = new StateChangeHandler(this);
    }

    //~ Methods ----------------------------------------------------------------

    void report(int state) {
        listener.stateChanged(new StateEvent(this, state));
    }

    /**
     * Told when the task has finished.
     */
    interface Target {
        public void onFinished();
    }
}
