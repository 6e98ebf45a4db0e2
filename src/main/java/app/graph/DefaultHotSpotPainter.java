package app.graph;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

import s.V.ML;

/**
 * Paints a small black square on each corner of the realizer's box.
 */
public class DefaultHotSpotPainter
  implements ML
{
  public void paintHotSpots(BaseRealizer realizer, Graphics2D g)
  {
    Rectangle2D box = realizer.box();
    g.setColor(Color.BLACK);
    for (int i = 0; i < 4; i++) {
      g.fill(new Rectangle2D.Double((i % 2 == 0 ? box.getMinX() : box.getMaxX()) - 2.5D, (i < 2 ? box.getMinY() : box.getMaxY()) - 2.5D, 5.0D, 5.0D));
    }
  }
}
