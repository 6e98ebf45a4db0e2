package app.graph;

import java.awt.dnd.DragSourceListener;

import javax.swing.JComponent;

/**
 * A component whose viewports are dragged out; it remembers the one being dragged.
 */
class ViewerCanvas extends JComponent
{
    private Viewport dragged;


    /**
     * Marks the viewport as dragged and returns the listener to give the drag source: it clears
     * the mark when this drag ends.
     */
    DragSourceListener startDrag(Viewport viewport)
    {
        dragged = viewport;
        return new DragEndListener(this, viewport);
    }

    static Viewport getDragged(ViewerCanvas canvas)
    {
        return canvas.dragged;
    }

    static void setDragged(ViewerCanvas canvas, Viewport viewport)
    {
        canvas.dragged = viewport;
    }
}
