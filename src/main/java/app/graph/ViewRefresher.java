package app.graph;

import java.awt.Component;

import javax.swing.SwingUtilities;

/**
 * Updates a content and repaints its component later, on the Swing thread.
 */
public class ViewRefresher {

    /**
     * What a refresher updates before the repaint.
     */
    public interface Content {
        void update();
    }

    //~ Instance fields --------------------------------------------------------

    private final Content m_content;
    private final Component m_component;

    //~ Constructors -----------------------------------------------------------

    public ViewRefresher(Content content, Component component) {
        m_content = content;
        m_component = component;
    }

    //~ Methods ----------------------------------------------------------------

    /**
     * Posts a RepaintTask to the Swing thread.
     */
    public void refresh() {
        SwingUtilities.invokeLater(new RepaintTask(this));
    }

    static Content getContent(ViewRefresher refresher) {
        return refresher.m_content;
    }

    static Component getComponent(ViewRefresher refresher) {
        return refresher.m_component;
    }
}
