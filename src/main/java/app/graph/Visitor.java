package app.graph;

/**
 * Visitor interface for view items.
 *
 */
public interface Visitor {
    //~ Methods ----------------------------------------------------------------

    /**
     * Visits an item of the given view.
     *
     * @param view the view the item belongs to.
     * @param item item to process.
     */
    public void visit( GraphView view, ViewItem item );
}
