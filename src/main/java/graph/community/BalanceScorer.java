package graph.community;

import graph.core.Edge;
import graph.core.ValueMap;

/**
 * Mean edge weight divided by the largest edge weight.
 */
class BalanceScorer extends ScorerBase {

	double score(Edge[] edges, ValueMap weights, int numNodes) {
		if (edges.length == 0) {
			return 0;
		}
		double max = weight(edges[0], weights);
		for (int i = 1; i < edges.length; i++) {
			max = Math.max(max, weight(edges[i], weights));
		}
		return totalWeight(edges, weights) / edges.length / max;
	}
}
