package graph.community;

import graph.core.Edge;
import graph.core.ValueMap;

/**
 * Scores a set of edges among a number of nodes; an edge weighs 1 without a weight map.
 */
abstract class ScorerBase {

	abstract double score(Edge[] edges, ValueMap weights, int numNodes);

	static double weight(Edge e, ValueMap weights) {
		return (weights == null) ? 1 : weights.getDouble(e);
	}

	static double totalWeight(Edge[] edges, ValueMap weights) {
		double total = 0;
		for (int i = 0; i < edges.length; i++) {
			total += weight(edges[i], weights);
		}
		return total;
	}
}
