/*
 * Walks a copy of the node list taken at creation; current() fails once hasNext() is false.
 */
package s.graph;

import java.util.List;

/**
 * Walks a snapshot of nodes.
 */
public class NodeCursor
{
  private final Object[] nodes;
  private int index;

  NodeCursor(List nodes)
  {
    this.nodes = nodes.toArray();
  }

  public boolean hasNext()
  {
    return index < nodes.length;
  }

  public Node current()
  {
    return (Node) nodes[index];
  }

  public void advance()
  {
    index++;
  }
}
