package app.graph;

/**
 * Updates the content of a refresher and repaints its component.
 */
class RepaintTask implements Runnable {

    //~ Instance fields --------------------------------------------------------

    private final ViewRefresher m_parent;

    //~ Constructors -----------------------------------------------------------

    /**
     * Creates a new RepaintTask object.
     */
    RepaintTask(ViewRefresher parent ) {
        m_parent = parent;
    }
    

    //~ Methods ----------------------------------------------------------------

    public void run() {
        // Update comes before repaint so the repaint shows the fresh content.
        ViewRefresher.getContent(m_parent).update();
        ViewRefresher.getComponent(m_parent).repaint();
    }
}
