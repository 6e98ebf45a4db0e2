/*
 * Declares one painting call that takes a port and a graphics.
 */
package app.graph;

import java.awt.Graphics2D;

/**
 * Paints ports.
 */
public interface PortPaintable
{
  void paint(Port port, Graphics2D g);
}
