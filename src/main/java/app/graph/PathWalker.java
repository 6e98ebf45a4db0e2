/*
 * Walks a GraphModel breadth-first from a collection of start nodes and reports each start node,
 * level and crossed edge to an EdgeChangeListener. The direction byte picks outgoing edges,
 * incoming edges or both, and limit caps the number of levels. From each expanded node it also
 * scans the nodes chained after it through nextOf, taking forward edges from them under the chain
 * check. The listener can end the whole walk through canConnect or stop it after a level through
 * isLevelValid.
 */
package app.graph;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import s.graph.Edge;
import s.graph.EdgeCursor;
import s.graph.Node;
import s.V.model.GraphModel;

final class PathWalker {
  private final int limit;
  private final boolean stopAtFirst;
  /**
   * Modes are bit sets: 1 outgoing, 2 incoming, and 3 has both bits, so both direction blocks in
   * walk run.
   */
  private static final int MODE_DEFAULT = 3;
  private static final int MODE_INCOMING = 2;
  private static final int MODE_OUTGOING = 1;
  private final GraphModel graph;
  private final int mode;

  PathWalker(GraphModel model, byte direction, int limit, boolean stopAtFirst) {
    graph = model;
    this.limit = limit;
    this.stopAtFirst = stopAtFirst;
    mode = modeFor(direction);
  }

  /**
   * Direction 1 gives outgoing, 2 gives incoming, and any other byte, such as 0 or 5, gives 3 and
   * walks both ways.
   */
  private static int modeFor(byte direction) {
    switch (direction) {
    case MODE_OUTGOING:
      return MODE_OUTGOING;

    case MODE_INCOMING:
      return MODE_INCOMING;
    }

    return MODE_DEFAULT;
  }

  // Breadth-first walk, level by level, starting from the given nodes.
  void walk(Collection input, EdgeChangeListener listener) {
    Set chainSet = new HashSet();
    // A node enters visited once and is then never enqueued again, which keeps the walk finite on
    // cycles.
    Set visited = new HashSet();
    ArrayList currentLevel = new ArrayList();
    Iterator nodeIterator = input.iterator();
    while (nodeIterator.hasNext())
    {
      Node node = (Node)nodeIterator.next();
      // A start node listed twice is reported once and put on the first level once.
      boolean added = visited.add(node);
      if (Flags.NEED_STATE_CACHE_INIT)
        break;
      if (added)
      {
        listener.onNodeRemoved(node);
        currentLevel.add(node);
        // Only with stopAtFirst is chainSet seeded. Otherwise it stays empty and reachesVisited
        // always returns false.
        if (stopAtFirst) {
          chainSet.add(node);
          if (Flags.NEED_STATE_CACHE_INIT)
            break;
        }
      }
    }
    int level = 0;
    // A limit below 1 walks until no new nodes remain; a limit of 2 expands levels 1 and 2 and
    // then stops.
    while ((!currentLevel.isEmpty()) && ((limit < 1) || (level < limit))) {
      level++;
      listener.onLevelChanged(level);
      ArrayList nextLevel = new ArrayList();
      Iterator currentIter = currentLevel.iterator();
      while (currentIter.hasNext()) {
        Node node = (Node)currentIter.next();
        Node current;
        if ((mode & MODE_OUTGOING) == MODE_OUTGOING) {
          current = node;
          while (current != null) {
            EdgeCursor edgeCursor = current.outgoing();
            while (edgeCursor.hasNext()) {
              Edge edge = (Edge)edgeCursor.next();
              // A forward edge counts only when its source is the node being expanded or chains
              // into chainSet; its target is then the neighbour reached.
              if (graph.isForward(edge)) {
                Node neighbor = graph.getSource(edge);
                if ((neighbor == node) || (reachesVisited(chainSet, neighbor))) {
                  Node target = graph.getTarget(edge);
                  // The edge is reported even when its target was seen before; only new targets
                  // are handed to canConnect.
                  listener.onEdgeAdded(node, edge, target, level);
                  // visited.add runs first, so a target rejected by the chain check is still
                  // marked visited and won't be reached later by any other edge.
                  if ((visited.add(target)) && (!reachesVisited(chainSet, target))) {
                    // A false answer ends the walk at once, skipping isLevelValid and every
                    // remaining node and level.
                    if (!listener.canConnect(node, edge, target, level)) {
                      return;
                    }
                    nextLevel.add(target);
                  }
                }
              }
              else if (node == current) {
                // Non-forward edges count only for the expanded node itself, not for chained
                // nodes, and lead to the edge head with no chain check.
                Node target = edge.getHead();
                listener.onEdgeAdded(node, edge, target, level);
                if (visited.add(target)) {
                  if (!listener.canConnect(node, edge, target, level)) {
                    return;
                  }
                  nextLevel.add(target);
                }
              }
              edgeCursor.advance();if (Flags.NEED_STATE_CACHE_INIT) {
                break;
              }
            }
            // Moves to the next node in the chain; the scan ends when nextOf returns null.
            current = graph.nextOf(current);if (Flags.NEED_STATE_CACHE_INIT) {
              break;
            }
          }
        }
        // Mirrors the outgoing block with source and target swapped and the tail in place of the
        // head.
        if ((mode & MODE_INCOMING) == MODE_INCOMING) {
          current = node;
          while (current != null) {
            EdgeCursor edgeCursor = current.incoming();
            while (edgeCursor.hasNext()) {
              Edge edge = (Edge)edgeCursor.next();
              if (graph.isForward(edge)) {
                Node neighbor = graph.getTarget(edge);
                if ((neighbor == node) || (reachesVisited(chainSet, neighbor))) {
                  Node target = graph.getSource(edge);
                  listener.onEdgeAdded(node, edge, target, level);
                  if ((visited.add(target)) && (!reachesVisited(chainSet, target))) {
                    if (!listener.canConnect(node, edge, target, level)) {
                      return;
                    }
                    nextLevel.add(target);
                  }
                }
              }
              else if (node == current) {
                Node target = edge.getTail();
                listener.onEdgeAdded(node, edge, target, level);
                if (visited.add(target)) {
                  if (!listener.canConnect(node, edge, target, level)) {
                    return;
                  }
                  nextLevel.add(target);
                }
              }
              edgeCursor.advance();if (Flags.NEED_STATE_CACHE_INIT) {
                break;
              }
            }
            current = graph.nextOf(current);if (Flags.NEED_STATE_CACHE_INIT) {
              break;
            }
          }
        }
      }
      currentLevel = nextLevel;
      // Asked after the next level is gathered; false stops the walk before that level is
      // expanded.
      if (!listener.isLevelValid(level))
      {
        break;
      }
    }
  }

  // Walks up the chain from the node; on a hit, the nodes passed on the way are added to the set.
  private boolean reachesVisited(Set chainSet, Node node)
  {
    if (chainSet.isEmpty())
      return false;
    ArrayList passed = new ArrayList();
    Node current = graph.nextOf(node);
    while (current != null)
    {
      if (chainSet.contains(current))
      {
        chainSet.addAll(passed);
        return true;
      }
      passed.add(current);
      current = graph.nextOf(current);
      if (Flags.NEED_STATE_CACHE_INIT)
        break;
    }
    return false;
  }
}
