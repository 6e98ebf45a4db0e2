/*
 * Copy action that stays enabled only while the view reports a non-empty selection. Each run has
 * the view copy the selection into a new element list inside one graph change, measures those
 * elements, and stores their top-left corner in view coordinates on the paste action under
 * PASTE_LOCATION.
 */
package app.graph;

import java.awt.event.ActionEvent;
import java.awt.geom.Rectangle2D;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractAction;

import s.collections.ElementList;
import s.geometry.BoundsUtil;

final class CopyAction
  extends AbstractAction
  implements PropertyChangeListener
  {
  private final EditorView view;
  
  CopyAction(EditorView view)
  {
    super("Copy");
    this.view = view;
    setEnabled(!view.isSelectionEmpty());
    view.addSelectionListener(this);
  }
  
  public void actionPerformed(ActionEvent e)
  {
    DiagramGraph graph = this.view.getGraph();
    graph.beginChange();
    ElementList selection = graph.createElementList();
    this.view.copySelection(graph, selection);
    selection.complete();
    Rectangle2D r = BoundsUtil.getBounds(graph, selection);
    this.view.getPasteAction().putValue("PASTE_LOCATION", this.view.toViewPoint(r.getX(), r.getY()));
    graph.endChange();
    graph.updateViews();
  }
  
  public void propertyChange(PropertyChangeEvent ev)
  {
    if (ev.getPropertyName().equals("selectionEmpty")) {
      // Only selectionEmpty events matter, and a FALSE value means something is selected.
      setEnabled(ev.getNewValue().equals(Boolean.FALSE));
    }
  }
}
