/*
 * Draws a small plus-shaped marker centred on (x, y) and reports the integer rectangle that
 * encloses it.
 */
package app.graph;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Line2D;

class CrossMarker
  implements Drawable
{
  final double x;
  final double y;
  private static final int CROSS_SIZE = 3;
  
  CrossMarker(double x, double y)
  {
    this.x = x;
    this.y = y;
  }
  
  public void paint(Graphics2D gfx)
  {
    // Draws a horizontal and then a vertical line, each 6 units long, reusing one Line2D.
    Line2D.Double cross = new Line2D.Double(this.x - CROSS_SIZE, this.y, this.x + CROSS_SIZE, this.y);
    gfx.draw(cross);
    cross.setLine(this.x, this.y - CROSS_SIZE, this.x, this.y + CROSS_SIZE);
    
    gfx.draw(cross);
  }
  
  public Rectangle getBounds()
  {
    // Low edges are floored and high edges ceiled so the box never cuts the cross: x 10.5 spans 7
    // to 14 (width 7), and y 4 spans 1 to 7 (height 6).
    int minx = (int)Math.floor(this.x - CROSS_SIZE);
    int maxx = (int)Math.ceil(this.x + CROSS_SIZE);
    int miny = (int)Math.floor(this.y - CROSS_SIZE);
    int maxy = (int)Math.ceil(this.y + CROSS_SIZE);
    return new Rectangle(minx, miny, maxx - minx, maxy - miny);
  }
}
