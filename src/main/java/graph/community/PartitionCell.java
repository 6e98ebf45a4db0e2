package graph.community;

/**
 * A cell of a partition: a node's cell or a community's cell, linked to its parent cell.
 */
class PartitionCell {

	private PartitionCell parent;

	PartitionCell() {
		this(false);
	}

	// a community's cell links like a node's cell; the flag only tells which the caller made
	PartitionCell(boolean community) {
	}

	void link(PartitionCell parent) {
		this.parent = parent;
	}

	PartitionCell root() {
		return parent;
	}
}
