package diagram.event;

import java.util.EventListener;

/**
 * Told of the states a source reaches.
 */
public interface StateListener extends EventListener {

    public void stateChanged(StateEvent evt);
}
