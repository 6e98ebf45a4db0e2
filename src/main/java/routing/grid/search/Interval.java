package routing.grid.search;

/** A closed range of coordinates from min to max. */
public class Interval {
	private final double min;
	private final double max;

	Interval(double min, double max) {
		this.min = min;
		this.max = max;
	}

	public double getMin() {
		return min;
	}

	public double getMax() {
		return max;
	}

	@Override
	public String toString() {
		return "[" + min + ", " + max + "]";
	}
}
