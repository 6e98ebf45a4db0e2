/*
 * RouteHandler bound to one node: each handle call asks RouteSearch to route from that node to the
 * given target in the search's graph.
 */
package app.graph;

import s.graph.Node;
import s.graph.Route;

class NodeRouteHandler extends RouteHandler
{
  private final Node node;
  private final RouteSearch search;

  NodeRouteHandler(RouteSearch search, Node node)
  {
    super(search);
    this.search = search;
    this.node = node;
  }

  Object handle(Route target) {
    return RouteSearch.route(search, RouteSearch.graphOf(search), node, target);
  }
}
