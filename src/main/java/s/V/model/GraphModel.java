package s.V.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import app.graph.Collector;
import s.graph.Edge;
import s.graph.Node;
import s.graph.NodeCursor;
import s.graph.Route;

/**
 * The hierarchy of an s.graph Route: nested nodes, group nodes, nodes holding an inner Route and
 * edges drawn for deeper edges.
 */
public class GraphModel
{
  // each route of a model (its root and the inner routes) leads back to the model
  private static final Map models = new WeakHashMap();
  private final Route root;
  private final Map parents = new HashMap();
  private final Set groups = new HashSet();
  private final Map routes = new HashMap();
  private final Map keys = new HashMap();
  private final Map deeper = new HashMap();

  public GraphModel(Route root)
  {
    this.root = root;
    models.put(root, this);
  }

  /** The model over the route (its root or an inner route), or null. */
  public static GraphModel forRoute(Route route)
  {
    return (GraphModel) models.get(route);
  }

  /** The node holding the route, null for the root. */
  public Object getKey(Route route)
  {
    return keys.get(route);
  }

  /**
   * Reports the nodes of the route keyed by key whose nextOf is key, each one followed by the
   * nodes nested in it, in the route's node order.
   */
  public void collect(Object key, Collector collector)
  {
    Route route = key == null ? root : getRoute((Node) key);
    Map children = new HashMap();
    for (NodeCursor c = route.getNodeCursor(); c.hasNext(); c.advance()) {
      List list = (List) children.get(parents.get(c.current()));
      if (list == null) {
        list = new ArrayList();
        children.put(parents.get(c.current()), list);
      }
      list.add(c.current());
    }
    report(children, key, collector);
  }

  private static void report(Map children, Object parent, Collector collector)
  {
    List list = (List) children.get(parent);
    for (int i = 0; list != null && i < list.size(); i++) {
      collector.add((Node) list.get(i));
      report(children, list.get(i), collector);
    }
  }

  /** The node this node is nested in, null at the top. */
  public Node nextOf(Node node)
  {
    return (Node) parents.get(node);
  }

  /** Nests node in parent (a group node or a node holding the node's route). */
  public void setParent(Node node, Node parent)
  {
    parents.put(node, parent);
  }

  /** Whether the edge is drawn for a deeper edge. */
  public boolean isForward(Edge edge)
  {
    return deeper.containsKey(edge);
  }

  /** The source of the deeper edge the edge is drawn for. */
  public Node getSource(Edge edge)
  {
    return ((Edge) deeper.get(edge)).getTail();
  }

  /** The target of the deeper edge the edge is drawn for. */
  public Node getTarget(Edge edge)
  {
    return ((Edge) deeper.get(edge)).getHead();
  }

  /** Marks edge as drawn for the deeper edge. */
  public void setForward(Edge edge, Edge deeperEdge)
  {
    deeper.put(edge, deeperEdge);
  }

  public boolean isGroupNode(Node node)
  {
    return groups.contains(node);
  }

  public boolean hasRoute(Node node)
  {
    return routes.containsKey(node);
  }

  public Route getRoute(Node node)
  {
    return (Route) routes.get(node);
  }

  /** Makes the node hold the inner route; it is no group node then. */
  public void setRoute(Node node, Route route)
  {
    dropRoute(node);
    groups.remove(node);
    routes.put(node, route);
    keys.put(route, node);
    models.put(route, this);
  }

  /** Makes the node plain: no route, not a group. */
  public void unlink(Node node)
  {
    dropRoute(node);
    groups.remove(node);
  }

  /** Makes the node a group node. */
  public void ungroup(Node node)
  {
    dropRoute(node);
    groups.add(node);
  }

  private void dropRoute(Node node)
  {
    Route route = (Route) routes.remove(node);
    if (route != null) {
      keys.remove(route);
      models.remove(route);
    }
  }
}
