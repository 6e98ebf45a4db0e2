package app.graph;

/**
 * What a Visitor2 receives.
 */
public interface VisitTarget {
}
