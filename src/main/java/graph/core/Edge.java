package graph.core;

/**
 * A directed edge of a Route from its source to its target.
 */
public class Edge {

	private final int index;
	private final Node from;
	private final Node to;

	Edge(int index, Node from, Node to) {
		this.index = index;
		this.from = from;
		this.to = to;
	}

	public int index() {
		return index;
	}

	public Node from() {
		return from;
	}

	public Node to() {
		return to;
	}

	public Node other(Node n) {
		return (n == from) ? to : from;
	}

	public boolean isLoop() {
		return from == to;
	}
}
