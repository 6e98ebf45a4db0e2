package app.graph;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.EventListener;

import s.graph.Node;

/**
 * A view that edits one node at a time; replacing its graph cancels the editing.
 */
class EditingView extends GraphView {

    private EventListener graphListener;
    Node editedNode;

    EditingView() {
        addPropertyChangeListener( "graph", new EditorChangeListener( this ) );
    }

    /**
     * Starts editing the node; replacing the graph cancels the editing.
     */
    void startEditing( Node node ) {
        if( graphListener == null ) {
            graphListener = new PropertyChangeListener() {
                public void propertyChange( PropertyChangeEvent evt ) {
                    cancelEditing();
                }
            };
            getGraph().addGraphListener( graphListener );
        }
        editedNode = node;
    }

    void cancelEditing() {
        editedNode = null;
    }

    static EventListener getGraphListener( EditingView view ) {
        return view.graphListener;
    }

    static void setGraphListener( EditingView view, EventListener listener ) {
        view.graphListener = listener;
    }

}
