package app.graph;

import s.graph.Edge;
import s.graph.Node;

/**
 * Tells the layer (0 or more) of the nodes and edges of a layered route.
 */
public interface LayerSource
{
    int getLayer(Layered layered, Node node);

    int getLayer(Layered layered, Edge edge);
}
