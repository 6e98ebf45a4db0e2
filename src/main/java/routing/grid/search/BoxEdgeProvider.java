package routing.grid.search;

import layout.geom.Box;

/**
 * Provides the edge coordinates of the given Box objects.
 */
class BoxEdgeProvider implements EdgeProvider {

  public double getMinX(Box i) {
    return i.getX();
  }

  public double getMaxX(Box i) {
    // Right edge is x plus width; x 2 and width 3 give 5.
    return i.getX() + i.getWidth();
  }

  public double getMinY(Box i) {
    return i.getY();
  }

  public double getMaxY(Box i) {
    return i.getY() + i.getHeight();
  }

}
