package app.graph;

/**
 * The editor a realizer reports to; it takes up each new ContextHandler. Handed in by callers.
 */
interface EditorHost
{
  void attach(ContextHandler handler);
}
