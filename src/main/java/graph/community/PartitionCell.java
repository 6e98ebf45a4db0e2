package graph.community;

/**
 * A cell of a partition: a node's cell or a community's cell, linked to its parent cell.
 */
class PartitionCell {

	private final boolean community;
	private PartitionCell parent;

	PartitionCell() {
		this(false);
	}

	PartitionCell(boolean community) {
		this.community = community;
	}

	void link(PartitionCell parent) {
		this.parent = parent;
	}

	PartitionCell root() {
		return parent;
	}
}
