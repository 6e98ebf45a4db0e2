package s.geometry;

import java.awt.geom.Rectangle2D;
import java.util.Iterator;

import app.graph.DiagramGraph;
import s.collections.ElementList;
import s.graph.Node;

/**
 * Measures the box around listed nodes.
 */
public final class BoundsUtil
{
  private BoundsUtil()
  {
  }

  /**
   * Returns the box around the listed nodes (an empty box when none is listed).
   */
  public static Rectangle2D getBounds(DiagramGraph graph, ElementList list)
  {
    Rectangle2D r = null;
    for (Iterator it = list.iterator(); it.hasNext();) {
      Object o = it.next();
      if (o instanceof Node) {
        if (r == null) {
          r = (Rectangle2D) graph.getBounds((Node) o).clone();
        }
        else {
          r.add(graph.getBounds((Node) o));
        }
      }
    }
    return r == null ? new Rectangle2D.Double() : r;
  }
}
