/*
 * Handles arrow keys and the numeric keypad plus and minus keys on an overview, but only while its
 * client property Overview.AllowKeyboardNavigation is Boolean.TRUE. Arrow keys animate the
 * viewer's center by half the visible width or height, converted to model units by dividing by the
 * zoom; plus and minus scale the zoom by 1.25 and refresh the viewer at once.
 */
package app.graph;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.geom.Point2D;

/**
 * An overview keyboard listener.
 */
class OverviewKeyListener implements KeyListener
{
    private final Overview overview;


    OverviewKeyListener(Overview overview)
    {
        this.overview = overview;
    }

    public void keyTyped(KeyEvent e)
    {
    }

    public void keyReleased(KeyEvent e)
    {
    }

    public void keyPressed(KeyEvent e)
    {
        // A missing or non-Boolean property counts as disabled.
        if (!Boolean.TRUE.equals(overview.getClientProperty("Overview.AllowKeyboardNavigation"))) {
            return;
        }
        switch (e.getKeyCode()) {
            case KeyEvent.VK_LEFT: {
                Point2D c = overview.viewer.getCenter();
                // With a view 800 wide at zoom 2 the center moves left by 0.5 * 800 / 2 = 200
                // model units; 0.5 is passed as the last argument.
                overview.animateCenterTo(c.getX() - (0.5 * overview.viewer.getViewSize().getWidth()) / overview.viewer.getZoom(), c.getY(), 0.5);
                break;
            }
            case KeyEvent.VK_RIGHT: {
                Point2D c = overview.viewer.getCenter();
                overview.animateCenterTo(c.getX() + (0.5 * overview.viewer.getViewSize().getWidth()) / overview.viewer.getZoom(), c.getY(), 0.5);
                break;
            }
            case KeyEvent.VK_UP: {
                Point2D c = overview.viewer.getCenter();
                overview.animateCenterTo(c.getX(), c.getY() - (0.5 * overview.viewer.getViewSize().getHeight()) / overview.viewer.getZoom(), 0.5);
                break;
            }
            case KeyEvent.VK_DOWN: {
                Point2D c = overview.viewer.getCenter();
                overview.animateCenterTo(c.getX(), c.getY() + (0.5 * overview.viewer.getViewSize().getHeight()) / overview.viewer.getZoom(), 0.5);
                break;
            }
            case KeyEvent.VK_ADD: {
                // Zoom 1.0 becomes 1.25 here and 0.8 on the minus key below.
                overview.viewer.setZoom(overview.viewer.getZoom() * 1.25);
                overview.viewer.refresh();
                break;
            }
            case KeyEvent.VK_SUBTRACT: {
                overview.viewer.setZoom(overview.viewer.getZoom() / 1.25);
                overview.viewer.refresh();
                break;
            }
        }
    }

}
