package app.graph;

import java.awt.event.MouseWheelEvent;

/**
 * Shows a Magnifier over a view; the mouse wheel on the view changes its magnification.
 */
class MagnifierMode {

    /** each wheel notch multiplies or divides the magnification by this */
    private static final double WHEEL_FACTOR = 1.25;

    /** the view the magnifier is painted on */
    final GraphView view;

    private final Magnifier magnifier;

    /**
     * Creates the magnifier with a viewer of its own, adds it to the view's drawables and
     * forwards the view's mouse wheel events to this mode.
     */
    MagnifierMode( GraphView view ) {
        this.view = view;
        magnifier = new Magnifier( this, new GraphView() );
        view.addDrawable( magnifier );
        view.addMouseWheelListener( new WheelForwarder( this ) );
    }

    DiagramGraph getGraph() {
        return view.getGraph();
    }

    static Magnifier getMagnifier( MagnifierMode mode ) {
        return mode.magnifier;
    }

    /**
     * Turning the wheel away from the user magnifies more, towards the user less.
     */
    void mouseWheelMoved( MouseWheelEvent e ) {
        magnifier.setScale( magnifier.getScale() * Math.pow( WHEEL_FACTOR, -e.getWheelRotation() ) );
        view.repaint();
    }

}
