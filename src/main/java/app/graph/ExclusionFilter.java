/*
 * Filter that accepts a node or edge exactly when ExclusionRule.isExcluded says the stored rule
 * and graph do not exclude it.
 */
package app.graph;

import s.base.Filter;

class ExclusionFilter
  implements Filter
{
  private final DiagramGraph graph;
  private final ExclusionRule owner;
  
  ExclusionFilter(ExclusionRule owner, DiagramGraph graph)
  {
    this.owner = owner;
    this.graph = graph;
  }
  
  public boolean accept(Object nodeOrEdge)
  {
    return ExclusionRule.isExcluded(this.owner, nodeOrEdge, this.graph) ? false : true;
  }
}
