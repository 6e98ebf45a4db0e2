/*
 * Models a node as a box centered on (x, y), with colors, a stroke style, labels and flags.
 * Painting fills the box and then outlines it. Hit tests use the same box. contains checks a
 * point, and intersects clips a segment against the box's four edges. The bounds methods add the
 * box, rounded to whole pixels, to a caller's rectangle.
 */
package app.graph;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

/**
 * A node's realizer: a box around a center, with colors, a line style, labels and a selected flag.
 */
public class BaseRealizer
  implements NodeItem, GraphItem
{
  /**
   * x and y are the center, not the corner; box() subtracts half the size to get the top-left.
   */
  double x;
  double y;
  double width = 30.0D;
  double height = 30.0D;
  private Color fillColor = Color.LIGHT_GRAY;
  private Color lineColor = Color.BLACK;
  private Color textColor = Color.BLACK;
  private RealizerStyle style = new RealizerStyle(1.0F);
  private final List labels = new ArrayList();
  private boolean selected;
  private boolean paintFlag;
  private boolean paintForced;
  
  /**
   * A 30 by 30 box at the origin with one empty label.
   */
  public BaseRealizer()
  {
    this.labels.add("");
  }
  
  /**
   * Copies the geometry, colors, style and labels of the original.
   */
  public BaseRealizer(BaseRealizer original)
  {
    this.x = original.x;
    this.y = original.y;
    this.width = original.width;
    this.height = original.height;
    this.fillColor = original.fillColor;
    this.lineColor = original.lineColor;
    this.textColor = original.textColor;
    // The style object is shared with the original, while the label strings go into this
    // realizer's own list; the selected and paint flags are not copied and start false.
    this.style = original.style;
    this.labels.addAll(original.labels);
  }
  
  Rectangle2D box()
  {
    // For center (10, 20) and size 30 by 30 the box is (-5, 5, 30, 30).
    return new Rectangle2D.Double(this.x - this.width / 2.0D, this.y - this.height / 2.0D, this.width, this.height);
  }
  
  public void setCenter(Point2D center)
  {
    this.x = center.getX();
    this.y = center.getY();
  }
  
  public void setSize(double width, double height)
  {
    this.width = width;
    this.height = height;
  }
  
  public Color getFillColor()
  {
    return this.fillColor;
  }
  
  public void setFillColor(Color fillColor)
  {
    this.fillColor = fillColor;
  }
  
  public Color getLineColor()
  {
    return this.lineColor;
  }
  
  public void setLineColor(Color lineColor)
  {
    this.lineColor = lineColor;
  }
  
  public Color getTextColor()
  {
    return this.textColor;
  }
  
  public void setTextColor(Color textColor)
  {
    this.textColor = textColor;
  }
  
  public RealizerStyle getStyle()
  {
    return this.style;
  }
  
  public void setStyle(RealizerStyle style)
  {
    this.style = style;
  }
  
  public int labelCount()
  {
    return this.labels.size();
  }
  
  public String getLabel(int index)
  {
    return (String)this.labels.get(index);
  }
  
  public void removeLabel(String label)
  {
    this.labels.remove(label);
  }
  
  public boolean isSelected()
  {
    return this.selected;
  }
  
  public void setSelected(boolean selected)
  {
    this.selected = selected;
  }
  
  /**
   * Fills the box and draws its outline in the style's stroke; a null color leaves that part out.
   */
  public void paint(Graphics2D g)
  {
    // The fill comes first so the outline is drawn over its edge.
    paintSloppy(g);
    if (this.lineColor != null)
    {
      Stroke old = g.getStroke();
      g.setColor(this.lineColor);
      g.setStroke(this.style.stroke);
      g.draw(box());
      // Restores the caller's stroke so later drawing on g is not affected by this style.
      g.setStroke(old);
    }
  }
  
  public void paintSloppy(Graphics2D g)
  {
    if (this.fillColor != null)
    {
      g.setColor(this.fillColor);
      g.fill(box());
    }
  }
  
  public boolean contains(double px, double py)
  {
    return box().contains(px, py);
  }
  
  /**
   * Whether the segment from (x1, y1) to (x2, y2) meets the box; the point is set to the first
   * point of the segment on the box.
   */
  public boolean intersects(double x1, double y1, double x2, double y2, Point2D point)
  {
    Rectangle2D box = box();
    double dx = x2 - x1;
    double dy = y2 - y1;
    // For each box edge in turn (left, right, top, bottom), a point at parameter t along the
    // segment lies inside that edge when p[i] * t <= q[i].
    double[] p = { -dx, dx, -dy, dy };
    double[] q = { x1 - box.getMinX(), box.getMaxX() - x1, y1 - box.getMinY(), box.getMaxY() - y1 };
    double t0 = 0.0D;
    double t1 = 1.0D;
    for (int i = 0; i < 4; i++)
    {
      // A segment parallel to this edge misses the box when its start lies outside it.
      if (p[i] == 0.0D)
      {
        if (q[i] < 0.0D) {
          return false;
        }
      }
      else if (p[i] < 0.0D) {
        // Entering the box through this edge raises the earliest t; leaving through an edge lowers
        // the latest t.
        t0 = Math.max(t0, q[i] / p[i]);
      } else {
        t1 = Math.min(t1, q[i] / p[i]);
      }
    }
    // For (-50, 0) to (50, 0) against a 30 by 30 box at the origin: t0 is 0.35 and t1 is 0.65, so
    // the point is set to (-15, 0).
    if (t0 > t1) {
      return false;
    }
    // When the start is inside the box t0 stays 0 and the point is the start itself; the point is
    // only written on a hit.
    point.setLocation(x1 + t0 * dx, y1 + t0 * dy);
    return true;
  }
  
  public boolean getPaintFlag()
  {
    return this.paintFlag;
  }
  
  public void setPaintFlag(boolean paint)
  {
    this.paintFlag = paint;
  }
  
  public boolean isPaintForced()
  {
    return this.paintForced;
  }
  
  public void setPaintForced(boolean forced)
  {
    this.paintForced = forced;
  }
  
  public void paintItem(Graphics2D g)
  {
    paint(g);
  }
  
  public void unionBounds(Rectangle bounds)
  {
    bounds.add(box().getBounds());
  }
  
  public void addBounds(Rectangle bounds)
  {
    // Goes through unionBounds, so a subclass that overrides unionBounds changes both.
    unionBounds(bounds);
  }
}
