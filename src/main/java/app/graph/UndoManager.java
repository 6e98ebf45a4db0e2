package app.graph;

import java.util.ArrayList;
import java.util.List;

/**
 * A history of edits, undone last first, with the action that undoes them.
 */
class UndoManager {
  private final List history = new ArrayList();
  final UndoAction undoAction = new UndoAction(this);

  void add(EditBase edit) {
    history.add(edit);
    refreshState(this);
  }

  void undoLast() {
    ((EditBase) history.remove(history.size() - 1)).undo();
  }

  // The undo action is enabled while history remains.
  static void refreshState(UndoManager manager) {
    manager.undoAction.setEnabled(!manager.history.isEmpty());
  }
}
