package app.graph;

import s.graph.Route;

/**
 * Answers a route search's question about a route.
 */
abstract class RouteHandler
{
  final RouteSearch owner;

  RouteHandler(RouteSearch owner)
  {
    this.owner = owner;
  }

  abstract Object handle(Route route);
}
