package graph.util;

/**
 * Measures the milliseconds passed since it was created.
 */
public class ProgressTracker {

	private final long start = System.currentTimeMillis();

	public long value() {
		return System.currentTimeMillis() - start;
	}
}
