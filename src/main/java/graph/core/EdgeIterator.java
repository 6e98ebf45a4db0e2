package graph.core;

import java.util.List;

/**
 * A cursor over edges: next() returns the current edge, advance() moves on.
 */
public class EdgeIterator {

	private final List edges;
	private int position;

	EdgeIterator(List edges) {
		this.edges = edges;
	}

	public boolean hasNext() {
		return position < edges.size();
	}

	public Edge next() {
		return (Edge) edges.get(position);
	}

	public void advance() {
		position++;
	}
}
