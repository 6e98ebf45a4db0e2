package app.graph;

import java.awt.BasicStroke;

/**
 * The line style a realizer draws its outline with.
 */
public final class RealizerStyle
{
  final BasicStroke stroke;
  
  public RealizerStyle(float lineWidth)
  {
    this.stroke = new BasicStroke(lineWidth);
  }
}
