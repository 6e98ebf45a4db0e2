package app.graph;

import s.graph.Node;
import s.base.Filter;

/**
 * Accepts the nodes that the owner accepts for a graph.
 */
class GraphFilter implements Filter {

    //~ Instance fields --------------------------------------------------------

    private final DiagramGraph graph;
    private final NodeAcceptor owner;

    //~ Constructors -----------------------------------------------------------

    /**
     * Creates a new GraphFilter object.
     */
    GraphFilter( NodeAcceptor owner, DiagramGraph graph ) {
        this.owner = owner;
        this.graph = graph;
    }

    //~ Methods ----------------------------------------------------------------

    public boolean accept( Object o ) {
        // The graph given at construction is passed on every call. A non-Node object throws
        // ClassCastException.
        return owner.accept( graph, ( Node ) o );
    }
}
