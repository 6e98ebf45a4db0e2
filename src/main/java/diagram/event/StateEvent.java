package diagram.event;

import java.util.EventObject;

/**
 * Reports the state its source has reached.
 */
public class StateEvent extends EventObject {

    private final int state;

    public StateEvent(Object source, int state) {
        super(source);
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
