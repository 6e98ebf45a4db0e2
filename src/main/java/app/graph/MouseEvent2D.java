package app.graph;

import java.awt.event.MouseEvent;
import java.util.EventObject;

/**
 * A {@link java.awt.event.MouseEvent} within a <b>world</b> coordinate system.
 * Basically a mouse event that keeps just a copy of the relevant data.
 * The event can be instanciated either with x and y (world) coordinates or with
 * a java mouse event.
 *
 */
public class MouseEvent2D extends EventObject {
    //~ Instance fields --------------------------------------------------------

    private final Object attachment;

    /**
     * X position in world coordinate system.
     */
    private final double x;

    /**
     * Y position in world coordinate system.
     */
    private final double y;
    /**
     * One of the MOUSE_* ids, which match the java.awt.event.MouseEvent ids 500 to 506. Other
     * values are kept and show as "unknown" in toString.
     */
    private final int id;
    private final long when;
    /**
     * When built from a java event, these are extended modifiers from getModifiersEx. Test them
     * with the *_DOWN_MASK constants.
     */
    private final int modifiers;
    private final int button;
    private final int clickCount;
    /**
     * Copied as a flag; whether an event triggers a popup depends on the platform.
     */
    private final boolean popupTrigger;

    /** (501) Mouse button pressed. */
    public static final int MOUSE_PRESSED = 501;
    /** (506) Mouse Button dragged. */
    public static final int MOUSE_DRAGGED = 506;

    /** (502) Mouse Button released. */
    public static final int MOUSE_RELEASED = 502;

    /** (500) Mouse click. */
    public static final int MOUSE_CLICKED = 500;
    /** (504) Mouse entered component. */
    public static final int MOUSE_ENTERED = 504;

    /** (505) Mouse exited component. */
    public static final int MOUSE_EXITED = 505;

    /** (503) Mouse has moved, no button pressed.*/
    public static final int MOUSE_MOVED = 503;

    //~ Methods ----------------------------------------------------------------

    /**
     * Returns the x position in <b>world</b> coordinates.
     */
    public double getX(){
        return x;
    }

    /**
     * Returns the y position in <b>world</b> coordinates.
     */
    public double getY(){
        return y;
    }

    public int getID(){
        return id;
    }

    public long getWhen(){
        return when;
    }

    public int getModifiers(){
        return modifiers;
    }

    public int getButton(){
        return button;
    }

    public int getClickCount(){
        return clickCount;
    }

    public boolean isPopupTrigger(){
        return popupTrigger;
    }

    public Object getAttachment(){
        return attachment;
    }

    //~ Constructors -----------------------------------------------------------

    public MouseEvent2D(
        Object source,
        int id,
        long when,
        int modifiers,
        double x,
        double y,
        int button,
        int clickCount,
        boolean popupTrigger ) {
        // No attachment; getAttachment() returns null.
        this( source, null, id, when, modifiers, x,y, button, clickCount, popupTrigger );
    }

    /**
     * Creates a new MouseEvent2D object.
     * Prepared for constructor chaining.
     *
     */
    public MouseEvent2D(
        Object source,
        Object attachment,
        int id,
        long when,
        int modifiers,
        double x,
        double y,
        int button,
        int clickCount,
        boolean popupTrigger ) {
        // A null source makes EventObject throw IllegalArgumentException.
        super( source );
        this.attachment = attachment;
        this.y = y;
        this.x = x;
        this.id = id;
        this.when = when;
        this.modifiers = modifiers;
        this.button = button;
        this.clickCount = clickCount;
        this.popupTrigger = popupTrigger;
    }

    /**
     * Convenience constructor that takes over all event data.
     * Prepared for constructor chaining.
     *
     * @param javaEvt the java mouse event to copy.
     */
    public MouseEvent2D( Object source, double x, double y, MouseEvent javaEvt ) {
        // Same as the next constructor, with a null attachment.
        this( source, null, x, y, javaEvt );
    }

    /**
     * Convenience constructor that takes over all event data.
     *
     */
    public MouseEvent2D( Object source, Object attachment, double x, double y, MouseEvent javaEvt ) {
        // x and y come from the arguments, not from the java event, whose coordinates are
        // component-relative. javaEvt must not be null.
        this( source, attachment,
            javaEvt.getID(), javaEvt.getWhen(), javaEvt.getModifiersEx(),
            x,y, javaEvt.getButton(), javaEvt.getClickCount(), javaEvt.isPopupTrigger() );
    }

    public String toString(){
        String name = "unknown";
        // Ids without a matching constant, such as a wheel event's 507, keep "unknown".
        switch (id) {
            case MOUSE_CLICKED:
                name = "MOUSE_CLICKED";
                break;
            case MOUSE_PRESSED:
                name = "MOUSE_PRESSED";
                break;
            case MOUSE_RELEASED:
                name = "MOUSE_RELEASED";
                break;
            case MOUSE_MOVED:
                name = "MOUSE_MOVED";
                break;
            case MOUSE_ENTERED:
                name = "MOUSE_ENTERED";
                break;
            case MOUSE_EXITED:
                name = "MOUSE_EXITED";
                break;
            case MOUSE_DRAGGED:
                name = "MOUSE_DRAGGED";
                break;
        }
        // Source and attachment are not included in the text.
        return "Mouse2DEvent[" +
            "x="+x+", y="+y+
            ", id="+name+
            ", when="+when+
            ", modifiers="+modifiers+
            ", button="+button+
            ", clickCount="+clickCount+
            ", popupTrigger="+popupTrigger+ "]";
    }

}
