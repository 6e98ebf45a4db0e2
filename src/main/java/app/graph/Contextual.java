package app.graph;

/**
 * What a context is attached to. Owns the one ContextRegistry and the class keys it loads by name.
 */
public abstract class Contextual
{
  static Class layoutClass;
  static Class nodePainterClass;
  static Class nodeShapeClass;
  static Class edgeStyleClass;
  static Class edgeDecoratorClass;
  static Class pathCalculatorClass;
  static Class labelPainterClass;
  static Class groupPainterClass;
  static Class selectionPainterClass;
  static Class highlighterClass;
  static Class edgeRouterClass;
  static Class clipperClass;
  static Class reshaperClass;
  static Class listenerClass;
  static Class modelProviderClass;
  static Class changeListenerClass;
  private static final ContextRegistry registry = new ContextRegistry();
  Context context;

  /**
   * Starts with the registry's default context.
   */
  protected Contextual()
  {
    context = registry.getDefaultContext();
  }

  public static ContextRegistry getRegistry()
  {
    return registry;
  }

  static Context getContext(Contextual contextual)
  {
    return contextual.context;
  }

  static void setContext(Contextual contextual, Context context)
  {
    contextual.context = context;
  }

  /**
   * Called after a new context is attached.
   */
  public abstract void refresh();

  /**
   * A missing class is rethrown as NoClassDefFoundError.
   */
  static Class loadClass(String classname)
  {
    try
    {
      return Class.forName(classname);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
