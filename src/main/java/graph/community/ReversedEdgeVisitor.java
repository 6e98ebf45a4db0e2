/*
 * Collects into a caller-supplied edge list each visited edge that is flagged as reversed and
 * starts at the traversed node.
 */
package graph.community;

import graph.core.Edge;
import graph.core.EdgeList;
import graph.core.Node;

class ReversedEdgeVisitor extends EdgeVisitorBase {

	private final EdgeList reversed;

	ReversedEdgeVisitor(EdgeList result) {
		this.reversed = result;
	}

	protected void visit(Edge e, Node traversedNode, boolean reversedEdge) {
		
		// A reversed edge reached from its target is skipped.
		if (reversedEdge && e.from() == traversedNode) {
			reversed.add(e);
		}
	}
}
