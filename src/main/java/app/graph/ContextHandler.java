package app.graph;

/**
 * Handles one context for the realizer it is registered with.
 */
class ContextHandler
{
  final Context context;
  RealizerBase realizer;

  ContextHandler(Context context)
  {
    this.context = context;
  }
}
