/*
 * Holds the state of one search step over a grid Cell: the parent node it was reached from, the
 * entry interval and direction, the accumulated cost and a non-negative estimate. Flags for
 * reached, closed and visited are set and read by package code. The copy constructor clones part
 * of another node's state so that a second node can share its cell and its path back through
 * parent.
 */
package routing.grid.search;

import java.util.ArrayList;
import java.util.HashMap;
import layout.routing.Direction;

public class RouteNode {
	private Cell cell;
	private RouteNode parent;
	private Span interval;
	private Direction direction;
	private boolean reached;
	private double cost;
	private double estimate;

	boolean marked;
	/**
	 * Shared between a node and any copy made from it, because the copy constructor copies the
	 * reference and not the list.
	 */
	ArrayList segments;
	Bounds bounds;

	RouteNode next;
	HashMap extras;

	ArrayList neighbors;

	private boolean closed;
	private boolean visited;
	private Span prevInterval;
	private Object data;
	private Weights weights;

	/**
	 * Every other field starts at its Java default: null references, false flags and zero cost and
	 * estimate.
	 */
	public RouteNode(Cell cell) {
		super();
		this.cell = cell;
	}

	/**
	 * Copies the parent, interval, direction, reached, cost, estimate, segments, bounds, closed,
	 * visited and weights. It leaves prevInterval, data, marked, next, extras and neighbors at
	 * their defaults, so callers that need those must set them again.
	 */
	public RouteNode(RouteNode eqNode) {
		this(eqNode.cell);
		this.parent = eqNode.parent;
		this.interval = eqNode.interval;
		this.direction = eqNode.direction;
		this.reached = eqNode.reached;
		this.cost = eqNode.cost;
		this.estimate = eqNode.estimate;
		this.segments = eqNode.segments;
		this.bounds = eqNode.bounds;
		this.closed = eqNode.closed;
		this.visited = eqNode.visited;
		this.weights = eqNode.weights;
	}

	@Override
	public String toString() {
		// Throws a NullPointerException if cell is null; a null interval prints as "-".
		return "cellRect: " + cell.getCellRect() + "\ndirection: " + direction + "\ninterval: "
				+ (interval == null ? "-" : interval.getRange().toString()) + "\ncosts: " + cost + "\n";
	}

	/****************************************************************************
	 * Access & Manipulation
	 ****************************************************************************/

	public Cell getCell() {
		return cell;
	}

	public RouteNode getParent() {
		return parent;
	}

	public void setParent(RouteNode node) {
		parent = node;
	}

	public Span getInterval() {
		return interval;
	}

	public void setInterval(Span interval) {
		this.interval = interval;
	}

	public Direction getDirection() {
		return direction;
	}

	public void setDirection(Direction direction) {
		this.direction = direction;
	}

	boolean isReached() {
		return reached;
	}

	void setReached(boolean reached) {
		this.reached = reached;
	}

	public double getCost() {
		return cost;
	}

	public void setCost(double cost) {
		// Zero is accepted and -0.5 throws. NaN also passes, since NaN < 0 is false.
		if (cost < 0) {
			throw new IllegalArgumentException("Costs must be non-negative: " + cost);
		}
		this.cost = cost;
	}

	public double getEstimate() {
		return estimate;
	}

	public void setEstimate(double estimate) {
		// Same rule as setCost: zero and NaN are accepted, and any negative value throws.
		if (estimate < 0) {
			throw new IllegalArgumentException("Costs must be non-negative: " + estimate);
		}
		this.estimate = estimate;
	}

	boolean isClosed() {
		return closed;
	}

	void setClosed(boolean closed) {
		this.closed = closed;
	}

	Span getPrevInterval() {
		return prevInterval;
	}

	void setPrevInterval(Span prevInterval) {
		this.prevInterval = prevInterval;
	}

	boolean isVisited() {
		return visited;
	}

	void setVisited(boolean visited) {
		this.visited = visited;
	}

	Object getData() {
		return data;
	}

	void setData(Object data) {
		this.data = data;
	}

	public Weights getWeights() {
		return weights;
	}

	public void setWeights(Weights weights) {
		this.weights = weights;
	}
}
