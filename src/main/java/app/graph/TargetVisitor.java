/*
 * Visitor callback invoked with one VisitTarget per call.
 */
package app.graph;

public abstract interface TargetVisitor
{
  public abstract void visit(VisitTarget target);
}
