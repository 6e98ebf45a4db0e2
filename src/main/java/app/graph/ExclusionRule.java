package app.graph;

import java.util.HashSet;
import java.util.Set;

import s.base.Filter;

/**
 * The nodes and edges that a graph's filter leaves out.
 */
class ExclusionRule
{
  private final Set excluded = new HashSet();

  void exclude(Object nodeOrEdge)
  {
    excluded.add(nodeOrEdge);
  }

  Filter createFilter(DiagramGraph graph)
  {
    return new ExclusionFilter(this, graph);
  }

  static boolean isExcluded(ExclusionRule rule, Object nodeOrEdge, DiagramGraph graph)
  {
    return rule.excluded.contains(nodeOrEdge);
  }
}
