package app.graph;

import s.V.*;

/**
 * A named realizer configuration: the part RealizerConfigs stores under each s.V type.
 */
final class RealizerConfiguration
{
  final String name;
  Vv painter;
  kH khHandler;
  sC scHandler;
  ML hotSpotPainter;
  sf containsTest;
  W intersectionTest;
  Q_ qHandler;
  SI siHandler;
  Fn fnHandler;
  MN visitor;
  Fi fiHandler;
  s.V.j.G gHandler;
  YN ynHandler;
  QP initializer;
  Mc mcHandler;
  dD ddHandler;
  jQ jqHandler;
  
  RealizerConfiguration(String name)
  {
    this.name = name;
  }
}
