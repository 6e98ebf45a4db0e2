package app.graph;

import s.graph.Route;

/**
 * Interface to handle selections based on a route.
 */
interface SelectionHandler {
    //~ Methods ----------------------------------------------------------------

    /**
     * Returns whether this handler accepts the given route.
     *
     * @param e the route to check.
     */
    public boolean accepts( Route e );

    /**
     * Applies this handler to the given route.
     *
     * @param e the route to process.
     */
    public void apply( Route e );

    /**
     * Returns a handler for the given route.
     *
     * @param e the route to process.
     */
    public SelectionHandler init( Route e );

}
