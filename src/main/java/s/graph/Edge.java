package s.graph;

/**
 * A directed edge from its tail (the source) to its head (the target).
 */
public class Edge
{
  private final Node tail;
  private final Node head;

  Edge(Node tail, Node head)
  {
    this.tail = tail;
    this.head = head;
  }

  public Node getTail()
  {
    return tail;
  }

  public Node getHead()
  {
    return head;
  }
}
