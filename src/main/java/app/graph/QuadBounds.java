/*
 * Value holder for four points, (x1, y1) through (x4, y4), set in the constructor and read through
 * getters.
 */
package app.graph;

public final class QuadBounds
{
  /**
   * Package-private and not final, so code in app.graph can change them, while other packages can
   * only read them.
   */
  double x1;
  double y1;
  double x2;
  double y2;
  double x3;
  double y3;
  double x4;
  double y4;
  
  public QuadBounds(double _x1, double _y1, double _x2, double _y2, double _x3, double _y3, double _x4, double _y4)
  {
    x1 = _x1;
    y1 = _y1;
    x2 = _x2;
    y2 = _y2;
    x3 = _x3;
    y3 = _y3;
    x4 = _x4;
    y4 = _y4;
  }
  
  public double getX1()
  {
    return x1;
  }
  
  public double getY1()
  {
    return y1;
  }
  
  public double getX2()
  {
    return x2;
  }
  
  public double getY2()
  {
    return y2;
  }
  
  public double getX3()
  {
    return x3;
  }
  
  public double getY3()
  {
    return y3;
  }
  
  public double getX4()
  {
    return x4;
  }
  
  public double getY4()
  {
    return y4;
  }
}
