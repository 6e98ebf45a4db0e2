/*
 * Checks RouteNode's copy constructor, toString format and cost checks. The copy keeps the cell,
 * parent, interval, direction, state flags, cost, estimate, segments, bounds and weights by
 * reference. It leaves marked, next, extras, neighbors, previous interval and data at their
 * defaults. Negative cost or estimate throws.
 */
package routing.grid.search;

import static org.junit.Assert.*;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.HashMap;
import layout.routing.Direction;
import org.junit.Test;

public class RouteNodeTest {

	@Test
	public void copyTakesTheSearchStateOnly() {
		RouteNode p = new RouteNode(new Cell(0, 0, 1, 1)), n = new RouteNode(new Cell(0, 0, 10, 5));
		Span s = new Span(new Interval(2, 4));
		n.setParent(p);
		n.setInterval(s);
		n.setDirection(Direction.WEST);
		n.setReached(true);
		n.setCost(3);
		n.setEstimate(4);
		n.segments = new ArrayList();
		n.bounds = new Bounds();
		n.setClosed(true);
		n.setVisited(true);
		n.setWeights(new Weights());
		n.marked = true;
		n.next = p;
		n.extras = new HashMap();
		n.neighbors = new ArrayList();
		n.setPrevInterval(s);
		n.setData("d");
		// n is given a value for every field first, so each reset default on c is shown to come
		// from the copy constructor and not from n.
		RouteNode c = new RouteNode(n);
		assertSame(n.getCell(), c.getCell());
		assertSame(p, c.getParent());
		assertSame(s, c.getInterval());
		assertEquals(Direction.WEST, c.getDirection());
		assertTrue(c.isReached() && c.isClosed() && c.isVisited());
		// Checks cost 3 and estimate 4 through their sum of 7.
		assertEquals(7, c.getCost() + c.getEstimate(), 0);
		assertSame(n.segments, c.segments);
		assertSame(n.bounds, c.bounds);
		assertSame(n.getWeights(), c.getWeights());
		assertFalse(c.marked);
		assertNull(c.next);
		assertNull(c.extras);
		assertNull(c.neighbors);
		assertNull(c.getPrevInterval());
		assertNull(c.getData());
		// The string lists the cell rectangle, direction, interval and cost, each followed by a
		// newline. The estimate is not included.
		assertEquals("cellRect: " + new Rectangle2D.Double(0, 0, 10, 5)
				+ "\ndirection: WEST\ninterval: [2.0, 4.0]\ncosts: 3.0\n", c.toString());
		// A node with no direction prints null, and one with no interval prints "-".
		assertEquals("cellRect: " + new Rectangle2D.Double(0, 0, 1, 1)
				+ "\ndirection: null\ninterval: -\ncosts: 0.0\n", p.toString());
	}

	@Test
	public void negativeCostOrEstimateIsRefused() {
		RouteNode n = new RouteNode(new Cell(0, 0, 1, 1));
		n.setCost(0);
		n.setEstimate(0);
		try {
			n.setCost(-1);
			fail();
		} catch (IllegalArgumentException e) {
		}
		try {
			n.setEstimate(-1);
			fail();
		} catch (IllegalArgumentException e) {
		}
		// The failed setters leave the earlier 0 values in place.
		assertEquals(0, n.getCost() + n.getEstimate(), 0);
	}
}
