package app.graph;

import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

/**
 * Forwards mouse wheel events to the magnifier mode.
 */
class WheelForwarder implements MouseWheelListener {
    //~ Instance fields --------------------------------------------------------

    private final MagnifierMode owner;

    //~ Constructors -----------------------------------------------------------

    /**
     * Creates a new WheelForwarder object.
     */
    WheelForwarder( MagnifierMode owner ) {
        // The owner must not be null, since every wheel event is passed to it.
        this.owner = owner;
    }

    //~ Methods ----------------------------------------------------------------

    /**
     * Passes the event on to the owner.
     *
     * @param e the wheel event
     */
    public void mouseWheelMoved( MouseWheelEvent e ) {
        // The event is passed on unchanged and not consumed here.
        owner.mouseWheelMoved( e );
    }

}
