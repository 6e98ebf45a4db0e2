package app.graph;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import s.data.BoolFilter;
import s.graph.EdgeCursor;
import s.graph.Route;

/**
 * Finds the edges whose routes stay when new nodes join a graph.
 */
class Rerouter
{
  private final Route graph;

  Rerouter(Route graph)
  {
    this.graph = graph;
  }

  /**
   * Returns the edges that touch none of the new nodes.
   */
  List getFixedEdges(HashSet newNodes)
  {
    BoolFilter filter = new NotNewEdgeFilter(this, newNodes);
    List fixed = new ArrayList();
    for (EdgeCursor c = graph.getEdgeCursor(); c.hasNext(); c.advance()) {
      if (filter.getBool(c.current())) {
        fixed.add(c.current());
      }
    }
    return fixed;
  }
}
