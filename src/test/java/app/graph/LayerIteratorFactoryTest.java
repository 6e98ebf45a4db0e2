/*
 * Tests the order and the filtering of items from a LayerIteratorFactory. Maps set each item's
 * layer and flag bits, and a route type reports those bits on forward walks and 0x7c on backward
 * ones. The tests cover sorting by layer, placing a group ahead of its child, an inner route held
 * by a node, and mask bits.
 */
package app.graph;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import s.V.model.GraphModel;
import s.graph.Edge;
import s.graph.Node;
import s.graph.Route;

public class LayerIteratorFactoryTest {
  // layer and category bits of each item
  final Map layer = new HashMap(), bits = new HashMap();

  /**
   * getFlags gives forward walks the item's stored bits, and gives backward walks 0x7c for every
   * item.
   */
  class LRoute extends Route implements Layered {
    public int getFlags(Object item, boolean forward) {
      return forward ? ((Integer) bits.get(item)).intValue() : 0x7c;
    }
  }

  LRoute g = new LRoute();
  /**
   * The layer source ignores its Layered argument and reads the layer map, so each item's layer is
   * whatever add stored for it.
   */
  LayerIteratorFactory factory = new LayerIteratorFactory(new LayerSource() {
    public int getLayer(Layered l, Node n) { return ((Integer) layer.get(n)).intValue(); }
    public int getLayer(Layered l, Edge e) { return ((Integer) layer.get(e)).intValue(); }
  });

  Object add(Object item, int layerNo, int flags) {
    layer.put(item, layerNo);
    bits.put(item, flags);
    return item;
  }

  /**
   * node uses the current g, so once g is replaced, new nodes go into the inner route.
   */
  Node node(int layerNo, int flags) {
    return (Node) add(g.createNode(), layerNo, flags);
  }

  static List list(Iterator it) {
    List l = new ArrayList();
    while (it.hasNext()) l.add(it.next());
    return l;
  }

  @Test public void ordersNodesAndEdgesByLayer() {
    Node a = node(12, 0), b = node(3, 0), c = node(3, 0);
    Object e = add(g.createEdge(a, b), 3, 0);
    // b, c and e share layer 3 ahead of a at 12, with b and c before e; the reversed walk gives
    // the exact reverse.
    assertEquals(List.of(b, c, e, a), list(factory.iterateLayers(g, 0x03)));
    assertEquals(List.of(a, e, c, b), list(factory.iterateLayersReversed(g, 0x03)));
    // With every item's flags at 0, mask 0x01 alone keeps all three nodes and drops the edge.
    assertEquals(List.of(b, c, a), list(factory.iterateLayers(g, 0x01)));
  }

  @Test public void takesNodesInTheModelsOrder() {
    Node child = node(0, 0), group = node(0, 0), top = node(1, 0);
    GraphModel model = new GraphModel(g);
    model.ungroup(group);
    model.setParent(child, group);
    // group is created after child but comes first once it holds child; top follows in layer 1.
    assertEquals(List.of(group, child, top), list(factory.iterateLayers(g, 0x01)));
    // an inner route held by top is keyed by top
    g = new LRoute();
    Node y = node(0, 0), x = node(0, 0);
    model.setRoute(top, g);
    model.setParent(x, top);
    model.setParent(y, x);
    assertEquals(List.of(x, y), list(factory.iterateLayers(g, 0x01)));
  }

  @Test public void flagBitsFilterItems() {
    Node a = node(0, 0x10), b = node(1, 0x40);
    Object e = add(g.createEdge(a, b), 0, 0x04), f = add(g.createEdge(b, a), 1, 0x08);
    // Mask 0x14 shares a bit only with a (0x10) and e (0x04); b (0x40) and f (0x08) are left out.
    assertEquals(List.of(a, e), list(factory.iterateLayers(g, 0x14)));
    // 0x01 keeps every node and 0x08 adds f.
    assertEquals(List.of(a, b, f), list(factory.iterateLayers(g, 0x01 | 0x08)));
    // backwards the route gives every item all bits
    assertEquals(List.of(f, b, e, a), list(factory.iterateLayersReversed(g, 0x18)));
  }
}
