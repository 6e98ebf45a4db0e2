package app.graph;

import s.V.model.GraphModel;

/**
 * Tool that registers a {@link ViewToolHandler}.
 */
class ViewTool extends GraphTool {
    //~ Constructors -----------------------------------------------------------

    /**
     * Creates a new ViewTool object.
     */
    ViewTool(
        DiagramGraph graph,
        GraphModel model,
        int types) {
        // Graph, model and types go to GraphTool unchanged.
        super(graph, model, types);
    }

    //~ Methods ----------------------------------------------------------------

    void addHandler() {
        // The handler is bound to this tool and added to the inherited handlers list.
        handlers.add(new ViewToolHandler(this));
    }
}
