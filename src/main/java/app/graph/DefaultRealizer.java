/*
 * Realizer that, on each paint, sets up a new ContextHandler on its context before the base
 * painting runs.
 */
package app.graph;

import s.base.Anchor;
import s.base.BoundedShape;
import s.base.Bounds;

class DefaultRealizer
  extends RealizerBase
{
  DefaultRealizer(EditorHost host, DiagramGraph graph, OvalRegion region, InputPolicy inputPolicy, long minNodeResizeFlags, NodeDrawer nodeDrawer, HaloInsets nodeHalo)
  {
    // Splits the region into two anchors and two bounds with OvalRegion's accessors, and passes
    // the region itself on as the shape.
    this(host, graph, OvalRegion.getFirstAnchor(region), OvalRegion.getSecondAnchor(region), OvalRegion.getFirstBounds(region), OvalRegion.getSecondBounds(region), region, inputPolicy, minNodeResizeFlags, nodeDrawer, nodeHalo);
  }
  
  DefaultRealizer(EditorHost host, DiagramGraph graph, Anchor firstAnchor, Anchor secondAnchor, Bounds firstBounds, Bounds secondBounds, BoundedShape shape, InputPolicy inputPolicy, long minNodeResizeFlags, NodeDrawer nodeDrawer, HaloInsets nodeHalo)
  {
    super(host, graph, firstAnchor, secondAnchor, firstBounds, secondBounds, shape, inputPolicy, minNodeResizeFlags, nodeDrawer, nodeHalo);
  }
  
  public void paintRealizer()
  {
    // The handler is registered, added to the registry and, when an observer exists, attached to
    // it, all before super.paintRealizer runs.
    this.handler = new ContextHandler(this.context);
    register(this.handler);
    this.registry.add(this.handler);
    
    if (this.observer != null) {
      this.observer.attach(this.handler);
    }
    super.paintRealizer();
  }
}
