package app.graph;

import javax.swing.JComponent;

import s.k.Destination;

/**
 * A component that steers the center and zoom of a viewer from the keyboard.
 */
public class Overview extends JComponent
{
    final GraphView viewer;
    /**
     * A viewport whose location is the viewer's center.
     */
    private final Viewport viewport;


    public Overview(GraphView viewer)
    {
        this.viewer = viewer;
        this.viewport = new Viewport(0, 0)
        {
            double getX()
            {
                return Overview.this.viewer.getCenter().getX();
            }

            double getY()
            {
                return Overview.this.viewer.getCenter().getY();
            }

            void setLocation(double x, double y)
            {
                Overview.this.viewer.setCenter(x, y);
                Overview.this.viewer.refresh();
            }
        };
        addKeyListener(new OverviewKeyListener(this));
    }

    void animateCenterTo(double x, double y, double seconds)
    {
        new ViewportTransition(viewport, new Destination(x, y), new Timing(),
                               Math.round(seconds * 1000), null).start();
    }
}
