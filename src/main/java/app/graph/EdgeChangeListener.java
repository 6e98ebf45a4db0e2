package app.graph;

import s.graph.Edge;
import s.graph.Node;

/**
 * Callbacks for level changes, edge insertion and node removal.
 */
interface EdgeChangeListener
{
    /**
     * Gets notified when the level changes.
     */
    void onLevelChanged(int level);
    /**
     * Tests whether an edge between the specified nodes may be inserted.
     * @param source the source node of the edge.
     * @param edge the edge.
     * @param target the target node of the edge.
     * @return <code>true</code> if the insertion is valid, <code>false</code>
     *   otherwise.
     */
    boolean canConnect(Node source, Edge edge, Node target, int level);
    /**
     * Gets notified when an edge between the specified nodes has been added.
     * @param source the source node of the edge that was added.
     * @param edge the edge that was added.
     * @param target the target node of the edge that was added.
     */
    void onEdgeAdded(Node source, Edge edge, Node target, int level);
    /**
     * Tests whether the specified level is valid.
     */
    boolean isLevelValid(int level);
    /**
     * Gets notified about the specified node being removed.
     */
    void onNodeRemoved(Node node);
}
