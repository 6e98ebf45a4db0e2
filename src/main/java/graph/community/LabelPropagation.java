package graph.community;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import graph.core.Assignment;
import graph.core.Edge;
import graph.core.EdgeIterator;
import graph.core.Node;
import graph.core.NodeIterator;
import graph.core.Route;
import graph.core.ValueMap;
import graph.util.SeededRandom;

/**
 * Static helpers only; the private constructor blocks instances. Node states live in arrays
 * indexed by node index, so indices must run from 0 to nodeCount - 1.
 */
class LabelPropagation {
	/**
	 * Round cap used by both public entry points; a run may stop earlier once every node is
	 * settled or time is up.
	 */
	static final int maxIterations = 100;
	
	/**
	 * A fixed seed makes the shuffles and tie breaks repeat, so equal input gives equal
	 * communities.
	 */
	private static final long seed = 42;

	private LabelPropagation() {
	}
	
	/**
	 * Runs label propagation on the given graph and returns the number
	 * of computed communities.
	 */
	public static int propagate(Route graph) {
		// No result map is passed, so only the count is returned and no labels are written out.
		return propagateLabels(graph, null, null, null, null, null, maxIterations);
	}

	/**
	 * Runs label propagation on <code>graph</code> starting from the
	 * initial labels in <code>labels</code> and writes the computed
	 * labels into <code>result</code>.
	 * 
	 * Returns the number of computed communities.
	 */
	public static int propagateWithWeights(Route graph, ValueMap labels,
			Assignment result) {
		return propagateLabels(graph, labels, null, null, null, result,
				maxIterations);
	}

	/**
	 * Implements weighted label propagation.
	 * 
	 * Without <code>initialLabels</code> every node starts with its own
	 * index as label. Otherwise the labels are taken from
	 * <code>initialLabels</code>; nodes with a negative initial label
	 * start without a label.
	 * 
	 * Node and edge weights are <code>1</code> if the respective map is
	 * <code>null</code>.
	 * 
	 * Edges can optionally get factors in <code>edgeFactors</code>
	 * which define in which direction a label may pass the edge. A
	 * factor <code>0</code> lets labels pass in both directions. A
	 * negative factor only lets the label of the target reach the
	 * source node, a positive factor only the label of the source reach
	 * the target node.
	 * 
	 * The propagation stops when every node is settled, when the time
	 * is up or after <code>maxIterationsCount</code> rounds.
	 * 
	 * If <code>result</code> is not null, the computed labels are
	 * written into it; nodes without a label get <code>-1</code>.
	 * 
	 * Returns the number of distinct labels.
	 */
	public static int propagateLabels(Route graph, ValueMap initialLabels,
			ValueMap nodeWeights, ValueMap edgeWeights, ValueMap edgeFactors,
			Assignment result, int maxIterationsCount) {

		boolean useLabels = initialLabels != null;
		
		LabelState[] nodeStates = new LabelState[graph.nodeCount()];
		// Nodes with the same initial label share one LabelState, so weights in collectCandidates
		// add up per label and one renumbering in assignComponents covers all of them.
		Map labelStatesByLabel = new HashMap();
		
		// initialize nodeWeights
		
		Node[] nodes = graph.nodes();
		double[] nodeWeightsArray = new double[nodes.length];
		Node n;
		
		for (int i = 0; i < nodes.length; i++) {
			n = nodes[i];
			nodeWeightsArray[n.index()] = (nodeWeights == null) ? 1.0
					: nodeWeights.getDouble(n);
			
			if (initialLabels == null) {
				// initial label equals node index
				nodeStates[n.index()] = new LabelState(n.index());
				continue;
			}
			int initLabel = initialLabels.getInt(n);
			// A negative label leaves the node's state null, so it has no label until a neighbor
			// passes one on.
			if (initLabel >= 0) {
				// a non-negative label has been assigned to the node
				nodeStates[n.index()] = cachedLabelState(initLabel,
						labelStatesByLabel);
			}
		}
		
		// initialize edgeFactors
		
		double[] edgeFactorsArray = (edgeFactors == null) ? null : new double[graph
				.edgeCount()];
		
		// initialize edgeWeights
		
		double[] edgeWeightsArray = new double[graph.edgeCount()];
		Edge e;
		
		for (EdgeIterator it = graph.edges(); it.hasNext();) {
			e = it.next();
			int i = e.index();
			edgeWeightsArray[i] = (edgeWeights == null) ? 1.0 : edgeWeights
					.getDouble(e);
			if (edgeFactorsArray != null)
				edgeFactorsArray[i] = edgeFactors.getDouble(e);
			it.advance();
		}
		
		// run optimization process
		int iterCount = 0;
		
		// The generator is created per call, so each call starts from the same sequence.
		SeededRandom rng = new SeededRandom(seed);
		Helpers timeHelper = Helpers.forRoute(graph);
		
		while (iterCount < maxIterationsCount) {
			// Checked before every round, so an input that is already settled returns without any
			// update.
			if (allNodesSettled(graph, nodeStates, nodeWeightsArray, edgeWeightsArray,
					edgeFactorsArray)
					|| timeHelper.isDone()) {
				break;
			}
			// A new update order each round. Updates are applied in place, so later nodes in a
			// round already see the labels chosen earlier in it.
			rng.shuffle(nodes);
			
			LabelState contributingState;
			int index = 0;
			while (index < nodes.length) {
				n = nodes[index];
				contributingState = pickRandomCandidate(n, nodeStates,
						nodeWeightsArray, edgeWeightsArray, edgeFactorsArray, rng);
				
				// Null means no labeled neighbor could pass a label over an allowed edge; the node
				// then keeps its state, which may be none.
				if (contributingState != null) {
					// node adopts the chosen label
					nodeStates[n.index()] = contributingState;
				}
				
				index++;
			}
			iterCount++;
		}
		
		// compute communities
		
		return assignComponents(graph, nodeStates, result, !useLabels);
	}

	/*
	 * Checks whether an instance with the given label already exists in
	 * cache. If not, a new object is created for the label and stored
	 * in the cache. The respective object is returned.
	 */
	private static LabelState cachedLabelState(int validLabel, Map labels) {
		
		// Keys are boxed ints, so equal labels find the same cached object.
		Integer key = new Integer(validLabel);
		LabelState result = (LabelState) labels.get(key);
		
		if (result == null) {
			result = new LabelState(validLabel);
			labels.put(key, result);
		}
		
		return result;
	}

	/*
	 * Writes the label of each node to result and returns the number
	 * of distinct labels.
	 */
	private static int assignComponents(Route graph, LabelState[] contributingStates,
			Assignment result, boolean useNodeIds) {
		int communityCount = 0;
		LabelState label;
		HashSet contributingLabels = new HashSet();
		NodeIterator nit = graph.nodeIterator();
		
		while (nit.hasNext()) {
			Node n = nit.next();
			// States are shared, so several nodes can yield the same object here.
			label = contributingStates[n.index()];
			
			if (label != null) {
				// The first node seen with a label gives it the next id from 0 up; the state is
				// renumbered in place and that covers every node sharing it.
				if (contributingLabels.add(new Integer(label.rootLabel()))) {
					label.setLabel(communityCount++);
				}
			}
			if (result != null) {
				if (label == null) {
					result.put(n, -1);
				} else {
					// useNodeIds is true only when no initial labels were given; rootLabel() is
					// written then, otherwise the renumbered label().
					result.put(n, useNodeIds ? label.rootLabel() : label
							.label());
				}
			}
			nit.advance();
		}
		
		// Nodes without a label add nothing to the count.
		return contributingLabels.size();
	}

	/*
	 * Returns <code>true</code> iff every node of the graph is settled.
	 */
	private static boolean allNodesSettled(Route graph,
			LabelState[] nodeStates, double[] nodeWeightsArray,
			double[] edgeWeightsArray, double[] edgeFactorsArray) {
		NodeIterator nit = graph.nodeIterator();
		while (nit.hasNext()) {
			Node n = nit.next();
			if (!isNodeSettled(n, nodeStates, nodeWeightsArray, edgeWeightsArray,
					edgeFactorsArray)) {
				return false;
			}
			nit.advance();
		}
		return true;
	}

	/*
	 * Returns true iff the given node is settled, i.e., it has no
	 * labeled neighbors or its label belongs to the labels with maximum
	 * weights in its neighborhood.
	 */
	private static boolean isNodeSettled(Node n, LabelState[] nodeStates,
			double[] nodeWeightsArray, double[] edgeWeightsArray,
			double[] edgeFactorsArray) {
		// Nodes without edges can never get a label, so they count as settled right away.
		if (n.degree() == 0)
			return true;
		
		List contributingNeighbors = collectCandidates(n, nodeStates,
				nodeWeightsArray, edgeWeightsArray, edgeFactorsArray);
		LabelState label = nodeStates[n.index()];
		
		// An unlabeled node is settled only if no neighbor could give it a label.
		if (label == null)
			return isNullOrEmpty(contributingNeighbors);
		
		// A labeled node is settled if its label ties for the highest weight. Different labels
		// with equal weight do not make it unsettled.
		return isNullOrEmpty(contributingNeighbors)
				|| contributingNeighbors.contains(label);
	}

	/**
	 * Tells whether a label may flow from the other end of e into n. Factor 0 allows both
	 * directions; a negative factor allows it only when n is the source, a positive factor only
	 * when n is the target.
	 */
	private static boolean isEdgeAllowed(Edge e, Node n, double[] edgeFactorsArray) {
		if (edgeFactorsArray == null)
			return true;
		
		double edgeFactor = edgeFactorsArray[e.index()];
		return (edgeFactor == 0)
				|| ((edgeFactor < 0) && (e.from() == n))
				|| ((edgeFactor > 0) && (e.to() == n));
	}

	/*
	 * Computes weights for each label which occurs in the neighborhood
	 * of n and returns all labels which have the maximum weight. If no
	 * single neighbor is found to have any label, null is returned.
	 */
	private static List collectCandidates(Node n, LabelState[] nodeStates,
			double[] nodeWeights, double[] edgeWeightsArray,
			double[] edgeFactors) {
		
		Edge e;
		// Starting at 0 means only labels with positive total weight can set the maximum.
		double maxLabelWeight = 0;
		
		LabelState contributingState;
		Node neighbor;
		List contributingStates = new ArrayList();
		
		// compute states in the neighborhood of n
		
		for (EdgeIterator it = n.incidentEdges(); it.hasNext();) {
			e = it.next();
			if (isEdgeAllowed(e, n, edgeFactors)) {
				neighbor = e.other(n);
				contributingState = nodeStates[neighbor.index()];
				
				if (contributingState != null) {
					// LabelState weight is scratch space for this call; 0 marks a state not yet
					// listed, so each label is listed once.
					if (contributingState.getWeight() == 0.0) {
						contributingStates.add(contributingState);
					}
					// Example: neighbors labeled x over edge weight 2 and labeled y over two edges
					// of weight 1, all with node weight 1, give x = 2 and y = 2; both tie and both
					// become candidates.
					contributingState.addWeight(nodeWeights[neighbor.index()]
							* edgeWeightsArray[e.index()]);
					maxLabelWeight = Math.max(maxLabelWeight,
							contributingState.getWeight());
				}
			}
			it.advance();
		}
		if ((maxLabelWeight <= 0) && (contributingStates.isEmpty())) {
			return null;
		}
		
		List candidates = new ArrayList();
		
		for (Iterator it = contributingStates.iterator(); it.hasNext();) {
			contributingState = (LabelState) it.next();
			if (maxLabelWeight == contributingState.getWeight()) {
				candidates.add(contributingState);
			}
			// Resets the scratch weight, so the next call, perhaps for another node, starts from
			// 0.
			contributingState.setWeight(0);
		}
		
		return candidates;
	}

	/*
	 * Returns true iff list == null || list.isEmpty()
	 */
	private static boolean isNullOrEmpty(List list) {
		return (list == null) || (list.isEmpty());
	}

	private static LabelState pickRandomCandidate(Node n, LabelState[] nodeStates,
			double[] nodeWeights, double[] edgeWeightsArray,
			double[] edgeFactors, SeededRandom rng) {
		
		List candidates = collectCandidates(n, nodeStates, nodeWeights, edgeWeightsArray,
				edgeFactors);
		// Picks uniformly among the tied labels using the shared seeded generator.
		return isNullOrEmpty(candidates) ? null
				: (LabelState) candidates.get(rng.nextInt(candidates.size()));
	}

}
