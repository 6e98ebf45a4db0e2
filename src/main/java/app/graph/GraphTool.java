package app.graph;

import java.util.ArrayList;
import java.util.List;

import s.graph.Node;
import s.V.model.GraphModel;

/**
 * A tool over a graph and its hierarchy that hands nodes to its handlers.
 */
abstract class GraphTool {
    //~ Instance fields --------------------------------------------------------

    final DiagramGraph graph;
    final GraphModel model;
    final int types;
    final List handlers = new ArrayList();
    /**
     * The node whose content the tool shows; null for the top level.
     */
    Node current;

    //~ Constructors -----------------------------------------------------------

    GraphTool(DiagramGraph graph, GraphModel model, int types) {
        this.graph = graph;
        this.model = model;
        this.types = types;
        addHandler();
    }

    //~ Methods ----------------------------------------------------------------

    abstract void addHandler();

    void handleNode(Node node) {
        for (int i = 0; i < handlers.size(); i++) {
            ((Handler) handlers.get(i)).handleNode(node);
        }
    }

    /**
     * Acts on the nodes a tool is handed.
     */
    interface Handler {
        public void handleNode(Node node);
    }
}
