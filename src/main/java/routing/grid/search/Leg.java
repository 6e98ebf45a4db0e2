package routing.grid.search;

import layout.routing.Direction;

/** An axis-parallel piece of a route: its direction, the x or y it keeps, and the extent it covers. */
public class Leg {
	private final Direction direction;
	private final double coordinate;
	private final Interval extent;

	Leg(Direction direction, double coordinate, Interval extent) {
		this.direction = direction;
		this.coordinate = coordinate;
		this.extent = extent;
	}

	public Direction getDirection() {
		return direction;
	}

	public double getCoordinate() {
		return coordinate;
	}

	public Interval getExtent() {
		return extent;
	}
}
