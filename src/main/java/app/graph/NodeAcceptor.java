package app.graph;

import s.graph.Node;

/**
 * Decides which nodes of a graph it accepts.
 */
interface NodeAcceptor {

    public boolean accept( DiagramGraph graph, Node node );

}
