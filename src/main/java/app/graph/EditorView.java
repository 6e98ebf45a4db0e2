package app.graph;

import java.awt.event.ActionEvent;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.beans.PropertyChangeListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.Action;

import s.base.Filter;
import s.collections.ElementList;
import s.geometry.BoundsUtil;
import s.graph.Edge;
import s.graph.EdgeCursor;
import s.graph.Node;
import s.graph.NodeCursor;

/**
 * A graph view with a node selection and the actions that copy and paste it.
 */
class EditorView extends GraphView {

    private final Set selection = new LinkedHashSet();
    final Action copyAction = new CopyAction( this );
    private final Action pasteAction = new AbstractAction( "Paste" ) {
        public void actionPerformed( ActionEvent e ) {
            paste( ( Point2D ) getValue( "PASTE_LOCATION" ) );
        }
    };

    boolean isSelectionEmpty() {
        return selection.isEmpty();
    }

    /**
     * The listener is told when the selection becomes empty or stops being empty.
     */
    void addSelectionListener( PropertyChangeListener listener ) {
        addPropertyChangeListener( "selectionEmpty", listener );
    }

    /**
     * Selects the nodes of the graph that the acceptor accepts, and only those.
     */
    void select( NodeAcceptor acceptor ) {
        boolean wasEmpty = selection.isEmpty();
        Filter filter = new GraphFilter( acceptor, getGraph() );
        selection.clear();
        for( NodeCursor c = getGraph().getNodeCursor(); c.hasNext(); c.advance() ) {
            if( filter.accept( c.current() ) ) {
                selection.add( c.current() );
            }
        }
        firePropertyChange( "selectionEmpty", wasEmpty, selection.isEmpty() );
    }

    /**
     * Copies the selected nodes, and the edges between them, into the graph and lists the copied
     * nodes.
     */
    void copySelection( DiagramGraph graph, ElementList list ) {
        Map copies = new HashMap();
        for( Iterator it = selection.iterator(); it.hasNext(); ) {
            Node node = ( Node ) it.next();
            Rectangle2D r = getGraph().getBounds( node );
            Node copy = graph.createNode( r.getX(), r.getY(), r.getWidth(), r.getHeight() );
            copies.put( node, copy );
            list.add( copy );
        }
        for( EdgeCursor c = getGraph().getEdgeCursor(); c.hasNext(); c.advance() ) {
            Edge e = c.current();
            if( copies.containsKey( e.getTail() ) && copies.containsKey( e.getHead() ) ) {
                graph.createEdge( ( Node ) copies.get( e.getTail() ), ( Node ) copies.get( e.getHead() ) );
            }
        }
    }

    Action getPasteAction() {
        return pasteAction;
    }

    /**
     * Copies the selection so that the copies' top-left corner lies at the given view point.
     */
    private void paste( Point2D location ) {
        DiagramGraph graph = getGraph();
        double x = ( location.getX() - getWidth() / 2.0 ) / getZoom() + getCenter().getX();
        double y = ( location.getY() - getHeight() / 2.0 ) / getZoom() + getCenter().getY();
        graph.beginChange();
        ElementList copies = graph.createElementList();
        copySelection( graph, copies );
        Rectangle2D box = BoundsUtil.getBounds( graph, copies );
        for( Iterator it = copies.iterator(); it.hasNext(); ) {
            Rectangle2D r = graph.getBounds( ( Node ) it.next() );
            r.setRect( r.getX() + x - box.getX(), r.getY() + y - box.getY(), r.getWidth(), r.getHeight() );
        }
        graph.endChange();
        graph.updateViews();
    }

}
