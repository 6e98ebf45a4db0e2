/*
 * One static ConfigurationRegistry is shared by every Realizer. Each instance builds a default
 * Configuration from that registry's settings, and currentConfig starts as that default. Layout
 * and repaint requests go to the GraphView given at construction.
 */
package app.graph;

import java.util.HashMap;

/**
 * Shows a view under one of the configurations of the one ConfigurationRegistry, or its default.
 */
public class Realizer
{
  /**
   * Created once, when the class loads, with an empty map.
   */
  private static final ConfigurationRegistry registry = new ConfigurationRegistry(new HashMap());
  static Class viewSettingsClass;
  static Class layoutSettingsClass;
  static Class edgeSettingsClass;
  static Class boundsListenerClass;
  static Class visitorClass;
  private final GraphView view;
  /**
   * Built from the shared registry's settings when this instance is created.
   */
  private final Configuration defaultConfig = new Configuration(new HashMap(), registry.getSettings(), null);
  Configuration currentConfig = this.defaultConfig;
  
  public Realizer(GraphView view)
  {
    this.view = view;
  }
  
  public static ConfigurationRegistry getConfigurationRegistry()
  {
    return registry;
  }
  
  Configuration getDefaultConfiguration()
  {
    return this.defaultConfig;
  }
  
  void updateLayout()
  {
    this.view.revalidate();
  }
  
  void refreshView()
  {
    this.view.refresh();
  }
  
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
      // Only the exception's message is carried into the error.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
