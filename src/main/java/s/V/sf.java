package s.V;

import app.graph.BaseRealizer;

/**
 * A realizer configuration's contains test: whether the point lies in the realizer.
 */
public interface sf
{
  boolean contains(BaseRealizer realizer, double x, double y);
}
