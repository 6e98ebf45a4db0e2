/*
 * Keeps a community's nodes at its current level apart from the original members it stands for,
 * together with three weights and a mark. add and remove change only the nodes list.
 */
package graph.community;

import graph.core.Node;

/**
 * A community of one level: its nodes there, the original nodes it stands for and its weights.
 */
class CommunityState {

	private final NodeList nodes = new NodeList();
	private final NodeList members = new NodeList();

	private double weight;
	private double totalWeight;
	private double internalWeight;
	private boolean marked;

	NodeList nodes() {
		return nodes;
	}

	NodeList members() {
		return members;
	}

	void add(Node n) {
		nodes.add(n);
	}

	void remove(Node n) {
		nodes.remove(n);
	}

	double getWeight() {
		return weight;
	}

	void setWeight(double weight) {
		this.weight = weight;
	}

	/**
	 * Writes the same field as setWeight, so each call overwrites the other.
	 */
	void setNeighborWeight(double weight) {
		this.weight = weight;
	}

	double getTotalWeight() {
		return totalWeight;
	}

	void setTotalWeight(double totalWeight) {
		this.totalWeight = totalWeight;
	}

	/**
	 * Adds to totalWeight: starting from 0, addDegree(2) and then addDegree(3) give 5.
	 */
	void addDegree(double degree) {
		totalWeight += degree;
	}

	double getInternalWeight() {
		return internalWeight;
	}

	void setInternalWeight(double internalWeight) {
		this.internalWeight = internalWeight;
	}

	void addInternalWeight(double weight) {
		internalWeight += weight;
	}

	boolean isMarked() {
		return marked;
	}

	void setMarked(boolean marked) {
		this.marked = marked;
	}
}
