package app.graph;

import s.base.Anchor;
import s.base.BoundedShape;
import s.base.Bounds;

class DefaultRealizer
  extends RealizerBase
{
  /**
   * Takes both anchors and both bounds from the oval region, and also passes the region itself as
   * the bounded shape.
   */
  DefaultRealizer(EditorHost ehci, DiagramGraph graph, OvalRegion ovalr, InputPolicy iph, long minNodeResizeFlags, NodeDrawer nodeRealizer, HaloInsets nodeHalo)
  {
    this(ehci, graph, OvalRegion.getFirstAnchor(ovalr), OvalRegion.getSecondAnchor(ovalr), OvalRegion.getFirstBounds(ovalr), OvalRegion.getSecondBounds(ovalr), ovalr, iph, minNodeResizeFlags, nodeRealizer, nodeHalo);
  }
  
  DefaultRealizer(EditorHost ehci, DiagramGraph graph, Anchor at1, Anchor at2, Bounds bnd1, Bounds bnd2, BoundedShape ovalBounds, InputPolicy iph, long minNodeResizeFlags, NodeDrawer nodeRealizer, HaloInsets nodeHalo)
  {
    super(ehci, graph, at1, at2, bnd1, bnd2, ovalBounds, iph, minNodeResizeFlags, nodeRealizer, nodeHalo);
  }
  
  /**
   * Every paint creates a new ContextHandler. It is registered, added to the registry and attached
   * to the observer, if present, before the base class paints.
   */
  public void paintRealizer()
  {
    this.handler = new ContextHandler(this.context);
    register(this.handler);
    this.registry.add(this.handler);
    
    if (this.observer != null) {
      this.observer.attach(this.handler);
    }
    super.paintRealizer();
  }
}
