/*
 * Holds a node's index and its outgoing and incoming edge lists, which Route.addEdge fills; the
 * cursors and lookups read those lists.
 */
package graph.core;

import java.util.ArrayList;

/**
 * A node of a Route with its outgoing and incoming edges; a loop is in both lists.
 */
public class Node {

	private final int index;

	final ArrayList outgoing = new ArrayList();
	final ArrayList incoming = new ArrayList();

	Node(int index) {
		this.index = index;
	}

	public int index() {
		return index;
	}

	/**
	 * A loop is in both lists, so it counts twice.
	 */
	public int degree() {
		return outgoing.size() + incoming.size();
	}

	/**
	 * The copy lists outgoing edges first, then incoming ones, and later additions don't reach
	 * this cursor.
	 */
	public EdgeIterator incidentEdges() {
		ArrayList all = new ArrayList(outgoing);
		all.addAll(incoming);
		return new EdgeIterator(all);
	}

	public EdgeIterator outgoingEdges() {
		return new EdgeIterator(outgoing);
	}

	public EdgeIterator incomingEdges() {
		return new EdgeIterator(incoming);
	}

	public Edge edgeTo(Node n) {
		for (int i = 0; i < outgoing.size(); i++) {
			Edge e = (Edge) outgoing.get(i);
			if (e.to() == n) {
				return e;
			}
		}
		return null;
	}

	public Edge edgeBetween(Node n) {
		Edge e = edgeTo(n);
		// If edges run both ways, the one leaving this node wins.
		return (e != null) ? e : n.edgeTo(this);
	}
}
