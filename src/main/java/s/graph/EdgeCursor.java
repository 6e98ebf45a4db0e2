package s.graph;

import java.util.List;

/**
 * Walks a snapshot of edges; next() and current() both return the current edge.
 */
public class EdgeCursor
{
  private final Object[] edges;
  private int index;

  EdgeCursor(List edges)
  {
    this.edges = edges.toArray();
  }

  public boolean hasNext()
  {
    return index < edges.length;
  }

  public Edge current()
  {
    return (Edge) edges[index];
  }

  public Object next()
  {
    return current();
  }

  public void advance()
  {
    index++;
  }
}
