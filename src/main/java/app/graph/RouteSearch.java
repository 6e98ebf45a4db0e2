package app.graph;

import java.util.HashMap;
import java.util.LinkedList;

import s.graph.Edge;
import s.graph.EdgeCursor;
import s.graph.Node;
import s.graph.Route;
import s.V.model.GraphModel;

/**
 * Searches a graph for the shortest path of edges from a node to the node holding a route.
 */
class RouteSearch
{
  private final Route graph;

  RouteSearch(Route graph)
  {
    this.graph = graph;
  }

  static Route graphOf(RouteSearch search)
  {
    return search.graph;
  }

  /**
   * Returns a handler that searches from the given node.
   */
  RouteHandler createHandler(Node node)
  {
    return new NodeRouteHandler(this, node);
  }

  /**
   * Returns the edges of a shortest path along the edges' directions from the node to the node
   * that holds the target route in its hierarchy, or null when there is none.
   */
  static Object route(RouteSearch search, Route graph, Node node, Route target)
  {
    GraphModel model = GraphModel.forRoute(target);
    Object goal = model == null ? null : model.getKey(target);
    HashMap reachedBy = new HashMap();
    LinkedList queue = new LinkedList();
    reachedBy.put(node, null);
    queue.add(node);
    while (!queue.isEmpty()) {
      Node n = (Node) queue.removeFirst();
      if (n == goal) {
        LinkedList path = new LinkedList();
        for (Edge e = (Edge) reachedBy.get(n); e != null; e = (Edge) reachedBy.get(e.getTail())) {
          path.addFirst(e);
        }
        return path;
      }
      for (EdgeCursor c = n.outgoing(); c.hasNext(); c.advance()) {
        if (!reachedBy.containsKey(c.current().getHead())) {
          reachedBy.put(c.current().getHead(), c.current());
          queue.add(c.current().getHead());
        }
      }
    }
    return null;
  }
}
