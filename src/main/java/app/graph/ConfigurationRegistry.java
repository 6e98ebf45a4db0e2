package app.graph;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A registry of named configurations that can be applied to a realizer.
 */
public final class ConfigurationRegistry 
{
    private final Map settings;
    Map configurations = new HashMap();
    /**
     * This is a live read-only view of the keys, so it follows later register and unregister
     * calls.
     */
    Set configurationNames = Collections.unmodifiableSet(configurations.keySet());


    /**
     * Creates a new instance of this class.
     */
    ConfigurationRegistry(Map settings)
    {
        this.settings = settings;
    }

    /**
     * Returns a copy, so changes to it leave the registry's settings untouched.
     */
    public Map getSettings()
    {
        Map result = new HashMap();
        result.putAll(settings);
        return result;
    }
    
  /**
   * Registers a configuration under the specified key description.
   */
  public void register(String description, Map config)
  {
      if (description == null) {
          throw new NullPointerException("description");
      }
      // Registering an existing description replaces the entry. A realizer already using the old
      // configuration keeps it until apply is called again.
      configurations.put(description, new Configuration(config, settings, description));
  }

  /**
   * Switches to one of the registered configurations, or to the default
   * configuration if <code>null</code> is passed.
   *
   * @param description the configuration key description
   * @see #register(String, Map)
   */
  public void apply(Realizer realizer, String description) {
      // A null description selects the default configuration. An unknown description throws before
      // the realizer is changed.
      if (description == null) {
          realizer.currentConfig = realizer.getDefaultConfiguration();
      } else {
          Configuration config = (Configuration) configurations.get(description);
          if (config == null) {
              throw new IllegalArgumentException("Unregistered configuration: "+ description);
          }
          if (realizer.currentConfig != config) {
              realizer.currentConfig = config;
          }
      }

      // Layout and view are refreshed even when the configuration did not change.
      realizer.updateLayout();
      realizer.refreshView();
  }

  /**
   * Gets a collection of registered configuration names.
   *
   * @see #register(String, Map)
   * @see #apply(Realizer, String)
   */
  public Set getConfigurationNames()
  {
      return configurationNames;
  }

  /**
   * Removes a configuration from the registry.
   *
   * @param description the configuration key description.
   */
  public void unregister(String description)
  {
      // A realizer currently using this configuration keeps it. A later apply with this
      // description throws.
      configurations.remove(description);
  }
  
    /**
     * Returns the part of the specified configuration that matches the given class.
     *
     * @param description the configuration key description.
     * @return the matching part, or <code>null</code> if the configuration is
     *   not registered or no part matches the class.
     */
    public Object lookup(String description, Class settingsClass)
    {
        // Each class is loaded on first use and cached in a static Realizer field. Matching is by
        // identity, so subclasses return null.
        Configuration config = (Configuration) configurations.get(description);
        if (config == null) {
            return null;
        }
        
        if (
          (Realizer.viewSettingsClass == null 
          ? Realizer.viewSettingsClass= Realizer.loadClass("s.V.Me") 
          : Realizer.viewSettingsClass) == settingsClass) 
        {
            return config.viewSettings;
        } else if (
          (Realizer.layoutSettingsClass == null 
          ? Realizer.layoutSettingsClass= Realizer.loadClass("s.V.j3") 
          : Realizer.layoutSettingsClass) == settingsClass) 
        {
            return config.layoutSettings;
        } else if (
          (Realizer.edgeSettingsClass == null 
          ? Realizer.edgeSettingsClass= Realizer.loadClass("s.V.kL") 
          : Realizer.edgeSettingsClass) == settingsClass) 
        {
            return config.edgeSettings;
        } else if (
          (Realizer.boundsListenerClass == null 
          ? Realizer.boundsListenerClass= Realizer.loadClass("s.V.MF") 
          : Realizer.boundsListenerClass) == settingsClass) 
        {
            return config.boundsListener;
        } else if (
          (Realizer.visitorClass == null 
          ? Realizer.visitorClass= Realizer.loadClass("s.V.Y") 
          : Realizer.visitorClass) == settingsClass) 
        {
            return config.visitor;
        }
        return null;
    }  
    
    
}
