package graph.core;

import java.util.List;

/**
 * A cursor over nodes: next() returns the current node, advance() moves on.
 */
public class NodeIterator {

	private final List nodes;
	private int position;

	public NodeIterator(List nodes) {
		this.nodes = nodes;
	}

	public boolean hasNext() {
		return position < nodes.size();
	}

	public Node next() {
		return (Node) nodes.get(position);
	}

	public void advance() {
		position++;
	}
}
