package graph.community;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import graph.core.Assignment;
import graph.core.CellAssigner;
import graph.core.Edge;
import graph.core.EdgeIterator;
import graph.core.Node;
import graph.core.NodeIterator;
import graph.core.NodeMap;
import graph.core.Route;
import graph.core.ValueMap;
import graph.util.ProgressTracker;

/**
 * Modularity optimization over levels: nodes move between communities, then each community becomes
 * one node of the next level's graph.
 */
class ModularityOptimizer {

	private final OptimizerOuter outer;
	
	private Route graph;
	
	private CommunityState[] nodeStates;
	
	private double[] edgeWeights;
	private double[] nodeDegrees;
	private double[] selfLoops;
	
	private double totalWeight;
	
	ArrayList communities;
	
	private int level;
	private HashMap weightsByLevel;
	private HashMap communitiesByLevel;
	private HashMap nodeStatesByLevel;
	
	/* maps a node of the aggregated graph to the states of the nodes */
	/* it was merged from */
	private HashMap mergedNodes;

	double modularity;

	ModularityOptimizer(OptimizerOuter outer, Route graph, ValueMap edgeWeights) {
		
		this.outer = outer;
		
		this.graph = graph;
		this.communities = new ArrayList();
		
		this.weightsByLevel = new HashMap();
		this.communitiesByLevel = new HashMap();
		this.nodeStatesByLevel = new HashMap();

		/* we start at level 0 */
		this.level = 0;
		
		this.mergedNodes = new HashMap();
		this.modularity = 0;
		
		this.setup(edgeWeights);

	}
	
	private void setup(ValueMap edgeWeights) {
		this.loadWeights(edgeWeights);
		this.initCommunities();
		this.accumulateWeights();
	}

	private void computeDegrees(Node n) {
		double degree = 0;
		double selfLoop = 0;

		Edge e;

		EdgeIterator it = n.outgoingEdges();
		while (it.hasNext()) {
			
			// A loop is listed both as outgoing and incoming; it is counted here only. It adds its
			// full weight to the degree and half its weight to selfLoops.
			e = it.next();
			double weight = this.edgeWeights[e.index()];
			degree += weight;
			
			if (e.isLoop()) {
				selfLoop += 0.5 * weight;
			}
			it.advance();
		}
		it = n.incomingEdges();
		while (it.hasNext()) {
			
			/* loops have already been counted among the outgoing edges */
			e = it.next();
			if (!e.isLoop()) {
				degree += this.edgeWeights[e.index()];
			}
			it.advance();

		}
		this.nodeDegrees[n.index()] = degree;
		this.selfLoops[n.index()] = selfLoop;
	}

	/**
	 * Merges each non-empty community into a single node of a new graph
	 * whose edge weights are the summed weights between the communities,
	 * and continues on that graph as the next level.
	 */
	private void aggregateLevel() {
		
		this.level++;

		this.communitiesByLevel.put(new Integer(this.level), this.communities);

		HashMap mapping = new HashMap();
		Route network = new Route();

		// Weights of the graph being merged; loadWeights stored them under the level before the
		// increment above.
		double[] weights = (double[]) this.weightsByLevel.get(new Integer(this.level - 1));

		NodeMap nodeToWeight = network.createNodeMap();
		
		CommunityState[] oldNodeStates = (CommunityState[]) this.nodeStatesByLevel
				.get(new Integer(this.level - 1));

		CommunityState community;
		
		/* communities without nodes get no node in the new graph */
		
		int N = 0;

		for (Iterator it = this.communities.iterator(); it.hasNext();) {
			community = (CommunityState) it.next();
			if (community.nodes().size() > 0) {
				N++;
			}
		}

		// One slot per non-empty community, so every new node's index must fall below N.
		this.nodeStates = new CommunityState[N];

		Node currentNode, oldNode;
		ArrayList nodes;
		
		for (Iterator it = this.communities.iterator(); it.hasNext();) {
			
			community = (CommunityState) it.next();
			/* skip empty communities */
			if (community.nodes().size() <= 0) {
				continue;
			}

			currentNode = network.addNode();
			this.nodeStates[currentNode.index()] = community;
			nodes = new ArrayList();
			NodeIterator nit = community.nodes().nodeIterator();
			while (nit.hasNext()) {
				oldNode = nit.next();
				// Without stored states for the previous level the list stays empty, and the new
				// node's community gets no members at the next level.
				if (oldNodeStates != null) {
					nodes.add(oldNodeStates[oldNode.index()]);
				}
				mapping.put(oldNode, currentNode);
				nit.advance();
			}

			this.mergedNodes.put(currentNode, nodes);
		}

		Edge edge;
		Node sourceNode, targetNode;
		double weight;
		
		for (EdgeIterator it = this.graph.edges(); it.hasNext();) {
			edge = it.next();
			sourceNode = (Node) mapping.get(edge.from());
			targetNode = (Node) mapping.get(edge.to());
			
			// Checking both directions merges edges that run either way between two communities
			// into one new edge.
			Edge l = findEdge(sourceNode, targetNode);
			if (l == null) {
				l = network.addEdge(sourceNode, targetNode);
			}

			weight = weights[edge.index()];

			if ((sourceNode.equals(targetNode)) && (!edge.isLoop())) {
				/**
				 * edges that become loops count twice, since loop
				 * weights are halved in loadWeights
				 */
				weight *= 2;
			}

			// Example: edges of weight 1 and 2 inside one community give a loop of weight 6, which
			// loadWeights halves to 3, matching the original 1 + 2.
			nodeToWeight.setDouble(l, nodeToWeight.getDouble(l) + weight);

			it.advance();
		}
		this.graph = network;
		// Rebuilds weights, singleton communities and degrees on the merged graph; the list stored
		// under this level above is replaced by the clone in initCommunities.
		this.setup(nodeToWeight);
	}

	private Edge findEdge(Node a, Node b) {
		Edge edge = a.edgeTo(b);

		if (edge != null) {
			return edge;
		}

		return a.edgeBetween(b);
	}

	// load edge weights of the current level

	private void loadWeights(ValueMap edgeWeights) {

		this.totalWeight = 0;
		this.edgeWeights = new double[this.graph.edgeCount()];

		Edge edge;
		double weight;
		
		for (EdgeIterator it = this.graph.edges(); it.hasNext();) {
			
			edge = it.next();
			weight = edgeWeights.getDouble(edge);
			this.edgeWeights[edge.index()] = weight;

			if (edge.isLoop()) {
				// Loops count half. Example: an edge of weight 3 and a loop of weight 4 give
				// totalWeight 5.
				weight = 0.5 * weight;
			}

			this.totalWeight += weight;
			
			it.advance();
		}

		this.weightsByLevel.put(new Integer(this.level), this.edgeWeights);

	}

	// init data structure for communities with one community per node from
	// scratch

	private void initCommunities() {

		this.communities.clear();

		int N = this.graph.nodeCount();
		this.nodeDegrees = new double[N];
		this.selfLoops = new double[N];
		this.nodeStates = new CommunityState[N];
		CommunityState currentCommunity;
		
		for (NodeIterator it = this.graph.nodeIterator(); it.hasNext();) {
			
			Node node = it.next();
			currentCommunity = new CommunityState();
			currentCommunity.add(node);
			
			this.nodeStates[node.index()] = currentCommunity;
			this.communities.add(currentCommunity);

			
			if (this.level == 0) {
				currentCommunity.members().add(node);
			} else {
				
				/*
				 * each node at a higher level was merged from nodes of
				 * the previous level; its community takes over their
				 * members.
				 */
				ArrayList currentNodes = (ArrayList) this.mergedNodes.get(node);

				for (Iterator it2 = currentNodes.iterator(); it2.hasNext();) {
					
					CommunityState community = (CommunityState) it2.next();
					
					currentCommunity.members().addAll(
							community.members());
				}
			}
			
			this.computeDegrees(node);
			
			it.advance();
		}

		// Shallow clones: the array and list are copied, but the CommunityState objects are
		// shared, so later moves still change the stored states.
		this.nodeStatesByLevel.put(new Integer(this.level), this.nodeStates.clone());
		this.communitiesByLevel.put(new Integer(this.level), this.communities.clone());

	}

	// compute modularity of current state within communities

	private void computeModularity() {

		double Q = 0;

		for (Iterator it = this.communities.iterator(); it.hasNext();) {
			CommunityState C = (CommunityState) it.next();

			// Skips empty communities and an edgeless graph, leaving modularity at 0 if every
			// community is skipped.
			if (this.totalWeight > 0 && C.nodes().size() > 0) {
				Q += (C.getInternalWeight() / this.totalWeight)
						- Math.pow(C.getTotalWeight() / (2 * this.totalWeight), 2);
			}

		}

		this.modularity = Q;

	}

	/*
	 * Optimization process on the Graph:
	 * 
	 * Each node starts in its own community.
	 * 
	 * Do for each node V in the Graph: { Remove V from its current community.
	 * For each of the communities C of its neighbours { Compute the gain in
	 * modularity of adding V to C } The community with the maximum positive
	 * gain is chosen, otherwise V returns to its own community. V is added
	 * to that community. }
	 * 
	 * Once nodes have moved, the communities are aggregated into the nodes
	 * of a new graph and the process continues there.
	 */
	void optimize() {

		outer.setTracker(new ProgressTracker());

		boolean improvement = true;
		
		Helpers timeHelper = Helpers.forRoute(this.graph);
		
		while (improvement) {
			improvement = false;
			boolean localImprovement = true;
			
			while (localImprovement) {
				localImprovement = false;
				
				NodeIterator nit = graph.nodeIterator();
				Node newNode;
				while (nit.hasNext()) {
					newNode = nit.next();
					CommunityState currentNodeState = this.nodeStates[newNode
							.index()];
					currentNodeState.setNeighborWeight(0);
					CommunityState bestState = currentNodeState;
					CommunityState communityState;					
					CommunityState[] neighboringCommunities = neighborCommunities(newNode);
					double weightDegree = 0;
					// The node moves only for a strictly positive gain; for equal gains the first
					// community found wins.
					double maxQ = 0;

					weightDegree = currentNodeState.getWeight();
					// The node must leave its community before gains are computed, so its own
					// degree is not counted in the totals it is compared against.
					removeFromCommunity(newNode, currentNodeState, weightDegree);

					for (int i = 0; i < neighboringCommunities.length; i++) {

						communityState = neighboringCommunities[i];

						// The array is sized by edge count but holds each community once, so the
						// filled entries are followed by nulls.
						if (communityState == null) {
							break;
						}

						double Q = 0;
						double q1;
						double q2;
						
						// modularity gain of moving the node into communityState
						q1 = communityState.getWeight();
						
						q2 = this.nodeDegrees[newNode.index()];
						
						if (communityState == currentNodeState) {
							Q = q1 - ((q2 * communityState.getTotalWeight()) / (2 * totalWeight));
						} else {
							Q = q1 - ((q2 * communityState.getTotalWeight()) / (2 * this.totalWeight));
						}

						if (Q > maxQ) {
							maxQ = Q;
							bestState = communityState;
						}
					}

					double addedWeight = weightDegree;
					if (bestState != currentNodeState) {
						addedWeight = bestState.getWeight();
					}
					addToCommunity(newNode, bestState, addedWeight);
					if (bestState != currentNodeState) {
						localImprovement = true;
						improvement = true;
					}

					// Stops the sweep when the tracker passes the limit or time is up; the outer
					// check then ends the local loop.
					if (outer.getTracker().value() > outer.getLimit()
							|| timeHelper.isDone()) {
						break;
					}

					nit.advance();
				}

				if (outer.getTracker().value() > outer.getLimit()
						|| timeHelper.isDone()) {
					break;
				}

				// Aggregation replaces graph, nodeStates and edge weights, so the next sweep runs
				// on the merged graph.
				if (improvement) {
					this.aggregateLevel();
				}
			}
		}

		this.computeModularity();
	}

	// insert node into a community in the datastructure

	private void addToCommunity(Node newNode, CommunityState c, double q) {
		this.nodeStates[newNode.index()] = c;
		// totalWeight stays the sum of member degrees; removeFromCommunity undoes exactly these
		// updates.
		c.setTotalWeight(c.getTotalWeight() + this.nodeDegrees[newNode.index()]);
		c.setInternalWeight(c.getInternalWeight() + q
				+ this.selfLoops[newNode.index()]);

		c.add(newNode);
	}

	private CommunityState[] neighborCommunities(Node newNode) {
		CommunityState communityState;

		Edge e;
		int degree = 0;
		
		// The first pass resets the marks and weights of every neighbor community, so the marks
		// set in the second pass are fresh. Loops are skipped since they lead to no other
		// community.
		for (EdgeIterator it = newNode.incidentEdges(); it.hasNext();) {
			e = it.next();

			if (e.isLoop()) {
				it.advance();
				continue;
			}
			communityState = this.nodeStates[e.other(newNode).index()];
			communityState.setNeighborWeight(0);
			communityState.setMarked(false);
			degree++;
			it.advance();
		}

		CommunityState[] neighborCommunities = new CommunityState[degree];

		degree = 0;

		Node nb;
		for (EdgeIterator it = newNode.incidentEdges(); it.hasNext();) {
			
			e = it.next();
			
			if (e.isLoop()) {
				it.advance();
				continue;
			}

			nb = e.other(newNode);

			communityState = this.nodeStates[nb.index()];
			communityState
					.setWeight(communityState.getWeight() + this.edgeWeights[e.index()]);

			if (!communityState.isMarked()) {
				neighborCommunities[degree++] = communityState;
				communityState.setMarked(true);
			}
			it.advance();
		}

		return neighborCommunities;
	}

	// remove node from its community in the datastructure

	private void removeFromCommunity(Node newNode, CommunityState C, double weight) {
		
		C.setTotalWeight(C.getTotalWeight() - this.nodeDegrees[newNode.index()]);
		C.setInternalWeight(C.getInternalWeight() - weight - this.selfLoops[newNode.index()]);
		// While the node is outside any community its state is null; addToCommunity sets it again.
		this.nodeStates[newNode.index()] = null;
		C.remove(newNode);
	}

	private void accumulateWeights() {

		CommunityState sourceC, targetC;
		double weight;
		Edge e;
		Node sourceNode, targetNode;
		
		for (EdgeIterator it = graph.edges(); it.hasNext();) {
			e = it.next();
			weight = this.edgeWeights[e.index()];

			sourceNode = e.from();
			targetNode = e.to();
			sourceC = this.nodeStates[sourceNode.index()];
			targetC = this.nodeStates[targetNode.index()];

			// At setup every node is its own community, so this branch is taken only by loops;
			// half the weight goes to internal weight.
			if (sourceC == targetC) {
				
				/** 
				 * this handles the case of loop edges
				 */
				sourceC.addInternalWeight(weight / 2.0);
			} else {
				
				targetC.addDegree(weight);
			}

			sourceC.addDegree(weight);

			it.advance();
		}
	}

	int assignCommunityIds(Assignment assignmentMap) {

		int ID = 0;

		// Uses the communities of the last level before the current one; without any aggregation
		// nothing is stored there and each node gets its own ID.
		ArrayList communities = (ArrayList) this.communitiesByLevel.get(new Integer(
				this.level - 1));
		
		NodeIterator nit;
		if (communities != null) {
			
			for (Iterator it = communities.iterator(); it.hasNext();) {
				CommunityState community = (CommunityState) it.next();
				nit = community.members().nodeIterator();
				
				while (nit.hasNext()) {
					assignmentMap.put(nit.next(), ID);
					nit.advance();
				}
				// Every listed community uses up an ID, even one without members.
				ID++;
			}
			
		} else {
			nit = this.graph.nodeIterator();
			while (nit.hasNext()) {
				assignmentMap.put(nit.next(), ID);
				ID++;
				nit.advance();
			}
		}

		return ID;
	}

	void fillPartition(Route graph, CellAssigner assigner) {
		

		Assignment assignment = graph.createAssignment();
		Node n;

		PartitionCell partitionCell;
		for (NodeIterator it = graph.nodeIterator(); it.hasNext();) {
			n = it.next();
			partitionCell = new PartitionCell();
			assigner.assign(n, partitionCell);
			assignment.put(n, partitionCell);
			
			it.advance();
		}

		int maxCommSize = 0;

		PartitionCell commCell;
		ArrayList community;

		// link the cells of the members of each community to a common cell
		for (int c = 1; c < this.level; c++) {

			community = (ArrayList) this.communitiesByLevel.get(new Integer(c));
			
			if (community == null) {
				continue;
			}

			for (Iterator it = community.iterator(); it.hasNext();) {
				CommunityState state = (CommunityState) it.next();
				maxCommSize = Math.max(maxCommSize, state.members().size());

				commCell = new PartitionCell(true);

				Node graphNode;
				PartitionCell usedCell;
				
				for (NodeIterator it2 = state.members().nodeIterator(); it2.hasNext();) {
					
					graphNode = it2.next();
					usedCell = (PartitionCell) assignment.get(graphNode);

					if (usedCell.root() == null) {
						usedCell.link(commCell);
					}
					assignment.put(graphNode, commCell);
					
					it2.advance();
				}
			}
		}

		// link all remaining top-level cells to one common cell
		if (maxCommSize < graph.nodeCount()) {
			
			commCell = new PartitionCell(true);
		
			PartitionCell cell;
			for (NodeIterator it = graph.nodeIterator(); it.hasNext();) {
				n = it.next();
				cell = (PartitionCell) assignment.get(n);
				
				if (cell.root() == null) {
					cell.link(commCell);
				}

				it.advance();
			}
		}

		graph.setAssignment(assignment);
	}
}
