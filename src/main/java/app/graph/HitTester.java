/*
 * Callback that tests a Point2D against two coordinate pairs under the given Flags.
 */
package app.graph;

import java.awt.geom.Point2D;

public abstract interface HitTester
{
  public abstract boolean hits(Flags flags, double x1, double y1, double x2, double y2, Point2D point);
}
