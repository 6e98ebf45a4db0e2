package app.graph;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.util.HashMap;
import java.util.Map;

import s.V.ML;
import s.V.Vv;
import s.V.W;
import s.V.sf;

/**
 * A node realizer that paints and hit-tests through the parts of its RealizerConfiguration.
 */
public class ConfigurableNodeRealizer
  extends BaseRealizer
{
  private static final RealizerConfigs configs = new RealizerConfigs();
  static Class painterClass;
  static Class khClass;
  static Class scClass;
  static Class hotSpotPainterClass;
  static Class containsTestClass;
  static Class intersectionTestClass;
  static Class qClass;
  static Class siClass;
  static Class fnClass;
  static Class visitorClass;
  static Class fiClass;
  static Class gClass;
  static Class ynClass;
  static Class initializerClass;
  static Class mcClass;
  static Class ddClass;
  static Class jqClass;
  RealizerConfiguration configuration;
  private final Map properties = new HashMap();
  private Vv painter;
  private ML hotSpotPainter;
  private sf containsTest;
  private W intersectionTest;
  
  /**
   * Starts with the registry's default configuration.
   */
  public ConfigurableNodeRealizer()
  {
    this.configuration = configs.getDefaultConfig();
    configurationChanged();
    update();
  }
  
  /**
   * Copies the original; its properties and configuration too when it is a configurable realizer,
   * otherwise the copy has the default configuration.
   */
  public ConfigurableNodeRealizer(BaseRealizer original)
  {
    super(original);
    if (original instanceof ConfigurableNodeRealizer)
    {
      this.properties.putAll(((ConfigurableNodeRealizer)original).properties);
      this.configuration = ((ConfigurableNodeRealizer)original).configuration;
    }
    else
    {
      this.configuration = configs.getDefaultConfig();
    }
    configurationChanged();
    update();
  }
  
  public static RealizerConfigs getRealizerConfigs()
  {
    return configs;
  }
  
  public void setProperty(String key, Object value)
  {
    this.properties.put(key, value);
  }
  
  /**
   * Takes over the parts the configuration paints with: its painter and hot spot painter.
   */
  void configurationChanged()
  {
    this.painter = this.configuration.painter;
    this.hotSpotPainter = this.configuration.hotSpotPainter;
  }
  
  /**
   * Takes over the parts the configuration hit-tests with: its contains and intersection tests.
   */
  void update()
  {
    this.containsTest = this.configuration.containsTest;
    this.intersectionTest = this.configuration.intersectionTest;
  }
  
  /**
   * Paints through the painter, then the hot spots while selected; without a painter it paints
   * as a plain realizer.
   */
  public void paint(Graphics2D g)
  {
    if (this.painter == null) {
      super.paint(g);
    } else {
      this.painter.paintNode(this, g);
    }
    if ((isSelected()) && (this.hotSpotPainter != null)) {
      this.hotSpotPainter.paintHotSpots(this, g);
    }
  }
  
  public boolean contains(double x, double y)
  {
    return this.containsTest == null ? super.contains(x, y) : this.containsTest.contains(this, x, y);
  }
  
  public boolean intersects(double x1, double y1, double x2, double y2, Point2D point)
  {
    return this.intersectionTest == null ? super.intersects(x1, y1, x2, y2, point) : this.intersectionTest.intersects(this, x1, y1, x2, y2, point);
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
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
