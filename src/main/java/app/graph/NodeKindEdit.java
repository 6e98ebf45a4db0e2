package app.graph;

import s.graph.Node;
import s.graph.Route;
import s.V.model.GraphModel;

/**
 * Records a node's kind so that undo can restore it. Kind 2 is set for group nodes, 1 for nodes
 * with a route, and 0 otherwise.
 */
class NodeKindEdit extends EditBase {
  byte kind;
  Node node;
  Route savedRoute;
  static final byte KIND_NONE = 0;
  static final byte KIND_GROUP = 2;
  static final byte KIND_LINK = 1;
  private final GraphModel graph;

  public NodeKindEdit(Node node, GraphModel model)
  {
    this.node = node;
    graph = model;

    updateKind();

    // Only a routed node needs its route saved to restore later.
    if (kind == KIND_LINK) {
      savedRoute = model.getRoute(node);
    }
  }

  void updateKind()
  {
    // The group check comes first, so a group node with a route counts as KIND_GROUP.
    if (graph.isGroupNode(node)) {
      kind = KIND_GROUP;
    }
    else if (graph.hasRoute(node)) {
      kind = KIND_LINK;
    }
    else
    {
      kind = KIND_NONE;
    }
  }

  // Restores the kind saved before the last change, remembering the current one for redo.
  public void undo()
  {
    // The previous kind is captured before updateKind overwrites the field.
    byte kind = this.kind;
    Route saved = savedRoute;
    updateKind();
    if (this.kind == KIND_LINK) {
      savedRoute = graph.getRoute(node);
    }

    if (kind == KIND_LINK) {
      graph.setRoute(node, saved);
    }
    else if (kind == KIND_NONE) {
      graph.unlink(node);
    }
    else if (kind == KIND_GROUP)
      graph.ungroup(node);
  }

  public void redo()
  {
    // Redo is the same swap, because undo records the current state before restoring.
    undo();
  }
}
