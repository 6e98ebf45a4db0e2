package routing.grid.search;

/** A range of coordinates that a search node covers. */
public class Span {
	private final Interval range;

	Span(Interval range) {
		this.range = range;
	}

	public Interval getRange() {
		return range;
	}
}
