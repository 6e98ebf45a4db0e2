package app.graph;

import s.graph.Node;

/**
 * Makes its tool show the content of the node it is handed.
 */
class ViewToolHandler implements GraphTool.Handler {
    private final ViewTool tool;

    ViewToolHandler(ViewTool tool) {
        this.tool = tool;
    }

    public void handleNode(Node node) {
        tool.current = node;
        tool.graph.updateViews();
    }
}
