/*
 * Tests that a DefaultRealizer exposes the OvalRegion's anchors and bounds, registers a handler
 * carrying the current context before each draw, and gets a fresh handler when attach moves it to
 * another context.
 */
package app.graph;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import s.base.Anchor;
import s.base.Bounds;

/** DefaultRealizer: parts from its OvalRegion; each paint registers a new ContextHandler. */
public class DefaultRealizerTest {

  /**
   * Collects, in order, whatever the seen::add callbacks receive, so the test can see whether
   * handler registration comes before drawing.
   */
  private final List seen = new ArrayList();
  private final OvalRegion region = new OvalRegion(new Anchor(), new Anchor(), new Bounds(), new Bounds());

  @Test
  public void paintRegistersNewHandlerThenDraws() {
    // The first callback receives each new handler and the sixth receives the realizer when it
    // draws; the other arguments are left null or 0.
    DefaultRealizer r = new DefaultRealizer(seen::add, new DiagramGraph(), region, null, 0, seen::add, null);
    assertSame(OvalRegion.getFirstAnchor(region), r.firstAnchor);
    assertSame(OvalRegion.getSecondAnchor(region), r.secondAnchor);
    assertSame(OvalRegion.getFirstBounds(region), r.firstBounds);
    assertSame(OvalRegion.getSecondBounds(region), r.secondBounds);
    assertSame(region, r.shape);
    r.paintRealizer();
    ContextHandler first = r.handler;
    // The handler is registered before the realizer draws.
    assertEquals(Arrays.asList(first, r), seen);
    assertSame(Contextual.getRegistry().getDefaultContext(), first.context);
    assertSame(r, first.realizer);
    r.paintRealizer();
    assertNotSame(first, r.handler);
    // registry keeps every handler in creation order, so the first one is still there.
    assertEquals(Arrays.asList(first, r.handler), r.registry);
  }

  @Test
  public void attachRepaintsUnderNewContextWithoutObserver() {
    DefaultRealizer r = new DefaultRealizer(null, new DiagramGraph(), region, null, 0, seen::add, null);
    ContextRegistry reg = Contextual.getRegistry();
    reg.register("ctx-r", reg.getClassMap());
    // Attach repaints once, which passes r to the draw callback; with no first callback nothing
    // else is recorded, and the new handler carries the attached context.
    reg.attach(r, "ctx-r");
    reg.unregister("ctx-r");
    assertEquals(Arrays.asList(r), seen);
    assertNotSame(reg.getDefaultContext(), r.handler.context);
    assertSame(Contextual.getContext(r), r.handler.context);
  }
}
