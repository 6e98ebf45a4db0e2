/*
 * Boolean filter that passes an edge only when neither its head nor its tail is in the given set
 * of new nodes, so any edge touching a new node is rejected.
 */
package app.graph;

import java.util.HashSet;

import s.graph.Edge;
import s.data.BoolFilter;

class NotNewEdgeFilter extends BoolFilter
{
  private final HashSet newNodes;
  private final Rerouter owner;

  NotNewEdgeFilter(Rerouter owner, HashSet newNodes)
  {
    this.owner = owner;
    this.newNodes = newNodes;
  }

  public boolean getBool(Object item) {
    Edge edge = (Edge)item;
    return (!newNodes.contains(edge.getHead())) && (!newNodes.contains(edge.getTail()));
  }
}
