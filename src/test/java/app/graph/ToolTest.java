/*
 * Checks two tools on a DiagramGraph with a GraphModel. A SelectionAction hands its node to a
 * ViewTool, while an AltViewTool shows the parent level. A RouteSearch handler answers the
 * shortest edge list from its start node to the node owning a route, or null when none exists.
 */
package app.graph;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

import s.graph.Node;
import s.graph.Route;
import s.V.model.GraphModel;

public class ToolTest {

    @Test
    public void selectionActionHandsNodeToViewToolAndAltToolShowsItsLevel() {
        DiagramGraph g = new DiagramGraph();
        Node outer = g.createNode(), inner = g.createNode();
        GraphModel m = new GraphModel( g );
        // Makes outer the parent of inner, which is what lets AltViewTool move up one level below.
        m.setParent( inner, outer );
        ViewTool tool = new ViewTool( g, m, 0 );
        assertTrue( new SelectionAction( tool, inner ).execute() );
        assertSame( inner, tool.current );
        AltViewTool alt = new AltViewTool( g, m, 0 );
        // Handing inner to the alternate tool makes its parent, outer, the current node.
        alt.handleNode( inner );
        assertSame( outer, alt.current );
    }

    @Test
    public void nodeRouteHandlerAnswersShortestPathToTheRoutesNode() {
        DiagramGraph g = new DiagramGraph();
        Node a = g.createNode(), b = g.createNode(), c = g.createNode(), d = g.createNode();
        // Edges a→b, b→d, a→c and c→b give two ways from a to d: a-b-d has two edges and a-c-b-d
        // has three, so only ab and bd make up the shortest path.
        Object ab = g.createEdge( a, b ), bd = g.createEdge( b, d );
        g.createEdge( a, c );
        g.createEdge( c, b );
        GraphModel m = new GraphModel( g );
        Route inner = new Route(), other = new Route();
        m.setRoute( d, inner );
        m.setRoute( a, other );
        RouteSearch search = new RouteSearch( g );
        assertEquals( Arrays.asList( ab, bd ), search.createHandler( a ).handle( inner ) );
        // Route other belongs to a, and every edge touching a leaves a, so the search from b gets
        // no path and the handler answers null.
        assertNull( search.createHandler( b ).handle( other ) );
    }
}
