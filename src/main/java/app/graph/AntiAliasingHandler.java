package app.graph;

import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.util.Map;

/**
 * Turns on anti-aliasing and applies the desktop font hints.
 */
class AntiAliasingHandler implements RenderingHintsHandler {
    //~ Static fields/initializers ---------------------------------------------

    /** desktop property that holds the font hints */
    private static final String DESKTOP_HINTS_PROPERTY = "awt.font.desktophints";

    //~ Constructors -----------------------------------------------------------

    /**
     * Creates a new AntiAliasingHandler object.
     */
    AntiAliasingHandler() {
        // GraphView creates it as its default RenderingHintsHandler.
        super();
    }

    //~ Methods ----------------------------------------------------------------

    public String toString() {
        return "anti-aliasing handler desktop";
    }

    /**
     * Turns on anti-aliasing and adds the desktop font hints, if any.
     *
     * @param viewer the view that is painted
     * @param graphics the graphics to configure
     */
    public void applyHints(GraphView viewer, Graphics2D graphics) {
        graphics.setRenderingHint(
            RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        // Anti-aliasing is set before the desktop hints are added, so a key both of them set takes
        // the desktop value.
        Map desktopHints = getDesktopHints(getDevice(graphics));

        // Null when the toolkit offers no desktop font hints. Only anti-aliasing is then applied.
        if (desktopHints != null) {
            graphics.addRenderingHints(desktopHints);
        }
    }

    /**
     * Returns the desktop font hints of the given device, falling back
     * to the general desktop font hints.
     */
    private static Map getDesktopHints(GraphicsDevice device) {
        Toolkit toolkit = Toolkit.getDefaultToolkit();

        if (device != null) {
            // A device-specific property is tried first: the base name, a dot, then the device ID
            // string.
            String prop = DESKTOP_HINTS_PROPERTY + "." + device.getIDstring();
            Map hints = getDesktopProperty(toolkit, prop);
            if (hints != null) {
                return hints;
            }
        }
        // Used when there is no device, or the device has no hints of its own.
        return getDesktopProperty(toolkit, DESKTOP_HINTS_PROPERTY);
    }

    /**
     * Reads a desktop property of the toolkit.
     *
     * @param toolkit the toolkit to query
     * @param prop the name of the property
     */
    private static Map getDesktopProperty(Toolkit toolkit, String prop) {
        // The cast throws ClassCastException if the property is not a Map.
        return (Map) toolkit.getDesktopProperty(prop);
    }

    /**
     * Returns the device of the graphics, or null if it has no configuration.
     *
     * @param graphics the graphics to query
     */
    private static GraphicsDevice getDevice(Graphics2D graphics) {
        GraphicsConfiguration config = graphics.getDeviceConfiguration();

        // Without a configuration no device is known, and only the general hints are used.
        return (config == null) ? null : config.getDevice();
    }

}
