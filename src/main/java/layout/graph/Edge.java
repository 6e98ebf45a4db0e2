package layout.graph;

/** An edge to route; its path is kept by the Network. */
public class Edge {
}
