/*
 * Scores a set of edges as a weighted sum of three sub-scores, each taken from its own scorer
 * built once in the constructor and reused on every call.
 */
package graph.community;

import graph.core.Edge;
import graph.core.ValueMap;

class CompositeScorer extends ScorerBase {

	private final double firstFactor;
	
	private final double secondFactor;
	private final double thirdFactor;
	
	private final DensityScorer densityScorer;
	private final CutScorer cutScorer;
	private final BalanceScorer balanceScorer;
	
	CompositeScorer(double firstFactor, double secondFactor, double thirdFactor) {
		this.firstFactor = firstFactor;
		this.secondFactor = secondFactor;
		this.thirdFactor = thirdFactor;
		
		densityScorer = new DensityScorer();
		cutScorer = new CutScorer();
		balanceScorer = new BalanceScorer();
	}

	double score(Edge[] edges, ValueMap weights, int numNodes) {
		// The factors are not normalized: factors 1, 0, 0 return the first scorer's value alone,
		// and a negative factor subtracts its sub-score.
		return firstFactor *  densityScorer.score(edges, weights, numNodes) +
				secondFactor * cutScorer.score(edges, weights, numNodes) +
				thirdFactor * balanceScorer.score(edges, weights, numNodes);
	}
}
