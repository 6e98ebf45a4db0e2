package app.graph;

import java.awt.Graphics2D;

/**
 * A context that is also a shape: painting it paints its content.
 */
abstract class BaseShape
  extends Context
{
  BaseShape()
  {
    super(null);
  }

  /**
   * Takes over the name and all parts of the given context.
   */
  BaseShape(Context ctx)
  {
    super(ctx.name);
    layout = ctx.layout;
    nodePainter = ctx.nodePainter;
    nodeShape = ctx.nodeShape;
    edgeStyle = ctx.edgeStyle;
    edgeDecorator = ctx.edgeDecorator;
    pathCalculator = ctx.pathCalculator;
    labelPainter = ctx.labelPainter;
    groupPainter = ctx.groupPainter;
    selectionPainter = ctx.selectionPainter;
    highlighter = ctx.highlighter;
    edgeRouter = ctx.edgeRouter;
    clipper = ctx.clipper;
    reshaper = ctx.reshaper;
    listener = ctx.listener;
    modelProvider = ctx.modelProvider;
    changeListener = ctx.changeListener;
  }

  public void paint(Graphics2D g)
  {
    paintContent(g);
  }

  protected abstract void paintContent(Graphics2D g);
}
