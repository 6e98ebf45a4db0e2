package app.graph;

import s.graph.Node;
import s.graph.Route;

class NodeRouteHandler extends RouteHandler
{
  private final Node node;
  private final RouteSearch search;

  NodeRouteHandler(RouteSearch paramRouteSearch, Node paramNode)
  {
    super(paramRouteSearch);
    search = paramRouteSearch;
    node = paramNode;
  }

  /**
   * Delegates to RouteSearch.route with the search's graph and the node fixed at construction.
   */
  Object handle(Route paramRoute) {
    return RouteSearch.route(search, RouteSearch.graphOf(search), node, paramRoute);
  }
}
