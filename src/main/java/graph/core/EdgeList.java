/*
 * Collects edges in insertion order and reports only how many it holds.
 */
package graph.core;

import java.util.ArrayList;

/**
 * A list of edges.
 */
public class EdgeList {

	private final ArrayList edges = new ArrayList();

	public void add(Edge e) {
		edges.add(e);
	}

	public int size() {
		return edges.size();
	}
}
