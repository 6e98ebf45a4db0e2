package graph.community;

/**
 * A label shared by the nodes that carry it, with a scratch weight.
 */
class LabelState {

	private final int rootLabel;
	private int label;
	private double weight;

	LabelState(int label) {
		this.rootLabel = label;
		this.label = label;
	}

	int label() {
		return label;
	}

	void setLabel(int label) {
		this.label = label;
	}

	int rootLabel() {
		return rootLabel;
	}

	double getWeight() {
		return weight;
	}

	void setWeight(double weight) {
		this.weight = weight;
	}

	void addWeight(double weight) {
		this.weight += weight;
	}
}
