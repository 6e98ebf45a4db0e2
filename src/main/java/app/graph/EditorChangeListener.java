/*
 * Reacts to a property change by removing the owner's graph listener from the old graph, when that
 * old value is a DiagramGraph, and clearing it, then cancels the owner's editing.
 */
package app.graph;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Detaches the editing view from a replaced graph and cancels editing.
 */
class EditorChangeListener implements PropertyChangeListener {
    private final EditingView owner;

    EditorChangeListener( EditingView canvas ) {
        owner = canvas;
    }

    public void propertyChange( PropertyChangeEvent evt ) {
        if( EditingView.getGraphListener( owner ) != null &&
                evt.getOldValue() instanceof DiagramGraph ) {
            ( ( DiagramGraph ) evt.getOldValue() ).removeGraphListener( EditingView.getGraphListener( owner ) );
            EditingView.setGraphListener( owner, null );
        }
        // Runs on every change, including when no listener was detached.
        owner.cancelEditing();
    }

}
