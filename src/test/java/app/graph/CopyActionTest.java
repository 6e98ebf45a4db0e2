/*
 * Tests copying the selected part of a DiagramGraph. The copy must run as one change with a single
 * view update afterwards, take only edges between selected nodes, and store a paste location on
 * the paste action. The second test checks how ElementList.complete adds edges.
 */
package app.graph;

import static org.junit.Assert.*;

import java.util.Arrays;

import javax.swing.Action;

import org.junit.Test;

import s.collections.ElementList;
import s.graph.Edge;
import s.graph.Node;

public class CopyActionTest {

    /**
     * Builds an acceptor that matches just the two given nodes; with two nulls it matches none, so
     * the selection becomes empty.
     */
    static NodeAcceptor only( final Node a, final Node b ) {
        return new NodeAcceptor() {
            public boolean accept( DiagramGraph graph, Node node ) {
                return node == a || node == b;
            }
        };
    }

    @Test
    public void copiesSelectionInOneChangeAndStoresPasteLocation() {
        final StringBuilder log = new StringBuilder();
        // The subclass logs C for a node created inside a change and n outside it, and U or u in
        // the same way for view updates.
        DiagramGraph g = new DiagramGraph() {
            public Node createNode( double x, double y, double w, double h ) {
                log.append( isChanging() ? 'C' : 'n' );
                return super.createNode( x, y, w, h );
            }
            public void updateViews() {
                log.append( isChanging() ? 'U' : 'u' );
            }
        };
        EditorView view = new EditorView();
        view.setGraph( g );
        view.setCenter( 40, 30 );
        Node a = g.createNode( 10, 20, 30, 30 ), b = g.createNode( 60, 5, 10, 10 ), c = g.createNode( 0, 0, 5, 5 );
        g.createEdge( a, b );
        g.createEdge( b, c );
        Action copy = view.copyAction;
        assertFalse( copy.isEnabled() );
        view.select( only( a, b ) );
        assertTrue( copy.isEnabled() );
        copy.actionPerformed( null );
        // nnn comes from the three setup nodes, CC from the two copies made while the change is
        // open, and one u from the update after it closes.
        assertEquals( "nnnCCu", log.toString() );
        assertEquals( 5, g.getNodeCount() );
        // Only a->b is copied, because c is not selected, so the counts are 3 + 2 nodes and 2 + 1
        // edges.
        assertEquals( 3, g.getEdgeCount() );
        // The location is built from the smallest x and smallest y among the selected nodes' given
        // coordinates: 10 from a and 5 from b.
        assertEquals( view.toViewPoint( 10, 5 ), view.getPasteAction().getValue( "PASTE_LOCATION" ) );
        view.select( only( null, null ) );
        assertFalse( copy.isEnabled() );
    }

    @Test
    public void completeAddsOnlyEdgesWithBothEndsListedOnce() {
        DiagramGraph g = new DiagramGraph();
        Node a = g.createNode(), b = g.createNode(), c = g.createNode();
        Edge ab = g.createEdge( a, b );
        g.createEdge( b, c );
        ElementList list = g.createElementList();
        list.add( a );
        list.add( b );
        list.complete();
        // A second complete adds nothing, so ab appears once; b->c never appears because c is not
        // in the list.
        list.complete();
        assertEquals( Arrays.asList( a, b, ab ), list );
    }
}
