package app.graph;

/**
 * What a TargetVisitor receives.
 */
public interface VisitTarget {
}
