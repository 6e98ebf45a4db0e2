package app.graph;

import java.awt.Color;

/**
 * The selected flag, colors and style with which ports are shown.
 */
public interface PortConfiguration
{
  boolean isSelected();
  
  void setSelected(boolean selected);
  
  Color getFillColor();
  
  void setFillColor(Color fillColor);
  
  Color getLineColor();
  
  void setLineColor(Color lineColor);
  
  Color getTextColor();
  
  void setTextColor(Color textColor);
  
  RealizerStyle getStyle();
  
  void setStyle(RealizerStyle style);
}
