/*
 * Tests three edge and node filters on a triangle a->b->c->a: an acceptor-based GraphFilter, an
 * ExclusionRule's filter, and the edges Rerouter keeps fixed for a set of nodes.
 */
package app.graph;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

import s.base.Filter;
import s.graph.Node;

public class FilterTest {

    @Test
    public void filtersFollowAcceptorRuleAndNewNodes() {
        final DiagramGraph g = new DiagramGraph();
        final Node a = g.createNode(), b = g.createNode(), c = g.createNode();
        Object ab = g.createEdge( a, b ), bc = g.createEdge( b, c );
        g.createEdge( c, a );
        // The acceptor receives the graph that was passed to GraphFilter, so it can check the
        // graph as well as the node.
        Filter accepted = new GraphFilter( new NodeAcceptor() {
            public boolean accept( DiagramGraph graph, Node node ) {
                return graph == g && node != b;
            }
        }, g );
        assertTrue( accepted.accept( a ) );
        assertFalse( accepted.accept( b ) );

        ExclusionRule rule = new ExclusionRule();
        rule.exclude( bc );
        Filter notExcluded = rule.createFilter( g );
        assertTrue( notExcluded.accept( ab ) );
        assertFalse( notExcluded.accept( bc ) );

        // Of ab, bc and ca, only ab has no end in the set {c}, and it is the single entry
        // returned.
        assertEquals( Arrays.asList( ab ), new Rerouter( g ).getFixedEdges( new HashSet( Arrays.asList( c ) ) ) );
    }
}
