/*
 * Reads the five parts of a configuration out of its map, each stored under a Class key. The key
 * Class objects are cached in static fields of Realizer. A key that is not in the map leaves its
 * part null.
 */
package app.graph;

import java.util.Map;

import s.V.*;

/**
 * A registered configuration: the parts its map holds under s.V.Me, j3, kL, MF and Y.
 */
final class Configuration
{
  final String description;
  final Map settings;
  final Me viewSettings;
  final j3 layoutSettings;
  final kL edgeSettings;
  final MF boundsListener;
  final Y visitor;
  
  Configuration(Map config, Map settings, String description)
  {
    this.description = description;
    this.settings = settings;
    // Each key is obtained through Realizer.loadClass on first use and kept in Realizer's static
    // field for later calls; a map value of another type fails the cast with ClassCastException.
    this.viewSettings = (Me)config.get(Realizer.viewSettingsClass == null ? Realizer.viewSettingsClass = Realizer.loadClass("s.V.Me") : Realizer.viewSettingsClass);
    this.layoutSettings = (j3)config.get(Realizer.layoutSettingsClass == null ? Realizer.layoutSettingsClass = Realizer.loadClass("s.V.j3") : Realizer.layoutSettingsClass);
    this.edgeSettings = (kL)config.get(Realizer.edgeSettingsClass == null ? Realizer.edgeSettingsClass = Realizer.loadClass("s.V.kL") : Realizer.edgeSettingsClass);
    this.boundsListener = (MF)config.get(Realizer.boundsListenerClass == null ? Realizer.boundsListenerClass = Realizer.loadClass("s.V.MF") : Realizer.boundsListenerClass);
    this.visitor = (Y)config.get(Realizer.visitorClass == null ? Realizer.visitorClass = Realizer.loadClass("s.V.Y") : Realizer.visitorClass);
  }
}
