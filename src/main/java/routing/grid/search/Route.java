/*
 * Turns the edge's path points from the grid's network into axis-parallel legs, kept in path
 * order, and lets callers walk them by index or by following a leg.
 */
package routing.grid.search;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import layout.graph.Edge;
import layout.routing.Direction;

/** The legs of an edge's path: one per segment, a diagonal one split into horizontal, then vertical. */
public class Route {
	final Anchor anchor;
	private final ArrayList legs = new ArrayList(); // <Leg>

	public Route(Edge edge, Grid grid) {
		this(edge, null, grid);
	}

	public Route(Edge edge, Anchor anchor, Grid grid) {
		this.anchor = anchor;
		Point2D[] points = grid.getNetwork().getPath(edge).getPoints();
		for (int i = 1; i < points.length; i++) {
			double x1 = points[i - 1].getX(), y1 = points[i - 1].getY();
			double x2 = points[i].getX(), y2 = points[i].getY();
			// From (0,0) to (3,4) this gives EAST at y 0 over [0,3], then SOUTH at x 3 over [0,4].
			if (x1 != x2) {
				legs.add(new Leg(x2 > x1 ? Direction.EAST : Direction.WEST, y1,
						new Interval(Math.min(x1, x2), Math.max(x1, x2))));
			}
			// Uses x2 because the horizontal leg has already reached it.
			if (y1 != y2) {
				legs.add(new Leg(y2 > y1 ? Direction.SOUTH : Direction.NORTH, x2,
						new Interval(Math.min(y1, y2), Math.max(y1, y2))));
			}
		}
	}

	public int getLegCount() {
		return legs.size();
	}

	public Leg getLeg(int i) {
		return (Leg) legs.get(i);
	}

	public Leg nextLeg(Leg leg) {
		// After the last leg the result is null.
		int i = legs.indexOf(leg) + 1;
		return i < legs.size() ? (Leg) legs.get(i) : null;
	}
}
