/*
 * Builds a directed graph by appending nodes and edges, each numbered by its list position at
 * creation. addEdge also registers the edge with both endpoint nodes, and the graph keeps whatever
 * assignment the caller sets.
 */
package graph.core;

import java.util.ArrayList;

/**
 * A directed graph whose nodes and edges are indexed from 0 in creation order.
 */
public class Route {

	private final ArrayList nodes = new ArrayList();
	private final ArrayList edges = new ArrayList();

	private Assignment assignment;

	public Node addNode() {
		Node n = new Node(nodes.size());
		nodes.add(n);
		return n;
	}

	public Edge addEdge(Node from, Node to) {
		// The index is the edge count before adding, so the first edge gets 0.
		Edge e = new Edge(edges.size(), from, to);
		edges.add(e);
		from.outgoing.add(e);
		to.incoming.add(e);
		return e;
	}

	public Node[] nodes() {
		return (Node[]) nodes.toArray(new Node[nodes.size()]);
	}

	public int nodeCount() {
		return nodes.size();
	}

	public int edgeCount() {
		return edges.size();
	}

	/**
	 * The cursor reads the live node list.
	 */
	public NodeIterator nodeIterator() {
		return new NodeIterator(nodes);
	}

	public EdgeIterator edges() {
		return new EdgeIterator(edges);
	}

	public NodeMap createNodeMap() {
		return new NodeMap();
	}

	public Assignment createAssignment() {
		return new Assignment();
	}

	public void setAssignment(Assignment assignment) {
		this.assignment = assignment;
	}

	public Assignment getAssignment() {
		return assignment;
	}
}
