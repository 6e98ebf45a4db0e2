package app.graph;

import java.util.HashSet;

import s.graph.Edge;
import s.data.BoolFilter;

class NotNewEdgeFilter extends BoolFilter
{
  private final HashSet newNodes;
  private final Rerouter owner;

  NotNewEdgeFilter(Rerouter paramRerouter, HashSet paramHashSet)
  {
    owner = paramRerouter;
    newNodes = paramHashSet;
  }

  /**
   * Passes only edges with neither end in newNodes. An edge touching any new node is filtered out.
   */
  public boolean getBool(Object paramObject) {
    Edge localEdge = (Edge)paramObject;
    return (!newNodes.contains(localEdge.getHead())) && (!newNodes.contains(localEdge.getTail()));
  }
}
