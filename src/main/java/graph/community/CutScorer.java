/*
 * Scores an edge set by its summed weight, leaving the node count unused.
 */
package graph.community;

import graph.core.Edge;
import graph.core.ValueMap;

/**
 * Total edge weight.
 */
class CutScorer extends ScorerBase {

	double score(Edge[] edges, ValueMap weights, int numNodes) {
		return totalWeight(edges, weights);
	}
}
