package app.graph;

/**
 * Draws a node for the realizer handed to it. Handed in by callers.
 */
interface NodeDrawer
{
  void drawNode(RealizerBase realizer);
}
