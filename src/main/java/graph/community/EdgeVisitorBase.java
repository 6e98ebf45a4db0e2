package graph.community;

import graph.core.Edge;
import graph.core.Node;

/**
 * Told of each crossed edge, with the node whose edges are walked and the edge's reversed mark.
 */
abstract class EdgeVisitorBase {

	protected abstract void visit(Edge e, Node traversedNode, boolean reversedEdge);
}
