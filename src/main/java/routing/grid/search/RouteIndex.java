/*
 * Caches one Route per grid Edge and hands it out through routeFor, which prefers an anchored
 * route, then a route stored by putRoute, then a freshly built one. Anchors link edges to shared
 * routes: every edge mapped to the same Anchor gets the same Route instance from routeByAnchor.
 * Freshly built routes are kept only if they have at least one leg and pass a continuity check,
 * which compares the leg count with the network path's bend count and tests each pair of
 * consecutive legs for touching ends.
 */
package routing.grid.search;

import java.util.HashMap;
import layout.graph.Edge;
import layout.graph.NodeMap;
import layout.routing.Direction;
import layout.routing.Network;
import layout.util.MapFactory;

public class RouteIndex {
	private final Grid grid;
	/**
	 * Filled by setAnchor, by putRoute, and by routeFor when a newly built route carries an
	 * anchor.
	 */
	private final NodeMap anchorByEdge;
	/**
	 * Keyed by anchor, so all edges sharing one anchor resolve to one Route object.
	 */
	private final HashMap routeByAnchor; // <Anchor, Route>
	/**
	 * Written only by putRoute; routeFor consults it only for edges without an anchor.
	 */
	private final NodeMap routeByEdge;
	/**
	 * Holds routes that routeFor built itself, so a valid build for an edge happens once.
	 */
	private final NodeMap pendingRoutes;
	/**
	 * Only stored and returned here; nothing in this class reads it.
	 */
	private boolean busy;

	public RouteIndex(Grid grid) {
		anchorByEdge = MapFactory.createNodeMap();
		routeByAnchor = new HashMap();
		routeByEdge = MapFactory.createNodeMap();
		pendingRoutes = MapFactory.createNodeMap();
		this.grid = grid;
	}

	/**
	 * Lookup order matters. An anchor mapped to the edge wins over a route stored by putRoute,
	 * which wins over building a new one. A blocked edge with neither gets null. Anchored routes
	 * are created on first request and then reused.
	 */
	public Route routeFor(Edge edge) {
		Anchor anchor = anchorOf(edge);
		Route route = null;
		// The blockage is consulted only when the edge has neither an anchor nor a stored route.
		Blockage blockage = grid.getBlockage();

		if (anchor != null) {
			route = (Route) routeByAnchor.get(anchor);
			if (route == null) {
				route = new Route(edge, anchor, grid);
				routeByAnchor.put(anchor, route);
			}
		} else if (routeByEdge.get(edge) != null) {
			route = (Route) routeByEdge.get(edge);
		} else if (!blockage.isBlocked(edge)) {
			route = (Route) pendingRoutes.get(edge);
			if (route == null) {
				Route tempRoute = new Route(edge, grid);

				// A candidate with no legs or a broken chain is dropped without caching, so the
				// next call for this edge builds it again.
				if (tempRoute.getLegCount() > 0 && isValidChain(grid.getNetwork(), edge, tempRoute)) {
					route = tempRoute;
					pendingRoutes.set(edge, route);
					// Recording the anchor sends later calls for this edge through the anchor
					// branch instead of pendingRoutes.
					if (route.anchor != null) {
						anchorByEdge.set(edge, route.anchor);
						routeByAnchor.put(route.anchor, route);
					}
				}
			}
		}

		return route;
	}

	private static boolean isValidChain(Network net, Edge start, Route route) {
		// A path with two bends gives three expected legs, so a three-leg route is accepted at
		// once, as is a route of zero or one leg.
		int legCount = net.getPath(start).getBendCount() + 1;
		if (route.getLegCount() == legCount || route.getLegCount() <= 1) {
			return true;
		}

		// Pairs are checked in order, starting with leg 0 and leg 1, then advancing through
		// nextLeg until it returns null.
		Leg current = route.getLeg(1);
		Leg previous = route.getLeg(0);

		while (current != null) {
			boolean compatible = isCompatible(previous, current);
			if (Flags.enabled) {
				return compatible;
			}
			if (!compatible) {
				return false;
			}
			previous = current;
			// The current leg becomes the predecessor, so each leg is tested only against the one
			// right before it.
			current = route.nextLeg(current);
			if (Flags.enabled) {
				return false;
			}
		}

		return true;
	}

	// Checks whether the second leg connects to the end of the first leg.
	private static boolean isCompatible(Leg first, Leg second) {
		// Each branch compares the first leg's fixed coordinate and extent end with the second
		// leg's. For example, a NORTH leg at coordinate 10 with extent [20,40] followed by an EAST
		// leg at coordinate 20 with extent [10,30] matches, because 10 equals the EAST min and 20
		// equals the NORTH min.
		if (first.getDirection() == Direction.NORTH) {
			if (second.getDirection() == Direction.NORTH) {
				if (first.getCoordinate() == second.getCoordinate()
						&& first.getExtent().getMin() == second.getExtent().getMax()) {
					return true;
				} else {
					return false;
				}
			} else if (second.getDirection() == Direction.EAST) {
				if (first.getCoordinate() == second.getExtent().getMin()
						&& second.getCoordinate() == first.getExtent().getMin()) {
					return true;
				} else {
					return false;
				}
			} else if (second.getDirection() == Direction.SOUTH) {
				if (first.getCoordinate() == second.getCoordinate()
						&& first.getExtent().getMin() == second.getExtent().getMin()) {
					return true;
				} else {
					return false;
				}
			} else if (second.getDirection() == Direction.WEST) {
				if (first.getCoordinate() == second.getExtent().getMax()
						&& second.getCoordinate() == first.getExtent().getMin()) {
					return true;
				} else {
					return false;
				}
			}
		} else if (first.getDirection() == Direction.SOUTH) {
			if (second.getDirection() == Direction.NORTH) {
				if (first.getCoordinate() == second.getCoordinate()
						&& first.getExtent().getMax() == second.getExtent().getMax()) {
					return true;
				} else {
					return false;
				}
			} else if (second.getDirection() == Direction.EAST) {
				if (first.getCoordinate() == second.getExtent().getMin()
						&& second.getCoordinate() == first.getExtent().getMax()) {
					return true;
				} else {
					return false;
				}
			} else if (second.getDirection() == Direction.SOUTH) {
				if (first.getCoordinate() == second.getCoordinate()
						&& first.getExtent().getMax() == second.getExtent().getMin()) {
					return true;
				} else {
					return false;
				}
			} else if (second.getDirection() == Direction.WEST) {
				if (first.getCoordinate() == second.getExtent().getMax()
						&& second.getCoordinate() == first.getExtent().getMax()) {
					return true;
				} else {
					return false;
				}
			}
		} else if (first.getDirection() == Direction.EAST) {
			if (second.getDirection() == Direction.NORTH) {
				if (first.getCoordinate() == second.getExtent().getMax()
						&& second.getCoordinate() == first.getExtent().getMax()) {
					return true;
				} else {
					return false;
				}
			} else if (second.getDirection() == Direction.EAST) {
				if (first.getCoordinate() == second.getCoordinate()
						&& first.getExtent().getMax() == second.getExtent().getMin()) {
					return true;
				} else {
					return false;
				}
			} else if (second.getDirection() == Direction.SOUTH) {
				if (first.getCoordinate() == second.getExtent().getMin()
						&& second.getCoordinate() == first.getExtent().getMax()) {
					return true;
				} else {
					return false;
				}
			} else if (second.getDirection() == Direction.WEST) {
				if (first.getCoordinate() == second.getCoordinate()
						&& first.getExtent().getMax() == second.getExtent().getMax()) {
					return true;
				} else {
					return false;
				}
			}
		} else if (first.getDirection() == Direction.WEST) {
			if (second.getDirection() == Direction.NORTH) {
				if (first.getCoordinate() == second.getExtent().getMax()
						&& second.getCoordinate() == first.getExtent().getMin()) {
					return true;
				} else {
					return false;
				}
			} else if (second.getDirection() == Direction.EAST) {
				if (first.getCoordinate() == second.getCoordinate()
						&& first.getExtent().getMin() == second.getExtent().getMin()) {
					return true;
				} else {
					return false;
				}
			} else if (second.getDirection() == Direction.SOUTH) {
				if (first.getCoordinate() == second.getExtent().getMin()
						&& second.getCoordinate() == first.getExtent().getMin()) {
					return true;
				} else {
					return false;
				}
			} else if (second.getDirection() == Direction.WEST) {
				if (first.getCoordinate() == second.getCoordinate()
						&& first.getExtent().getMin() == second.getExtent().getMax()) {
					return true;
				} else {
					return false;
				}
			}
		}

		// Reached when either leg's direction is none of the four compass values, for example
		// null.
		throw new IllegalStateException("Illegal Segment Direction!");
	}

	public void setAnchor(Edge edge, Anchor anchor) {
		// Takes effect on the next routeFor call for this edge, which then ignores any route
		// stored by putRoute.
		anchorByEdge.set(edge, anchor);
	}

	public Anchor anchorOf(Edge edge) {
		return (Anchor) anchorByEdge.get(edge);
	}

	/**
	 * Overwrites any route stored for the edge. With an anchor set, the route also replaces the one
	 * held for that anchor.
	 */
	void putRoute(Edge edge, Route r) {
		routeByEdge.set(edge, r);
		Anchor anchor = r.anchor;
		// A route without an anchor leaves any existing anchor mapping in place, and routeFor
		// checks anchors first. If the edge was already anchored, routeFor keeps returning the
		// anchored route rather than r.
		if (null != anchor) {
			routeByAnchor.put(anchor, r);
			anchorByEdge.set(edge, anchor);
		}
	}

	boolean isBusy() {
		return busy;
	}

	void setBusy(boolean b) {
		this.busy = b;
	}

}
