/*
 * Swing action labelled Undo that starts disabled; each trigger undoes the last step through
 * UndoManager and then has the manager refresh its state.
 */
package app.graph;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class UndoAction extends AbstractAction {
  private final UndoManager manager;

  UndoAction(UndoManager manager) {
    super("Undo");

    this.manager = manager;

    setEnabled(false);
  }

  public void actionPerformed(ActionEvent actionEvent) {
    manager.undoLast();
    UndoManager.refreshState(manager);
  }
}
