package app.graph;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.EventListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import s.collections.ElementList;
import s.graph.Node;
import s.graph.Route;

/**
 * The graph that views show and edits change: nodes with bounds, edges, the views that show it
 * and its graph listeners.
 */
public class DiagramGraph extends Route {

    private final Map bounds = new HashMap();
    private final List views = new ArrayList();
    private final List graphListeners = new ArrayList();
    private int changeDepth;

    public Node createNode( double x, double y, double width, double height ) {
        Node node = createNode();
        bounds.put( node, new Rectangle2D.Double( x, y, width, height ) );
        return node;
    }

    /**
     * Returns the node's bounds; a node created without them has an empty box at the origin.
     */
    public Rectangle2D getBounds( Node node ) {
        Rectangle2D r = ( Rectangle2D ) bounds.get( node );
        return r == null ? new Rectangle2D.Double() : r;
    }

    void addView( GraphView view ) {
        if( !views.contains( view ) ) {
            views.add( view );
        }
    }

    public void removeView( GraphView view ) {
        views.remove( view );
    }

    public void addGraphListener( EventListener listener ) {
        graphListeners.add( listener );
    }

    public void removeGraphListener( EventListener listener ) {
        graphListeners.remove( listener );
    }

    /**
     * Starts a change; changes nest, and the graph is inside one until each has ended.
     */
    public void beginChange() {
        changeDepth++;
    }

    public void endChange() {
        if( changeDepth > 0 ) {
            changeDepth--;
        }
    }

    public boolean isChanging() {
        return changeDepth > 0;
    }

    public void updateViews() {
        for( Object view : views.toArray() ) {
            ( ( GraphView ) view ).refresh();
        }
    }

    public ElementList createElementList() {
        return new ElementList( this );
    }

}
