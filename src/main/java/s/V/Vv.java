package s.V;

import app.graph.NodePainter;

/**
 * A realizer configuration's painter; a configured realizer hands itself to paintNode.
 */
public interface Vv
  extends NodePainter
{
}
