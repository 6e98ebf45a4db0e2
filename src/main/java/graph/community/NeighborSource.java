/*
 * Supplies an iterator over the neighbors of a given node.
 */
package graph.community;

import graph.core.Node;
import graph.core.NodeIterator;

interface NeighborSource {
	
	public NodeIterator neighbors(Node node);
}
