/*
 * Tests PathWalker's breadth-first walk from a list of start nodes over a GraphModel. It records
 * each listener callback to check the level order, which edges are followed in each mode, the
 * level limit, how listener answers end the walk, and how edges drawn for nested nodes are
 * reported.
 */
package app.graph;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import s.V.model.GraphModel;
import s.graph.Edge;
import s.graph.Node;
import s.graph.Route;

public class PathWalkerTest {
  Route g = new Route();
  GraphModel model = new GraphModel(g);
  Node a = g.createNode(), b = g.createNode(), c = g.createNode();
  StringBuilder log = new StringBuilder();
  /**
   * refuse is the level at which canConnect answers no, and lastLevel the level isLevelValid
   * rejects; -1 matches neither.
   */
  int refuse = -1, lastLevel = -1;

  String name(Node n) {
    return n == a ? "a" : n == b ? "b" : n == c ? "c" : "x";
  }

  /**
   * Each callback appends to log: onNodeRemoved the bare name, onEdgeAdded the source and target
   * names, canConnect a plus and the target, isLevelValid ok.
   */
  String walk(int mode, int limit, boolean first, Node... start) {
    new PathWalker(model, (byte) mode, limit, first).walk(Arrays.asList(start), new EdgeChangeListener() {
      public void onLevelChanged(int level) { log.append(" L" + level); }
      public boolean canConnect(Node s, Edge e, Node t, int level) { log.append(" +" + name(t)); return level != refuse; }
      public void onEdgeAdded(Node s, Edge e, Node t, int level) { log.append(" " + name(s) + name(t)); }
      public boolean isLevelValid(int level) { log.append(" ok"); return level != lastLevel; }
      public void onNodeRemoved(Node n) { log.append(name(n)); }
    });
    return log.toString();
  }

  @Test public void walksBreadthFirstLevelByLevel() {
    g.createEdge(a, b); g.createEdge(b, c); g.createEdge(a, c);
    // a is given twice but logged once; each edge is reported before canConnect. c, reached in
    // level 1, gets no second plus in level 2, and as level 2 reaches nothing new no L3 follows.
    assertEquals("a L1 ab +b ac +c ok L2 bc ok", walk(1, 0, false, a, a));
  }

  @Test public void modeChoosesDirectionAndLimitCapsLevels() {
    g.createEdge(a, b); g.createEdge(c, a);
    // Mode 2 follows edges into the current node but reports them from it, so a->b is logged as
    // ba; level 2 reaches c, so a third level runs and finds nothing.
    assertEquals("b L1 ba +a ok L2 ac +c ok L3 ok", walk(2, 0, false, b));
    log.setLength(0);
    // Mode 0 follows both a->b and c->a, and limit 1 stops after the first level.
    assertEquals("a L1 ab +b ac +c ok", walk(0, 1, false, a));
  }

  @Test public void listenerEndsTheWalk() {
    g.createEdge(a, b); g.createEdge(b, c);
    refuse = 1;
    // canConnect refusing at level 1 ends the walk before that level's ok.
    assertEquals("a L1 ab +b", walk(1, 0, false, a));
    log.setLength(0);
    refuse = -1; lastLevel = 1;
    // isLevelValid returning false ends the walk right after level 1's ok.
    assertEquals("a L1 ab +b ok", walk(1, 0, false, a));
  }

  @Test public void followsEdgesDrawnForNestedNodes() {
    // b is nested in group a; the edge a->c is drawn for b->c, and a->x for the foreign x->c
    Node x = g.createNode();
    model.ungroup(a); model.setParent(b, a);
    model.setForward(g.createEdge(a, c), g.createEdge(b, c));
    model.setForward(g.createEdge(a, c), g.createEdge(x, c));
    // From b, the real b->c and the a->c drawn for it both appear as bc, but only the first
    // reaches c.
    assertEquals("b L1 bc +c bc ok L2 ok", walk(1, 0, false, b));
    log.setLength(0);
    // With first false, a follows none of the edges drawn on it; with first true it takes one
    // a->c.
    assertEquals("a L1 ok", walk(1, 0, false, a));
    log.setLength(0);
    assertEquals("a L1 ac +c ok L2 ok", walk(1, 0, true, a));
    log.setLength(0);
    // Backwards from c, each drawn a->c is reported under the end of the edge it forwards, b or x.
    assertEquals("c L1 cb +b cb cx +x cx ok L2 ok", walk(2, 0, false, c));
  }
}
