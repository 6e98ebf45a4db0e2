package graph.community;

import graph.core.Edge;
import graph.core.Node;

/**
 * Told of each edge crossed in a traversal, from which node and whether against its direction.
 */
abstract class EdgeVisitorBase {

	protected abstract void visit(Edge e, Node traversedNode, boolean reversedEdge);
}
