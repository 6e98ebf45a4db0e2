/*
 * Pairs a fixed location with a selected flag that can change. Static helpers return a port's
 * center as a new point and say whether to paint it selected.
 */
package app.graph;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * A port: its location and a selected flag.
 */
public class Port
{
  private final double x;
  private final double y;
  private boolean selected;
  
  public Port(double x, double y)
  {
    this.x = x;
    this.y = y;
  }
  
  public boolean isSelected()
  {
    return this.selected;
  }
  
  public void setSelected(boolean selected)
  {
    this.selected = selected;
  }
  
  public static Point2D getCenter(Port port)
  {
    return new Point2D.Double(port.x, port.y);
  }
  
  /**
   * The graphics is never consulted; only the port's selected flag decides.
   */
  public static boolean shouldPaintSelected(Port port, Graphics2D g)
  {
    return port.isSelected();
  }
}
