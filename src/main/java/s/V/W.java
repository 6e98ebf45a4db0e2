package s.V;

import java.awt.geom.Point2D;

import app.graph.BaseRealizer;

/**
 * A realizer configuration's intersection test for the segment from (x1, y1) to (x2, y2).
 */
public interface W
{
  boolean intersects(BaseRealizer realizer, double x1, double y1, double x2, double y2, Point2D point);
}
