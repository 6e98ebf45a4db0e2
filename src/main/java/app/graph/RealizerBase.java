package app.graph;

import java.util.ArrayList;
import java.util.List;

import s.base.Anchor;
import s.base.BoundedShape;
import s.base.Bounds;

/**
 * A realizer that keeps the parts it is given and paints through its NodeDrawer. As a Contextual
 * it starts with the default context.
 */
class RealizerBase
  extends Contextual
{
  /** The editor host; may be null. */
  final EditorHost observer;
  final DiagramGraph graph;
  final Anchor firstAnchor;
  final Anchor secondAnchor;
  final Bounds firstBounds;
  final Bounds secondBounds;
  final BoundedShape shape;
  final InputPolicy inputPolicy;
  final long minNodeResizeFlags;
  final NodeDrawer nodeDrawer;
  final HaloInsets nodeHalo;
  ContextHandler handler;
  /** The handlers registered so far. */
  final List registry = new ArrayList();

  RealizerBase(EditorHost host, DiagramGraph graph, Anchor firstAnchor, Anchor secondAnchor, Bounds firstBounds, Bounds secondBounds, BoundedShape shape, InputPolicy inputPolicy, long minNodeResizeFlags, NodeDrawer nodeDrawer, HaloInsets nodeHalo)
  {
    this.observer = host;
    this.graph = graph;
    this.firstAnchor = firstAnchor;
    this.secondAnchor = secondAnchor;
    this.firstBounds = firstBounds;
    this.secondBounds = secondBounds;
    this.shape = shape;
    this.inputPolicy = inputPolicy;
    this.minNodeResizeFlags = minNodeResizeFlags;
    this.nodeDrawer = nodeDrawer;
    this.nodeHalo = nodeHalo;
  }

  /**
   * Binds the handler to this realizer.
   */
  void register(ContextHandler handler)
  {
    handler.realizer = this;
  }

  public void paintRealizer()
  {
    nodeDrawer.drawNode(this);
  }

  /**
   * Paints again, under the context now attached.
   */
  public void refresh()
  {
    paintRealizer();
  }
}
