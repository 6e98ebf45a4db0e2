/*
 * Checks that a copy made from the registry's default context shares that context's router and
 * path calculator and takes the name "DEFAULT".
 */
package app.graph;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.Test;

/** CopyableShape copies a context's parts and paints no content. */
public class ShapeCopyTest {

  @Test
  public void copyHoldsContextPartsAndPaintsNothing() {
    Context ctx = Contextual.getRegistry().getDefaultContext();
    // createCopy returns the general type, so the cast is needed to reach the copied fields.
    CopyableShape copy = (CopyableShape) new CopyableShape().createCopy(ctx);
    assertSame(ctx.edgeRouter, copy.edgeRouter);
    assertSame(ctx.pathCalculator, copy.pathCalculator);
    assertEquals("DEFAULT", copy.name);
    // A new ARGB image is fully transparent (0 in every pixel). Since the color is set to red, any
    // drawing by paint would change some pixel.
    BufferedImage img = new BufferedImage(4, 4, BufferedImage.TYPE_INT_ARGB);
    Graphics2D g = img.createGraphics();
    g.setColor(Color.RED);
    copy.paint(g);
    for (int x = 0; x < 4; x++)
      for (int y = 0; y < 4; y++)
        assertEquals(0, img.getRGB(x, y));
  }
}
