package graph.community;

import graph.util.ProgressTracker;

/**
 * Owner of a modularity optimization: its progress tracker and time limit in milliseconds.
 */
class OptimizerOuter {

	private final long limit;
	private ProgressTracker tracker;

	OptimizerOuter(long limit) {
		this.limit = limit;
	}

	void setTracker(ProgressTracker tracker) {
		this.tracker = tracker;
	}

	ProgressTracker getTracker() {
		return tracker;
	}

	long getLimit() {
		return limit;
	}
}
