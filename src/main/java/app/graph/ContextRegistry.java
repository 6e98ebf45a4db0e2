package app.graph;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import s.V.*;

/**
 * Keeps named contexts. Each context holds one instance per fixed class key, filled by register
 * and read back by lookup.
 */
public final class ContextRegistry {

  /**
   * Only the router and path calculator are set here. This context is not put in contexts, so
   * lookup and attach by name cannot reach it.
   */
  private final Context defaultContext = new Context("DEFAULT");
  Map contexts;
  Set contextNames;

  ContextRegistry()
  {
    defaultContext.edgeRouter = new DefaultEdgeRouter();
    defaultContext.pathCalculator = new DefaultPathCalculator();

    contexts = new HashMap();

    // A read-only live view of the keys. It follows later register and unregister calls, but
    // callers cannot change it.
    contextNames = Collections.unmodifiableSet(contexts.keySet());
  }

  /**
   * Each call builds a fresh map with new default router and path calculator instances. Passed to
   * register, it meets the two required keys, and all other fields stay null.
   */
  public Map getClassMap()
  {
    Map map = new HashMap();

    Class edgeRouterClass = null;
    // The class is loaded on first use and cached in a static field of Contextual. Every key below
    // follows the same pattern.
    if (Contextual.edgeRouterClass == null)
      Contextual.edgeRouterClass = Contextual.loadClass("s.V.MG");
    edgeRouterClass = Contextual.edgeRouterClass;

    map.put(edgeRouterClass, new DefaultEdgeRouter());

    Class pathCalculatorClass = null;
    if (Contextual.pathCalculatorClass == null)
      Contextual.pathCalculatorClass = Contextual.loadClass("s.V.jy");
    pathCalculatorClass = Contextual.pathCalculatorClass;

    map.put(pathCalculatorClass, new DefaultPathCalculator());
    return map;
  }

  /**
   * Each field is read from the map by its class key, and a missing key leaves that field null. A
   * value that is not of the key's type fails the cast with ClassCastException. Reusing a name
   * replaces the earlier context.
   */
  public void register(String name, Map map) {
    Context context = new Context(name);
    Class layoutClass = null;
    if (Contextual.layoutClass == null)
      Contextual.layoutClass = Contextual.loadClass("s.V.j4");
    layoutClass = Contextual.layoutClass;

    context.layout = ((j4)map.get(layoutClass));

    Class nodePainterClass = null;
    if (Contextual.nodePainterClass == null)
      Contextual.nodePainterClass = Contextual.loadClass("s.V.MQ");
    nodePainterClass = Contextual.nodePainterClass;

    context.nodePainter = ((MQ)map.get(nodePainterClass));

    Class nodeShapeClass = null;
    if (Contextual.nodeShapeClass == null)
      Contextual.nodeShapeClass = Contextual.loadClass("s.V.zd");
    nodeShapeClass = Contextual.nodeShapeClass;

    context.nodeShape = ((zd)map.get(nodeShapeClass));

    Class edgeStyleClass = null;
    if (Contextual.edgeStyleClass == null)
      Contextual.edgeStyleClass = Contextual.loadClass("s.V.Sp");
    edgeStyleClass = Contextual.edgeStyleClass;

    context.edgeStyle = ((Sp)map.get(edgeStyleClass));

    Class edgeDecoratorClass = null;
    if (Contextual.edgeDecoratorClass == null)
      Contextual.edgeDecoratorClass = Contextual.loadClass("s.V.zU");
    edgeDecoratorClass = Contextual.edgeDecoratorClass;

    context.edgeDecorator = ((zU)map.get(edgeDecoratorClass));

    Class pathCalculatorClass = null;
    if (Contextual.pathCalculatorClass == null)
      Contextual.pathCalculatorClass = Contextual.loadClass("s.V.jy");
    pathCalculatorClass = Contextual.pathCalculatorClass;

    context.pathCalculator = ((jy)map.get(pathCalculatorClass));

    Class labelPainterClass = null;
    if (Contextual.labelPainterClass == null)
      Contextual.labelPainterClass = Contextual.loadClass("s.V.SX");
    labelPainterClass = Contextual.labelPainterClass;

    context.labelPainter = ((SX)map.get(labelPainterClass));

    Class groupPainterClass = null;
    if (Contextual.groupPainterClass == null)
      Contextual.groupPainterClass = Contextual.loadClass("s.V.Q9");
    groupPainterClass = Contextual.groupPainterClass;

    context.groupPainter = ((Q9)map.get(groupPainterClass));

    Class selectionPainterClass = null;
    if (Contextual.selectionPainterClass == null)
      Contextual.selectionPainterClass = Contextual.loadClass("s.V.s7");
    selectionPainterClass = Contextual.selectionPainterClass;

    context.selectionPainter = ((s7)map.get(selectionPainterClass));

    Class highlighterClass = null;
    if (Contextual.highlighterClass == null)
      Contextual.highlighterClass = Contextual.loadClass("s.V.jm");
    highlighterClass = Contextual.highlighterClass;

    context.highlighter = ((jm)map.get(highlighterClass));

    Class edgeRouterClass = null;
    if (Contextual.edgeRouterClass == null)
      Contextual.edgeRouterClass = Contextual.loadClass("s.V.MG");
    edgeRouterClass = Contextual.edgeRouterClass;

    context.edgeRouter = ((MG)map.get(edgeRouterClass));

    Class clipperClass = null;
    if (Contextual.clipperClass == null)
      Contextual.clipperClass = Contextual.loadClass("s.V.Fd");
    clipperClass = Contextual.clipperClass;

    context.clipper = ((Fd)map.get(clipperClass));

    Class reshaperClass = null;
    if (Contextual.reshaperClass == null)
      Contextual.reshaperClass = Contextual.loadClass("s.V.jn");
    reshaperClass = Contextual.reshaperClass;

    context.reshaper = ((jn)map.get(reshaperClass));

    Class listenerClass = null;
    if (Contextual.listenerClass == null)
      Contextual.listenerClass = Contextual.loadClass("s.V.sa");
    listenerClass = Contextual.listenerClass;

    context.listener = ((sa)map.get(listenerClass));

    Class modelProviderClass = null;
    if (Contextual.modelProviderClass == null)
      Contextual.modelProviderClass = Contextual.loadClass("s.V.sQ");
    modelProviderClass = Contextual.modelProviderClass;

    context.modelProvider = ((sQ)map.get(modelProviderClass));

    Class changeListenerClass = null;
    if (Contextual.changeListenerClass == null)
      Contextual.changeListenerClass = Contextual.loadClass("s.V.QI");
    changeListenerClass = Contextual.changeListenerClass;

    context.changeListener = ((QI)map.get(changeListenerClass));

    // These checks run after all reads but before the put, so a failed registration leaves
    // contexts unchanged.
    if (context.pathCalculator == null)
      throw new IllegalArgumentException("Need PathCalculator instance!");
    if (context.edgeRouter == null)
      throw new IllegalArgumentException("Need BendHandler instance!");

    contexts.put(name, context);
  }

  /**
   * Returns null for an unknown name or for a class that is none of the keys. Classes are compared
   * by identity, so a subclass or superclass never matches.
   */
  public Object lookup(String name, Class type)
  {
    Context context = (Context)contexts.get(name);
    if (context == null)
      return null;
    Class layoutClass = null;
    if (Contextual.layoutClass == null)
      Contextual.layoutClass = Contextual.loadClass("s.V.j4");
    layoutClass = Contextual.layoutClass;

    if (type == layoutClass)
      return context.layout;
    Class nodePainterClass = null;
    if (Contextual.nodePainterClass == null)
      Contextual.nodePainterClass = Contextual.loadClass("s.V.MQ");
    nodePainterClass = Contextual.nodePainterClass;

    if (type == nodePainterClass)
      return context.nodePainter;
    Class nodeShapeClass = null;
    if (Contextual.nodeShapeClass == null)
      Contextual.nodeShapeClass = Contextual.loadClass("s.V.zd");
    nodeShapeClass = Contextual.nodeShapeClass;

    if (type == nodeShapeClass)
      return context.nodeShape;
    Class edgeStyleClass = null;
    if (Contextual.edgeStyleClass == null)
      Contextual.edgeStyleClass = Contextual.loadClass("s.V.Sp");
    edgeStyleClass = Contextual.edgeStyleClass;

    if (type == edgeStyleClass)
      return context.edgeStyle;
    Class edgeDecoratorClass = null;
    if (Contextual.edgeDecoratorClass == null)
      Contextual.edgeDecoratorClass = Contextual.loadClass("s.V.zU");
    edgeDecoratorClass = Contextual.edgeDecoratorClass;

    if (type == edgeDecoratorClass)
      return context.edgeDecorator;
    Class pathCalculatorClass = null;
    if (Contextual.pathCalculatorClass == null)
      Contextual.pathCalculatorClass = Contextual.loadClass("s.V.jy");
    pathCalculatorClass = Contextual.pathCalculatorClass;

    if (type == pathCalculatorClass)
      return context.pathCalculator;
    Class labelPainterClass = null;
    if (Contextual.labelPainterClass == null)
      Contextual.labelPainterClass = Contextual.loadClass("s.V.SX");
    labelPainterClass = Contextual.labelPainterClass;

    if (type == labelPainterClass)
      return context.labelPainter;
    Class groupPainterClass = null;
    if (Contextual.groupPainterClass == null)
      Contextual.groupPainterClass = Contextual.loadClass("s.V.Q9");
    groupPainterClass = Contextual.groupPainterClass;

    if (type == groupPainterClass)
      return context.groupPainter;
    Class selectionPainterClass = null;
    if (Contextual.selectionPainterClass == null)
      Contextual.selectionPainterClass = Contextual.loadClass("s.V.s7");
    selectionPainterClass = Contextual.selectionPainterClass;

    if (type == selectionPainterClass)
      return context.selectionPainter;
    Class highlighterClass = null;
    if (Contextual.highlighterClass == null)
      Contextual.highlighterClass = Contextual.loadClass("s.V.jm");
    highlighterClass = Contextual.highlighterClass;

    if (type == highlighterClass)
      return context.highlighter;
    Class edgeRouterClass = null;
    if (Contextual.edgeRouterClass == null)
      Contextual.edgeRouterClass = Contextual.loadClass("s.V.MG");
    edgeRouterClass = Contextual.edgeRouterClass;

    if (type == edgeRouterClass)
      return context.edgeRouter;
    Class clipperClass = null;
    if (Contextual.clipperClass == null)
      Contextual.clipperClass = Contextual.loadClass("s.V.Fd");
    clipperClass = Contextual.clipperClass;

    if (type == clipperClass)
      return context.clipper;
    Class reshaperClass = null;
    if (Contextual.reshaperClass == null)
      Contextual.reshaperClass = Contextual.loadClass("s.V.jn");
    reshaperClass = Contextual.reshaperClass;

    if (type == reshaperClass)
      return context.reshaper;
    Class listenerClass = null;
    if (Contextual.listenerClass == null)
      Contextual.listenerClass = Contextual.loadClass("s.V.sa");
    listenerClass = Contextual.listenerClass;

    if (type == listenerClass)
      return context.listener;
    Class modelProviderClass = null;
    if (Contextual.modelProviderClass == null)
      Contextual.modelProviderClass = Contextual.loadClass("s.V.sQ");
    modelProviderClass = Contextual.modelProviderClass;

    if (type == modelProviderClass)
      return context.modelProvider;
    Class changeListenerClass = null;
    if (Contextual.changeListenerClass == null)
      Contextual.changeListenerClass = Contextual.loadClass("s.V.QI");
    changeListenerClass = Contextual.changeListenerClass;

    if (type == changeListenerClass)
      return context.changeListener;
    return null;
  }

  Context getDefaultContext() {
    return defaultContext;
  }

  /**
   * An unknown name throws IllegalArgumentException.
   */
  public void attach(Contextual contextual, String name)
  {
    Context context = (Context)contexts.get(name);
    if (context == null) {
      throw new IllegalArgumentException();
    }
    // Re-attaching the same context returns early, so onAttach and refresh are not repeated.
    if (Contextual.getContext(contextual) == context)
      return;
    Contextual.setContext(contextual, context);
    // A context may have no listener; refresh still runs.
    if (Contextual.getContext(contextual).listener != null)
      Contextual.getContext(contextual).listener.onAttach(contextual);
    contextual.refresh();
  }

  public Set getContextNames()
  {
    return contextNames;
  }

  public void unregister(String name) {
    // Removing a name that is not registered has no effect.
    contexts.remove(name);
  }
}
