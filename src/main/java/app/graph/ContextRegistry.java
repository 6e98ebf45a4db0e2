/*
 * Keeps named Context objects and hands them to Contextual objects. Each Context bundles a layout,
 * several painters, a shape, an edge style and decorator, a path calculator, an edge router, a
 * listener and further collaborators. register builds a Context from a map keyed by Class objects,
 * lookup returns one member of a Context by its Class, and attach switches a Contextual to a
 * registered Context and refreshes it. All three resolve each key Class lazily into a static field
 * on Contextual and share those cached values. A separate default Context always carries a
 * DefaultEdgeRouter and a DefaultPathCalculator.
 */
package app.graph;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import s.V.*;

public final class ContextRegistry {

  /**
   * The default context is not stored in contexts, so lookup, attach and unregister never reach
   * it; only getDefaultContext exposes it.
   */
  private final Context defaultContext = new Context("DEFAULT");
  /**
   * Raw map from context name to Context; register replaces any earlier entry stored under the
   * same name.
   */
  Map contexts;
  Set contextNames;

  ContextRegistry()
  {
    defaultContext.edgeRouter = new DefaultEdgeRouter();
    defaultContext.pathCalculator = new DefaultPathCalculator();

    contexts = new HashMap();

    // Made after contexts exists, so this read-only view follows later register and unregister
    // calls while callers cannot change the registry through it.
    contextNames = Collections.unmodifiableSet(contexts.keySet());
  }

  /**
   * Returns a new map on each call with just the two entries register insists on, keyed by their
   * Class objects; a caller can add more entries and pass the map to register, which then passes
   * its null checks.
   */
  public Map getClassMap()
  {
    Map map = new HashMap();

    // The key Class is resolved once and cached in the static field, so every later use sees the
    // same Class object, which lookup compares by identity.
    if (Contextual.edgeRouterClass == null)
      Contextual.edgeRouterClass = Contextual.loadClass("s.V.MG");
    map.put(Contextual.edgeRouterClass, new DefaultEdgeRouter());

    if (Contextual.pathCalculatorClass == null)
      Contextual.pathCalculatorClass = Contextual.loadClass("s.V.jy");
    map.put(Contextual.pathCalculatorClass, new DefaultPathCalculator());
    return map;
  }

  /**
   * Each collaborator is read from the map under its Class key; a missing key leaves that field
   * null, and a value of the wrong type fails its cast with ClassCastException before anything is
   * stored.
   */
  public void register(String name, Map map) {
    Context context = new Context(name);
    if (Contextual.layoutClass == null)
      Contextual.layoutClass = Contextual.loadClass("s.V.j4");
    context.layout = (j4)map.get(Contextual.layoutClass);

    if (Contextual.nodePainterClass == null)
      Contextual.nodePainterClass = Contextual.loadClass("s.V.MQ");
    context.nodePainter = (MQ)map.get(Contextual.nodePainterClass);

    if (Contextual.nodeShapeClass == null)
      Contextual.nodeShapeClass = Contextual.loadClass("s.V.zd");
    context.nodeShape = (zd)map.get(Contextual.nodeShapeClass);

    if (Contextual.edgeStyleClass == null)
      Contextual.edgeStyleClass = Contextual.loadClass("s.V.Sp");
    context.edgeStyle = (Sp)map.get(Contextual.edgeStyleClass);

    if (Contextual.edgeDecoratorClass == null)
      Contextual.edgeDecoratorClass = Contextual.loadClass("s.V.zU");
    context.edgeDecorator = (zU)map.get(Contextual.edgeDecoratorClass);

    if (Contextual.pathCalculatorClass == null)
      Contextual.pathCalculatorClass = Contextual.loadClass("s.V.jy");
    context.pathCalculator = (jy)map.get(Contextual.pathCalculatorClass);

    if (Contextual.labelPainterClass == null)
      Contextual.labelPainterClass = Contextual.loadClass("s.V.SX");
    context.labelPainter = (SX)map.get(Contextual.labelPainterClass);

    if (Contextual.groupPainterClass == null)
      Contextual.groupPainterClass = Contextual.loadClass("s.V.Q9");
    context.groupPainter = (Q9)map.get(Contextual.groupPainterClass);

    if (Contextual.selectionPainterClass == null)
      Contextual.selectionPainterClass = Contextual.loadClass("s.V.s7");
    context.selectionPainter = (s7)map.get(Contextual.selectionPainterClass);

    if (Contextual.highlighterClass == null)
      Contextual.highlighterClass = Contextual.loadClass("s.V.jm");
    context.highlighter = (jm)map.get(Contextual.highlighterClass);

    if (Contextual.edgeRouterClass == null)
      Contextual.edgeRouterClass = Contextual.loadClass("s.V.MG");
    context.edgeRouter = (MG)map.get(Contextual.edgeRouterClass);

    if (Contextual.clipperClass == null)
      Contextual.clipperClass = Contextual.loadClass("s.V.Fd");
    context.clipper = (Fd)map.get(Contextual.clipperClass);

    if (Contextual.reshaperClass == null)
      Contextual.reshaperClass = Contextual.loadClass("s.V.jn");
    context.reshaper = (jn)map.get(Contextual.reshaperClass);

    if (Contextual.listenerClass == null)
      Contextual.listenerClass = Contextual.loadClass("s.V.sa");
    context.listener = (sa)map.get(Contextual.listenerClass);

    if (Contextual.modelProviderClass == null)
      Contextual.modelProviderClass = Contextual.loadClass("s.V.sQ");
    context.modelProvider = (sQ)map.get(Contextual.modelProviderClass);

    if (Contextual.changeListenerClass == null)
      Contextual.changeListenerClass = Contextual.loadClass("s.V.QI");
    context.changeListener = (QI)map.get(Contextual.changeListenerClass);

    // Only the path calculator and the edge router are required; both checks run after every field
    // is read, and on failure nothing is stored, so an earlier context under the same name stays
    // registered.
    if (context.pathCalculator == null)
      throw new IllegalArgumentException("Need PathCalculator instance!");
    if (context.edgeRouter == null)
      throw new IllegalArgumentException("Need BendHandler instance!");

    // Stores under the given name, replacing any existing context with that name.
    contexts.put(name, context);
  }

  /**
   * Returns null both for an unknown name and for a type that matches no key, and returns a member
   * even when it is null. Types are compared by identity, so only the exact cached Class matches;
   * after register("x", getClassMap()), lookup("x", Contextual.pathCalculatorClass) yields the
   * DefaultPathCalculator.
   */
  public Object lookup(String name, Class type)
  {
    Context context = (Context)contexts.get(name);
    if (context == null)
      return null;
    // Each key is resolved just before its own comparison, so a call that matches early leaves the
    // later keys unresolved.
    if (Contextual.layoutClass == null)
      Contextual.layoutClass = Contextual.loadClass("s.V.j4");
    if (type == Contextual.layoutClass)
      return context.layout;
    if (Contextual.nodePainterClass == null)
      Contextual.nodePainterClass = Contextual.loadClass("s.V.MQ");
    if (type == Contextual.nodePainterClass)
      return context.nodePainter;
    if (Contextual.nodeShapeClass == null)
      Contextual.nodeShapeClass = Contextual.loadClass("s.V.zd");
    if (type == Contextual.nodeShapeClass)
      return context.nodeShape;
    if (Contextual.edgeStyleClass == null)
      Contextual.edgeStyleClass = Contextual.loadClass("s.V.Sp");
    if (type == Contextual.edgeStyleClass)
      return context.edgeStyle;
    if (Contextual.edgeDecoratorClass == null)
      Contextual.edgeDecoratorClass = Contextual.loadClass("s.V.zU");
    if (type == Contextual.edgeDecoratorClass)
      return context.edgeDecorator;
    if (Contextual.pathCalculatorClass == null)
      Contextual.pathCalculatorClass = Contextual.loadClass("s.V.jy");
    if (type == Contextual.pathCalculatorClass)
      return context.pathCalculator;
    if (Contextual.labelPainterClass == null)
      Contextual.labelPainterClass = Contextual.loadClass("s.V.SX");
    if (type == Contextual.labelPainterClass)
      return context.labelPainter;
    if (Contextual.groupPainterClass == null)
      Contextual.groupPainterClass = Contextual.loadClass("s.V.Q9");
    if (type == Contextual.groupPainterClass)
      return context.groupPainter;
    if (Contextual.selectionPainterClass == null)
      Contextual.selectionPainterClass = Contextual.loadClass("s.V.s7");
    if (type == Contextual.selectionPainterClass)
      return context.selectionPainter;
    if (Contextual.highlighterClass == null)
      Contextual.highlighterClass = Contextual.loadClass("s.V.jm");
    if (type == Contextual.highlighterClass)
      return context.highlighter;
    if (Contextual.edgeRouterClass == null)
      Contextual.edgeRouterClass = Contextual.loadClass("s.V.MG");
    if (type == Contextual.edgeRouterClass)
      return context.edgeRouter;
    if (Contextual.clipperClass == null)
      Contextual.clipperClass = Contextual.loadClass("s.V.Fd");
    if (type == Contextual.clipperClass)
      return context.clipper;
    if (Contextual.reshaperClass == null)
      Contextual.reshaperClass = Contextual.loadClass("s.V.jn");
    if (type == Contextual.reshaperClass)
      return context.reshaper;
    if (Contextual.listenerClass == null)
      Contextual.listenerClass = Contextual.loadClass("s.V.sa");
    if (type == Contextual.listenerClass)
      return context.listener;
    if (Contextual.modelProviderClass == null)
      Contextual.modelProviderClass = Contextual.loadClass("s.V.sQ");
    if (type == Contextual.modelProviderClass)
      return context.modelProvider;
    if (Contextual.changeListenerClass == null)
      Contextual.changeListenerClass = Contextual.loadClass("s.V.QI");
    if (type == Contextual.changeListenerClass)
      return context.changeListener;
    return null;
  }

  Context getDefaultContext() {
    return defaultContext;
  }

  /**
   * An unknown name throws IllegalArgumentException without a message. If the Contextual already
   * has this Context, it returns without notifying the listener or refreshing.
   */
  public void attach(Contextual contextual, String name)
  {
    Context context = (Context)contexts.get(name);
    if (context == null) {
      throw new IllegalArgumentException();
    }
    if (Contextual.getContext(contextual) == context)
      return;
    Contextual.setContext(contextual, context);
    // The listener is read from the newly set Context, so the new context's listener gets
    // onAttach, and it runs before refresh.
    if (Contextual.getContext(contextual).listener != null)
      Contextual.getContext(contextual).listener.onAttach(contextual);
    contextual.refresh();
  }

  public Set getContextNames()
  {
    return contextNames;
  }

  /**
   * Removing an unknown name changes nothing.
   */
  public void unregister(String name) {
    contexts.remove(name);
  }
}
