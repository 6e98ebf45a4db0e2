package app.graph;

import java.awt.dnd.DragSourceAdapter;
import java.awt.dnd.DragSourceDropEvent;

/**
 * Clears the canvas's drag state when the drag of the tracked viewport ends.
 *
 * @see ViewerCanvas
 */
class DragEndListener extends DragSourceAdapter
{
    private final ViewerCanvas owner;
    private final Viewport viewport;


    DragEndListener(ViewerCanvas owner, Viewport viewport)
    {
        this.owner = owner;
        this.viewport = viewport;
    }

    /**
     * Runs once the drag operation ends, whether or not the drop succeeded.
     */
    public void dragDropEnd(DragSourceDropEvent e)
    {
        // Clears only while this viewport is still the dragged one, so a drag started since then
        // is kept.
        if (ViewerCanvas.getDragged(owner) == viewport) {
            ViewerCanvas.setDragged(owner, null);
        }
    }
}
