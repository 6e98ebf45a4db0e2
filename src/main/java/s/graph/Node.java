package s.graph;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a Route, with its outgoing and incoming edges.
 */
public class Node
{
  final List outEdges = new ArrayList();
  final List inEdges = new ArrayList();

  public EdgeCursor outgoing()
  {
    return new EdgeCursor(outEdges);
  }

  public EdgeCursor incoming()
  {
    return new EdgeCursor(inEdges);
  }
}
