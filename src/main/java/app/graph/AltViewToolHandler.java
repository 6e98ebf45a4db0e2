package app.graph;

import s.graph.Node;

/**
 * Makes its tool show the level that holds the node it is handed.
 */
class AltViewToolHandler implements GraphTool.Handler {
    private final AltViewTool tool;

    AltViewToolHandler( AltViewTool tool ) {
        this.tool = tool;
    }

    public void handleNode( Node node ) {
        tool.current = tool.model.nextOf( node );
        tool.graph.updateViews();
    }
}
