package app.graph;

import s.V.*;

/**
 * A named set of parts, one for each class key of ContextRegistry; a part not given is null.
 */
class Context
{
  final String name;
  j4 layout;
  MQ nodePainter;
  zd nodeShape;
  Sp edgeStyle;
  zU edgeDecorator;
  jy pathCalculator;
  SX labelPainter;
  Q9 groupPainter;
  s7 selectionPainter;
  jm highlighter;
  MG edgeRouter;
  Fd clipper;
  jn reshaper;
  sa listener;
  sQ modelProvider;
  QI changeListener;

  Context(String name)
  {
    this.name = name;
  }
}
