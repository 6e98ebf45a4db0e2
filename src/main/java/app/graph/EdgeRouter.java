package app.graph;

/**
 * Connects and disconnects edges to nodes.
 */
public interface EdgeRouter {

    /**
     * Returns a port index for the given node.
     */
    int getPortIndex( NodeItem node );

    /**
     * Connects the specified edge at the given node.
     */
    void connectEdge( NodeItem node, EdgeItem edge, EdgePoint source, EdgePoint movedPoint, int bendCount );

    /**
     * Connects the given point of the edge at the given node.
     */
    EdgePoint connectPoint( NodeItem node, EdgeItem edge, EdgePoint point );

    /**
     * Creates the point where the edge connects at the given position.
     */
    EdgePoint createPort( NodeItem node, EdgeItem edge, double x, double y, EdgePoint pp, int pattern );

    /**
     * Disconnects one end of the edge at the given position and returns the point to move.
     */
    EdgePoint disconnectAt( NodeItem node, EdgeItem edge, double x, double y );

    /**
     * Detaches the given point from the edge at the given position.
     */
    void detachPoint( NodeItem node, EdgeItem edge, EdgePoint disconnectedPoint, double x, double y );
}
