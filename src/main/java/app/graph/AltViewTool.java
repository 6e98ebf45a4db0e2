package app.graph;

import s.V.model.GraphModel;

/**
 * Tool that registers an {@link AltViewToolHandler}.
 */
class AltViewTool extends GraphTool {
    //~ Constructors -----------------------------------------------------------

    /**
     * Creates a new AltViewTool object.
     */
    AltViewTool( DiagramGraph graph, GraphModel model, int types ) {
        // Graph, model and types go to GraphTool unchanged.
        super( graph, model, types );
    }

    //~ Methods ----------------------------------------------------------------

    void addHandler() {
        // The handler is bound to this tool and added to the inherited handlers list.
        handlers.add( new AltViewToolHandler( this ) );
    }

}
