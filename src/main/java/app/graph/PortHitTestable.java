package app.graph;

import java.awt.geom.Point2D;

/**
 * Hit-tests ports against points and segments.
 */
public interface PortHitTestable
{
  boolean contains(Port port, double x, double y);
  
  boolean intersects(Port port, double x1, double y1, double x2, double y2, Point2D edgeStart);
}
