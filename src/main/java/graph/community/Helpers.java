package graph.community;

import graph.core.Route;
import graph.util.ProgressTracker;

/**
 * The clock of one run on a graph; the run is done once a fixed budget has passed.
 */
class Helpers {

	static final long BUDGET = 30000;

	private final ProgressTracker tracker = new ProgressTracker();

	static Helpers forRoute(Route route) {
		return new Helpers();
	}

	boolean isDone() {
		return tracker.value() > BUDGET;
	}
}
