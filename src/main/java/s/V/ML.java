package s.V;

import java.awt.Graphics2D;

import app.graph.BaseRealizer;

/**
 * A realizer configuration's hot spot painter; a configured realizer runs it while selected.
 */
public interface ML
{
  void paintHotSpots(BaseRealizer realizer, Graphics2D g);
}
