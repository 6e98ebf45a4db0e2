/*
 * Keeps a directed graph as two lists in creation order, one of nodes and one of edges. createEdge
 * also adds each new edge to its source's outgoing list and its target's incoming list. The counts
 * and cursors are taken from those same two lists.
 */
package s.graph;

import java.util.ArrayList;
import java.util.List;

/**
 * A directed graph: its nodes and edges in creation order.
 */
public class Route
{
  final List nodes = new ArrayList();
  final List edges = new ArrayList();

  public Node createNode()
  {
    Node node = new Node();
    nodes.add(node);
    return node;
  }

  public Edge createEdge(Node source, Node target)
  {
    Edge edge = new Edge(source, target);
    source.outEdges.add(edge);
    target.inEdges.add(edge);
    edges.add(edge);
    return edge;
  }

  public int getNodeCount()
  {
    return nodes.size();
  }

  public int getEdgeCount()
  {
    return edges.size();
  }

  public NodeCursor getNodeCursor()
  {
    return new NodeCursor(nodes);
  }

  public EdgeCursor getEdgeCursor()
  {
    return new EdgeCursor(edges);
  }
}
