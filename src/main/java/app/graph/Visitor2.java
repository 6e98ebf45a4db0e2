package app.graph;

public abstract interface Visitor2
{
  /**
   * Callback that receives one VisitTarget per call.
   */
  public abstract void visit(VisitTarget target);
}
