package s.collections;

import java.util.ArrayList;

import s.graph.Edge;
import s.graph.EdgeCursor;
import s.graph.Route;

/**
 * A list of a graph's elements.
 */
public class ElementList extends ArrayList
{
  private final Route graph;

  public ElementList(Route graph)
  {
    this.graph = graph;
  }

  /**
   * Adds the graph's edges whose two ends are listed.
   */
  public void complete()
  {
    for (EdgeCursor c = graph.getEdgeCursor(); c.hasNext(); c.advance()) {
      Edge e = c.current();
      if (contains(e.getTail()) && contains(e.getHead()) && !contains(e)) {
        add(e);
      }
    }
  }
}
