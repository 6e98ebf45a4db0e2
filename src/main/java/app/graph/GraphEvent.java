package app.graph;

import java.util.EventObject;

/**
 * Event that describes a change of an item within a graph.
 */
public class GraphEvent extends EventObject {
    private final DiagramGraph graph;
    private final GraphItem item;
    private final int index;
    private final double x;
    private final double y;
    private final boolean extended;

    /**
     * Creates a new event for the given graph and item.
     */
    public GraphEvent(DiagramGraph graph, GraphItem item, int index, double x, double y, boolean extended) {
        // The graph becomes the EventObject source, so getSource() and getGraph() return the same
        // object. A null graph makes EventObject throw IllegalArgumentException.
        super(graph);
        this.graph = graph;
        this.item = item;
        // The index is stored as given, with no range check.
        this.index = index;
        this.x = x;
        this.y = y;
        this.extended = extended;
    }

    /**
     * Returns the graph that is the source of this event.
     */
    public DiagramGraph getGraph() {
        return graph;
    }

    /**
     * Returns the item associated with this event.
     */
    public GraphItem getItem() {
        return item;
    }

    /**
     * Returns the affected index.
     */
    public int getIndex() {
        return index;
    }

    /**
     * Returns the x coordinate of the event.
     */
    public double getX() {
        return x;
    }

    /**
     * Returns the y coordinate of the event.
     */
    public double getY() {
        return y;
    }

    /**
     * Returns the extended flag of the event.
     */
    public boolean isExtended() {
        return extended;
    }

}
