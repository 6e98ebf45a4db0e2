package app.graph;

/**
 * An edit that can be undone and redone.
 */
abstract class EditBase {

  public abstract void undo();

  public abstract void redo();
}
