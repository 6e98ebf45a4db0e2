package graph.community;

import graph.core.Edge;
import graph.core.ValueMap;

/**
 * Total edge weight divided by the number of node pairs.
 */
class DensityScorer extends ScorerBase {

	double score(Edge[] edges, ValueMap weights, int numNodes) {
		if (numNodes < 2) {
			return 0;
		}
		return totalWeight(edges, weights) / (numNodes * (numNodes - 1) / 2.0);
	}
}
