/*
 * Drawable that hands painting and bounds of one fixed rectangle to a Painter, so the rectangle
 * can be treated like any other drawable item.
 */
package app.graph;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

/**
 * A paintable that paints a rectangle at a specified position.
 */
class RectanglePainter implements Drawable
{
    private final Rectangle2D rectangle;
    private final Painter painter;


    RectanglePainter(Painter painter, Rectangle2D rectangle)
    {
        this.painter = painter;
        this.rectangle = rectangle;
    }

    public void paint(Graphics2D g)
    {
        painter.paintRectangle(g, rectangle);
    }

    public Rectangle getBounds()
    {
        return painter.getRectangleBounds(rectangle);
    }
}
