/*
 * Keeps nodes in insertion order, duplicates allowed, and hands out a cursor over the live list.
 */
package graph.community;

import java.util.ArrayList;
import graph.core.Node;
import graph.core.NodeIterator;

/**
 * A list of nodes.
 */
class NodeList {

	private final ArrayList nodes = new ArrayList();

	int size() {
		return nodes.size();
	}

	NodeIterator nodeIterator() {
		return new NodeIterator(nodes);
	}

	void add(Node n) {
		nodes.add(n);
	}

	void addAll(NodeList list) {
		nodes.addAll(list.nodes);
	}

	/**
	 * Drops only the first matching occurrence.
	 */
	void remove(Node n) {
		nodes.remove(n);
	}
}
