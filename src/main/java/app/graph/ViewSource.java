package app.graph;

/**
 * Access to a viewer.
 */
public interface ViewSource {
    //~ Methods ----------------------------------------------------------------

    /**
     * Returns the viewer.
     */
    public GraphView getViewer();

}
