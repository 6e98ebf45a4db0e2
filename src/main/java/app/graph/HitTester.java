package app.graph;

import java.awt.geom.Point2D;

public abstract interface HitTester
{
  /**
   * Implementations decide a hit from the flags, four coordinates and a point.
   */
  public abstract boolean hits(Flags paramFlags, double paramDouble1, double paramDouble2, double paramDouble3, double paramDouble4, Point2D paramPoint2D);
}
