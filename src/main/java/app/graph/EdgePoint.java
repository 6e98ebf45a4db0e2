package app.graph;

/**
 * A point of an edge, as EdgeRouter callbacks receive and return it.
 */
public interface EdgePoint {
}
