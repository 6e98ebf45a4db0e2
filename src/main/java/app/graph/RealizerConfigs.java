/*
 * Registry of named realizer configurations for ConfigurableNodeRealizer. A configuration is built
 * from a map keyed by Class objects: createConfiguration reads one entry per handler type into a
 * RealizerConfiguration, so later edits to that map have no effect on it. Named configurations
 * live in configMap. applyConfiguration binds one to a realizer, and refreshRealizer then runs the
 * initializer, configurationChanged and update in that order. setRealizerConfig gives a realizer a
 * configuration that is never registered by name.
 */
package app.graph;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import s.V.*;

public final class RealizerConfigs
{
  /**
   * Named DEFAULT but not stored in configMap, so it is absent from getConfigNames, and
   * getConfiguration("DEFAULT") throws unless a configuration of that name was added.
   */
  private final RealizerConfiguration defaultConfig = new RealizerConfiguration("DEFAULT");
  /**
   * Maps each configuration name to its RealizerConfiguration, and adding an existing name
   * replaces the earlier entry.
   */
  Map configMap;
  /**
   * Exposed by getConfigNames and set once in the constructor.
   */
  Set configNames;
  
  /**
   * Package-private: ConfigurableNodeRealizer creates the one instance.
   */
  RealizerConfigs()
  {
    this.configMap = new HashMap();
    // A read-only live view of the key set: it tracks later adds and removes, and any attempt to
    // change it through this view throws UnsupportedOperationException.
    this.configNames = Collections.unmodifiableSet(this.configMap.keySet());
  }
  
  public Map newMap()
  {
    // A fresh empty HashMap on every call, for building a map to pass to addConfiguration.
    return new HashMap();
  }
  
  public void addConfiguration(String name, Map newConfigMap)
  {
    // The configuration is built before the put, so a value of the wrong type for its key throws
    // ClassCastException and leaves any existing entry of that name untouched.
    RealizerConfiguration config = createConfiguration(name, newConfigMap);
    this.configMap.put(name, config);
  }
  
  /**
   * Looks up the named configuration and returns the member stored for the given type key. It
   * returns null when the name is unknown, when the key matches none of the types below, or when
   * that member was never set.
   */
  public Object getConfigurationByType(String name, Class key)
  {
    RealizerConfiguration config = (RealizerConfiguration)this.configMap.get(name);
    if (config == null) {
      return null;
    }
    // Keys are compared by identity against Class objects that ConfigurableNodeRealizer loads on
    // first use and caches; the checks run in a fixed order and the first match wins.
    if (key == (ConfigurableNodeRealizer.painterClass == null ? (ConfigurableNodeRealizer.painterClass = ConfigurableNodeRealizer.loadClass("s.V.Vv")) : ConfigurableNodeRealizer.painterClass))
    {
      return config.painter;
    }
    if (key == (ConfigurableNodeRealizer.khClass == null ? (ConfigurableNodeRealizer.khClass = ConfigurableNodeRealizer.loadClass("s.V.kH")) : ConfigurableNodeRealizer.khClass))
    {
      return config.khHandler;
    }
    if (key == (ConfigurableNodeRealizer.scClass == null ? (ConfigurableNodeRealizer.scClass = ConfigurableNodeRealizer.loadClass("s.V.sC")) : ConfigurableNodeRealizer.scClass))
    {
      return config.scHandler;
    }
    if (key == (ConfigurableNodeRealizer.hotSpotPainterClass == null ? (ConfigurableNodeRealizer.hotSpotPainterClass = ConfigurableNodeRealizer.loadClass("s.V.ML")) : ConfigurableNodeRealizer.hotSpotPainterClass))
    {
      return config.hotSpotPainter;
    }
    if (key == (ConfigurableNodeRealizer.containsTestClass == null ? (ConfigurableNodeRealizer.containsTestClass = ConfigurableNodeRealizer.loadClass("s.V.sf")) : ConfigurableNodeRealizer.containsTestClass))
    {
      return config.containsTest;
    }
    if (key == (ConfigurableNodeRealizer.intersectionTestClass == null ? (ConfigurableNodeRealizer.intersectionTestClass = ConfigurableNodeRealizer.loadClass("s.V.W")) : ConfigurableNodeRealizer.intersectionTestClass))
    {
      return config.intersectionTest;
    }
    if (key == (ConfigurableNodeRealizer.qClass == null ? (ConfigurableNodeRealizer.qClass = ConfigurableNodeRealizer.loadClass("s.V.Q_")) : ConfigurableNodeRealizer.qClass))
    {
      return config.qHandler;
    }
    if (key == (ConfigurableNodeRealizer.siClass == null ? (ConfigurableNodeRealizer.siClass = ConfigurableNodeRealizer.loadClass("s.V.SI")) : ConfigurableNodeRealizer.siClass))
    {
      return config.siHandler;
    }
    if (key == (ConfigurableNodeRealizer.fnClass == null ? (ConfigurableNodeRealizer.fnClass = ConfigurableNodeRealizer.loadClass("s.V.Fn")) : ConfigurableNodeRealizer.fnClass))
    {
      return config.fnHandler;
    }
    if (key == (ConfigurableNodeRealizer.visitorClass == null ? (ConfigurableNodeRealizer.visitorClass = ConfigurableNodeRealizer.loadClass("s.V.MN")) : ConfigurableNodeRealizer.visitorClass))
    {
      return config.visitor;
    }
    if (key == (ConfigurableNodeRealizer.fiClass == null ? (ConfigurableNodeRealizer.fiClass = ConfigurableNodeRealizer.loadClass("s.V.Fi")) : ConfigurableNodeRealizer.fiClass))
    {
      return config.fiHandler;
    }
    if (key == (ConfigurableNodeRealizer.gClass == null ? (ConfigurableNodeRealizer.gClass = ConfigurableNodeRealizer.loadClass("s.V.j.G")) : ConfigurableNodeRealizer.gClass))
    {
      return config.gHandler;
    }
    if (key == (ConfigurableNodeRealizer.ynClass == null ? (ConfigurableNodeRealizer.ynClass = ConfigurableNodeRealizer.loadClass("s.V.YN")) : ConfigurableNodeRealizer.ynClass))
    {
      return config.ynHandler;
    }
    if (key == (ConfigurableNodeRealizer.initializerClass == null ? (ConfigurableNodeRealizer.initializerClass = ConfigurableNodeRealizer.loadClass("s.V.QP")) : ConfigurableNodeRealizer.initializerClass))
    {
      return config.initializer;
    }
    if (key == (ConfigurableNodeRealizer.mcClass == null ? (ConfigurableNodeRealizer.mcClass = ConfigurableNodeRealizer.loadClass("s.V.Mc")) : ConfigurableNodeRealizer.mcClass))
    {
      return config.mcHandler;
    }
    if (key == (ConfigurableNodeRealizer.ddClass == null ? (ConfigurableNodeRealizer.ddClass = ConfigurableNodeRealizer.loadClass("s.V.dD")) : ConfigurableNodeRealizer.ddClass))
    {
      return config.ddHandler;
    }
    if (key == (ConfigurableNodeRealizer.jqClass == null ? (ConfigurableNodeRealizer.jqClass = ConfigurableNodeRealizer.loadClass("s.V.jQ")) : ConfigurableNodeRealizer.jqClass))
    {
      return config.jqHandler;
    }
    // Reached for any other Class, including one related to a key by inheritance, since matching
    // is by identity and not by assignability.
    return null;
  }
  
  RealizerConfiguration getDefaultConfig()
  {
    return this.defaultConfig;
  }
  
  RealizerConfiguration getConfiguration(String configName)
  {
    RealizerConfiguration config = (RealizerConfiguration)this.configMap.get(configName);
    if (config == null) {
      // Unknown names fail loudly here, unlike getConfigurationByType, which returns null.
      throw new IllegalArgumentException("Given configuration for GenericNodeRealizer does not exist: \"" + configName + "\"");
    }
    return config;
  }
  
  public void applyConfiguration(ConfigurableNodeRealizer realizer, String configName)
  {
    RealizerConfiguration config = getConfiguration(configName);
    // Identity check: reapplying the same configuration object skips the refresh, but a name
    // re-added with addConfiguration holds a new object and does trigger it.
    if (realizer.configuration != config)
    {
      realizer.configuration = config;
      refreshRealizer(realizer);
    }
  }
  
  public Set getConfigNames()
  {
    return this.configNames;
  }
  
  public void removeConfiguration(String configName)
  {
    // Realizers already bound to the removed configuration keep their reference to it, and only
    // lookups by name stop working.
    this.configMap.remove(configName);
  }
  
  static void refreshRealizer(ConfigurableNodeRealizer realizer)
  {
    // The initializer is optional, and when set it runs on the realizer before
    // configurationChanged and update.
    QP initializer = realizer.configuration.initializer;
    if (initializer != null) {
      initializer.initialize(realizer);
    }
    realizer.configurationChanged();
    realizer.update();
  }
  
  static void setRealizerConfig(ConfigurableNodeRealizer realizer, String name, Map newConfigMap)
  {
    // The configuration is never put into a registry's configMap, so it never shows in
    // getConfigNames.
    realizer.configuration = createConfiguration(name, newConfigMap);
    refreshRealizer(realizer);
  }
  
  private static RealizerConfiguration createConfiguration(String name, Map newConfigMap)
  {
    // Each entry is read using its type's Class object as the key: a missing entry leaves that
    // member null, and a value of another type throws ClassCastException at its cast.
    RealizerConfiguration config = new RealizerConfiguration(name);
    
    config.painter = ((Vv)newConfigMap.get(ConfigurableNodeRealizer.painterClass == null ? (ConfigurableNodeRealizer.painterClass = ConfigurableNodeRealizer.loadClass("s.V.Vv")) : ConfigurableNodeRealizer.painterClass));
    config.khHandler = ((kH)newConfigMap.get(ConfigurableNodeRealizer.khClass == null ? (ConfigurableNodeRealizer.khClass = ConfigurableNodeRealizer.loadClass("s.V.kH")) : ConfigurableNodeRealizer.khClass));
    config.scHandler = ((sC)newConfigMap.get(ConfigurableNodeRealizer.scClass == null ? (ConfigurableNodeRealizer.scClass = ConfigurableNodeRealizer.loadClass("s.V.sC")) : ConfigurableNodeRealizer.scClass));
    config.hotSpotPainter = ((ML)newConfigMap.get(ConfigurableNodeRealizer.hotSpotPainterClass == null ? (ConfigurableNodeRealizer.hotSpotPainterClass = ConfigurableNodeRealizer.loadClass("s.V.ML")) : ConfigurableNodeRealizer.hotSpotPainterClass));
    config.containsTest = ((sf)newConfigMap.get(ConfigurableNodeRealizer.containsTestClass == null ? (ConfigurableNodeRealizer.containsTestClass = ConfigurableNodeRealizer.loadClass("s.V.sf")) : ConfigurableNodeRealizer.containsTestClass));
    config.intersectionTest = ((W)newConfigMap.get(ConfigurableNodeRealizer.intersectionTestClass == null ? (ConfigurableNodeRealizer.intersectionTestClass = ConfigurableNodeRealizer.loadClass("s.V.W")) : ConfigurableNodeRealizer.intersectionTestClass));
    config.qHandler = ((Q_)newConfigMap.get(ConfigurableNodeRealizer.qClass == null ? (ConfigurableNodeRealizer.qClass = ConfigurableNodeRealizer.loadClass("s.V.Q_")) : ConfigurableNodeRealizer.qClass));
    config.siHandler = ((SI)newConfigMap.get(ConfigurableNodeRealizer.siClass == null ? (ConfigurableNodeRealizer.siClass = ConfigurableNodeRealizer.loadClass("s.V.SI")) : ConfigurableNodeRealizer.siClass));
    config.fnHandler = ((Fn)newConfigMap.get(ConfigurableNodeRealizer.fnClass == null ? (ConfigurableNodeRealizer.fnClass = ConfigurableNodeRealizer.loadClass("s.V.Fn")) : ConfigurableNodeRealizer.fnClass));
    config.visitor = ((MN)newConfigMap.get(ConfigurableNodeRealizer.visitorClass == null ? (ConfigurableNodeRealizer.visitorClass = ConfigurableNodeRealizer.loadClass("s.V.MN")) : ConfigurableNodeRealizer.visitorClass));
    config.fiHandler = ((Fi)newConfigMap.get(ConfigurableNodeRealizer.fiClass == null ? (ConfigurableNodeRealizer.fiClass = ConfigurableNodeRealizer.loadClass("s.V.Fi")) : ConfigurableNodeRealizer.fiClass));
    config.gHandler = ((s.V.j.G)newConfigMap.get(ConfigurableNodeRealizer.gClass == null ? (ConfigurableNodeRealizer.gClass = ConfigurableNodeRealizer.loadClass("s.V.j.G")) : ConfigurableNodeRealizer.gClass));
    config.ynHandler = ((YN)newConfigMap.get(ConfigurableNodeRealizer.ynClass == null ? (ConfigurableNodeRealizer.ynClass = ConfigurableNodeRealizer.loadClass("s.V.YN")) : ConfigurableNodeRealizer.ynClass));
    config.initializer = ((QP)newConfigMap.get(ConfigurableNodeRealizer.initializerClass == null ? (ConfigurableNodeRealizer.initializerClass = ConfigurableNodeRealizer.loadClass("s.V.QP")) : ConfigurableNodeRealizer.initializerClass));
    config.mcHandler = ((Mc)newConfigMap.get(ConfigurableNodeRealizer.mcClass == null ? (ConfigurableNodeRealizer.mcClass = ConfigurableNodeRealizer.loadClass("s.V.Mc")) : ConfigurableNodeRealizer.mcClass));
    config.ddHandler = ((dD)newConfigMap.get(ConfigurableNodeRealizer.ddClass == null ? (ConfigurableNodeRealizer.ddClass = ConfigurableNodeRealizer.loadClass("s.V.dD")) : ConfigurableNodeRealizer.ddClass));
    config.jqHandler = ((jQ)newConfigMap.get(ConfigurableNodeRealizer.jqClass == null ? (ConfigurableNodeRealizer.jqClass = ConfigurableNodeRealizer.loadClass("s.V.jQ")) : ConfigurableNodeRealizer.jqClass));
    
    // The result holds references to the map's values, not to the map itself.
    return config;
  }
}
