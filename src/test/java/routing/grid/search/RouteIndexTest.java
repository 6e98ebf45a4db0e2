/*
 * Checks RouteIndex, which turns an edge's Path in a Network into a Route of axis-aligned Legs and
 * keeps the result per edge. Edges sharing an Anchor share one Route, and an anchor beats a route
 * stored with putRoute. Paths of zero length, or paths that end inside a blockage box of the Grid,
 * get no route.
 */
package routing.grid.search;

import static org.junit.Assert.*;

import layout.geom.Box;
import layout.graph.Edge;
import layout.routing.Direction;
import layout.routing.Network;
import layout.routing.Path;
import org.junit.Test;

public class RouteIndexTest {
	/**
	 * One network shared by every edge a test creates. Re-setting an edge's path replaces it
	 * there.
	 */
	private final Network net = new Network();

	/**
	 * Coordinates are read as x, y pairs, so edge(0, 10, 0, 0, 10, 0) is a path through (0, 10),
	 * (0, 0) and (10, 0).
	 */
	private Edge edge(double... xy) {
		Edge e = new Edge();
		net.setPath(e, new Path(xy));
		return e;
	}

	private static void assertLeg(Leg leg, Direction d, double c, double min, double max) {
		assertEquals(d, leg.getDirection());
		assertEquals(c, leg.getCoordinate(), 0);
		assertEquals(min, leg.getExtent().getMin(), 0);
		assertEquals(max, leg.getExtent().getMax(), 0);
	}

	@Test
	public void routeForGivesOneLegPerSegmentAndKeepsIt() {
		// The first segment goes from y 10 to y 0 at x 0 and gives a NORTH leg over 0..10. The
		// second runs along y 0 and gives an EAST leg.
		Edge e = edge(0, 10, 0, 0, 10, 0);
		RouteIndex index = new RouteIndex(new Grid(net));
		Route r = index.routeFor(e);
		assertEquals(2, r.getLegCount());
		assertLeg(r.getLeg(0), Direction.NORTH, 0, 0, 10);
		assertLeg(r.getLeg(1), Direction.EAST, 0, 0, 10);
		// A second lookup returns the same Route object, so results are cached per edge.
		assertSame(r, index.routeFor(e));
	}

	@Test
	public void anchorWinsOverStoredRouteWhichWinsOverANewOne() {
		Grid grid = new Grid(net);
		Edge a = edge(0, 0, 5, 0), b = edge(0, 9, 5, 9), c = edge(0, 0, 0, 5);
		RouteIndex index = new RouteIndex(grid);
		Anchor anchor = new Anchor();
		index.setAnchor(a, anchor);
		index.setAnchor(b, anchor);
		assertSame(anchor, index.anchorOf(b));
		Route shared = index.routeFor(a);
		assertSame(anchor, shared.anchor);
		// b shares a's anchor and gets a's route. Storing a route for a afterwards does not
		// replace it, because the anchor's route wins.
		assertSame(shared, index.routeFor(b));
		Route stored = new Route(c, grid);
		index.putRoute(c, stored);
		assertSame(stored, index.routeFor(c));
		index.putRoute(a, stored);
		assertSame(shared, index.routeFor(a));
		Anchor other = new Anchor();
		Route anchored = new Route(c, other, grid);
		// A route built with its own anchor, once stored, also registers that anchor for c.
		index.putRoute(c, anchored);
		assertSame(other, index.anchorOf(c));
		assertSame(anchored, index.routeFor(c));
	}

	@Test
	public void boxEdgeProviderGivesTheFourEdgesTheBlockageReads() {
		// Box(2, 3, 3, 4) spans x 2..5 and y 3..7, so the four values are x, y, width and height.
		Box box = new Box(2, 3, 3, 4);
		EdgeProvider p = new BoxEdgeProvider();
		assertEquals("2.0 5.0 3.0 7.0", p.getMinX(box) + " " + p.getMaxX(box) + " "
				+ p.getMinY(box) + " " + p.getMaxY(box));
		RouteIndex index = new RouteIndex(new Grid(net, new Box(0, 0, 1, 1), box));
		// Paths that start or end inside the box get null. A path crossing the box at y 4 from x 0
		// to 9 still gets a route, and so does one starting at x 5.5, past the right side.
		assertNull(index.routeFor(edge(4.5, 6.5, 9, 6.5)));
		assertNull(index.routeFor(edge(9, 4, 4.5, 4)));
		assertNotNull(index.routeFor(edge(0, 4, 9, 4)));
		assertNotNull(index.routeFor(edge(5.5, 4, 9, 4)));
	}

	@Test
	public void pathWithoutLengthGetsNoRouteAndNothingIsKept() {
		Edge e = edge(3, 3, 3, 3);
		RouteIndex index = new RouteIndex(new Grid(net));
		// The zero-length result is not cached: once the path is changed, the same edge gets a
		// SOUTH leg from 3 to 8 at x 3.
		assertNull(index.routeFor(e));
		net.setPath(e, new Path(3, 3, 3, 8));
		assertLeg(index.routeFor(e).getLeg(0), Direction.SOUTH, 3, 3, 8);
	}

	// One diagonal segment; the 17 legs meet in all 16 pairs of directions.
	@Test
	public void diagonalPathPassesTheChainCheckWithFlagOffAndOn() {
		try {
			for (int i = 0; i < 2; i++) {
				// Flags.enabled is a shared static, so the finally block resets it to false for
				// later tests.
				Flags.enabled = i == 1;
				// Eighteen points make seventeen segments, one leg each. Leg 2 comes from the
				// diagonal step (0, 1) to (1, 0).
				Route r = new RouteIndex(new Grid(net)).routeFor(edge(0, 3, 0, 2, 0, 1, 1, 0,
						1, 1, 1, 0, 0, 0, 1, 0, 2, 0, 2, 1, 3, 1, 2, 1, 2, 2, 2, 3, 1, 3, 0, 3, 0, 2));
				assertEquals(17, r.getLegCount());
				assertLeg(r.getLeg(2), Direction.EAST, 1, 0, 1);
				assertLeg(r.getLeg(3), Direction.NORTH, 1, 0, 1);
			}
		} finally {
			Flags.enabled = false;
		}
	}
}
