/*
 * Checks NodeKindEdit, which records a node's route and group state when it is constructed. Undo
 * and redo swap that recorded state with the model's current state, so calling redo twice in a row
 * goes back and forth. UndoManager's undoAction is enabled only while an edit is left to undo.
 */
package app.graph;

import static org.junit.Assert.*;

import org.junit.Test;

import s.graph.Node;
import s.graph.Route;
import s.V.model.GraphModel;

public class UndoTest {

    @Test
    public void undoActionRestoresRouteWhileHistoryRemainsAndRedoSwapsBack() {
        DiagramGraph g = new DiagramGraph();
        Node n = g.createNode();
        GraphModel m = new GraphModel( g );
        Route inner = new Route();
        m.setRoute( n, inner );
        UndoManager manager = new UndoManager();
        // An empty history leaves the undo action disabled. Adding an edit enables it.
        assertFalse( manager.undoAction.isEnabled() );
        NodeKindEdit edit = new NodeKindEdit( n, m );
        manager.add( edit );
        assertTrue( manager.undoAction.isEnabled() );
        m.unlink( n );
        // The undo action takes a null event and undoes the single edit, putting back the route
        // recorded at construction, which unlink had removed.
        manager.undoAction.actionPerformed( null );
        assertSame( inner, m.getRoute( n ) );
        // With the only edit undone, nothing is left, so the action is disabled again.
        assertFalse( manager.undoAction.isEnabled() );
        // The first redo brings back the unlinked state. The second puts inner back, because each
        // call swaps the recorded and current states.
        edit.redo();
        assertFalse( m.hasRoute( n ) );
        edit.redo();
        assertSame( inner, m.getRoute( n ) );
        // a route replaced by another comes back on undo
        Route other = new Route();
        // This edit records inner. After setRoute installs other, undo brings inner back and redo
        // brings other back.
        edit = new NodeKindEdit( n, m );
        m.setRoute( n, other );
        edit.undo();
        assertSame( inner, m.getRoute( n ) );
        edit.redo();
        assertSame( other, m.getRoute( n ) );
    }

    @Test
    public void undoRestoresGroupKind() {
        DiagramGraph g = new DiagramGraph();
        Node group = g.createNode();
        GraphModel m = new GraphModel( g );
        m.ungroup( group );
        NodeKindEdit edit = new NodeKindEdit( group, m );
        m.unlink( group );
        edit.undo();
        assertTrue( m.isGroupNode( group ) );
        Route inner = new Route();
        edit = new NodeKindEdit( group, m );
        m.setRoute( group, inner );
        edit.undo();
        assertTrue( m.isGroupNode( group ) );
        assertFalse( m.hasRoute( group ) );
        // Undoing to the group kind also detaches inner from every model, so forRoute finds none.
        // Redo puts the route back and the node stops being a group.
        assertNull( GraphModel.forRoute( inner ) );
        edit.redo();
        assertSame( inner, m.getRoute( group ) );
        assertFalse( m.isGroupNode( group ) );
    }
}
