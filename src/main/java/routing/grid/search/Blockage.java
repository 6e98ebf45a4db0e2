package routing.grid.search;

import java.awt.geom.Point2D;
import layout.geom.Box;
import layout.graph.Edge;
import layout.routing.Network;

/** The obstacle boxes of a grid; an edge whose path starts or ends inside one is blocked. */
public class Blockage {
	private final Network network;
	private final Box[] obstacles;
	private final EdgeProvider edges = new BoxEdgeProvider();

	Blockage(Network network, Box[] obstacles) {
		this.network = network;
		this.obstacles = obstacles;
	}

	public boolean isBlocked(Edge edge) {
		Point2D[] points = network.getPath(edge).getPoints();
		return isInside(points[0]) || isInside(points[points.length - 1]);
	}

	// Strictly inside: a point on a box's border is not blocked.
	private boolean isInside(Point2D p) {
		for (int i = 0; i < obstacles.length; i++) {
			Box box = obstacles[i];
			if (p.getX() > edges.getMinX(box) && p.getX() < edges.getMaxX(box)
					&& p.getY() > edges.getMinY(box) && p.getY() < edges.getMaxY(box)) {
				return true;
			}
		}
		return false;
	}
}
