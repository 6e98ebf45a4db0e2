package layout.routing;

import java.awt.geom.Point2D;

/** The points of an edge's path: source, bends, target. */
public class Path {
	private final Point2D[] points;

	/** Takes the points as x, y pairs. */
	public Path(double... xy) {
		points = new Point2D[xy.length / 2];
		for (int i = 0; i < points.length; i++) {
			points[i] = new Point2D.Double(xy[2 * i], xy[2 * i + 1]);
		}
	}

	public Point2D[] getPoints() {
		return points;
	}

	public int getBendCount() {
		return points.length - 2;
	}
}
