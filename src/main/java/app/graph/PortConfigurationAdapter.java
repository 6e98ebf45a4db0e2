/*
 * Adapts a partial realizer configuration map to port painting and hit testing. The constructor
 * builds a template realizer from the map and records whether the map holds the contains,
 * intersection and painter entries. Each later paint, contains or intersects call builds a new
 * realizer from the template for that port and delegates to it. It throws IllegalStateException
 * when the matching entry was absent. The colour and style accessors read and write the template
 * itself.
 */
package app.graph;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.util.Map;

public class PortConfigurationAdapter
  implements PortConfiguration, PortPaintable, PortHitTestable
{
  private static final String TEMPORARY_KEY = "y.view.PortConfigurationAdapter.TEMPORARY";
  private static final String PORT_KEY = "y.view.PortConfigurationAdapter.PORT";
  /**
   * Shared base for every template: zero size, no colours and no labels, built once when the class
   * loads.
   */
  private static final BaseRealizer defaultPort = createDefaultPort();
  private final BaseRealizer port;
  /**
   * Fixed in the constructor from the map's contents, because this class keeps no reference to the
   * map.
   */
  private final boolean containsEnabled;
  private final boolean intersectEnabled;
  private final boolean painterEnabled;
  private boolean selected;
  /**
   * Class keys loaded through loadClass on first use and then reused.
   */
  static Class containsTestClass;
  static Class intersectionTestClass;
  static Class painterClass;
  static Class hotSpotPainterClass;
  
  public PortConfigurationAdapter(Map partialConfigMap)
  {
    this.port = createTemporaryPort(partialConfigMap);
    
    this.containsEnabled = hasInstance(containsTestClass == null ? (containsTestClass = loadClass("s.V.sf")) : containsTestClass, partialConfigMap);
    
    this.intersectEnabled = hasInstance(intersectionTestClass == null ? (intersectionTestClass = loadClass("s.V.W")) : intersectionTestClass, partialConfigMap);
    
    this.painterEnabled = hasInstance(painterClass == null ? (painterClass = loadClass("s.V.Vv")) : painterClass, partialConfigMap);
  }
  
  public boolean isSelected()
  {
    return this.selected;
  }
  
  public void setSelected(boolean selected)
  {
    this.selected = selected;
  }
  
  public boolean contains(Port paintable, double x, double y)
  {
    if (this.containsEnabled) {
      return createPortConfiguration(paintable).contains(x, y);
    }
    throw new IllegalStateException("No ContainsTest implementation");
  }
  
  public void paint(Port paintable, Graphics2D gfx)
  {
    if (this.painterEnabled)
    {
      BaseRealizer p = createPortConfiguration(paintable);
      // Overrides the selection set during creation, so the port is selected only if this adapter
      // is selected and Port.shouldPaintSelected agrees for this graphics context.
      p.setSelected((isSelected()) && (Port.shouldPaintSelected(paintable, gfx)));
      p.paint(gfx);
    }
    else
    {
      throw new IllegalStateException("No Painter implementation.");
    }
  }
  
  public boolean intersects(Port paintable, double x1, double y1, double x2, double y2, Point2D edgeStart)
  {
    if (this.intersectEnabled) {
      return createPortConfiguration(paintable).intersects(x1, y1, x2, y2, edgeStart);
    }
    throw new IllegalStateException("No IntersectionTest implementation.");
  }
  
  public Color getFillColor()
  {
    return this.port.getFillColor();
  }
  
  public void setFillColor(Color fillColor)
  {
    this.port.setFillColor(fillColor);
  }
  
  public Color getLineColor()
  {
    return this.port.getLineColor();
  }
  
  public void setLineColor(Color lineColor)
  {
    this.port.setLineColor(lineColor);
  }
  
  public Color getTextColor()
  {
    return this.port.getTextColor();
  }
  
  public void setTextColor(Color textColor)
  {
    this.port.setTextColor(textColor);
  }
  
  public RealizerStyle getStyle()
  {
    return this.port.getStyle();
  }
  
  public void setStyle(RealizerStyle style)
  {
    this.port.setStyle(style);
  }
  
  /**
   * Returns a new realizer on each call, copied from the prototype. The port is stored under
   * PORT_KEY, and the copy is centered on it.
   */
  protected BaseRealizer createPortConfiguration(BaseRealizer portPrototype, Port paintable)
  {
    ConfigurableNodeRealizer port = new ConfigurableNodeRealizer(portPrototype);
    
    port.setProperty(PORT_KEY, paintable);
    port.setCenter(Port.getCenter(paintable));
    
    // Selected only when both this adapter and the port are selected.
    port.setSelected((isSelected()) && (paintable.isSelected()));
    return port;
  }
  
  private BaseRealizer createPortConfiguration(Port paintable)
  {
    return createPortConfiguration(this.port, paintable);
  }
  
  private static BaseRealizer createDefaultPort()
  {
    ConfigurableNodeRealizer port = new ConfigurableNodeRealizer();
    port.setSize(0.0D, 0.0D);
    port.setFillColor(null);
    port.setLineColor(null);
    port.setTextColor(null);
    // Always removes the first label until the count reaches zero.
    while (port.labelCount() > 0) {
      port.removeLabel(port.getLabel(0));
    }
    return port;
  }
  
  private static BaseRealizer createTemporaryPort(Map partialConfigMap)
  {
    // fall back to a default hot spot implementation when the map has none
    if (!hasInstance(hotSpotPainterClass == null ? (hotSpotPainterClass = loadClass("s.V.ML")) : hotSpotPainterClass, partialConfigMap)) {
      // The default is put into the caller's map, so the caller still sees that entry after the
      // constructor returns.
      partialConfigMap.put(hotSpotPainterClass == null ? (hotSpotPainterClass = loadClass("s.V.ML")) : hotSpotPainterClass, new DefaultHotSpotPainter());
    }
    ConfigurableNodeRealizer tmp = new ConfigurableNodeRealizer(defaultPort);
    // Applies the map as an unregistered configuration named by TEMPORARY_KEY, which also
    // refreshes the realizer.
    RealizerConfigs.setRealizerConfig(tmp, TEMPORARY_KEY, partialConfigMap);
    return tmp;
  }
  
  private static boolean hasInstance(Class type, Map configMap)
  {
    // isInstance is false for null, so a missing key and a value of another type both count as
    // absent.
    return type.isInstance(configMap.get(type));
  }
  
  static Class loadClass(String classname)
  {
    try
    {
      return Class.forName(classname);
    }
    catch (ClassNotFoundException e)
    {
      // Turns the checked exception into an unchecked Error, so the lazy field expressions that
      // call this need no try block.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
