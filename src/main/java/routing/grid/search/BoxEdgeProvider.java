package routing.grid.search;

import layout.geom.Box;

/**
 * Provides the edge coordinates of the given Box objects.
 */
class BoxEdgeProvider implements EdgeProvider {

  public double getMinX(Box box) {
    return box.getX();
  }

  public double getMaxX(Box box) {
    // Right edge is x plus width; x 2 and width 3 give 5.
    return box.getX() + box.getWidth();
  }

  public double getMinY(Box box) {
    return box.getY();
  }

  public double getMaxY(Box box) {
    return box.getY() + box.getHeight();
  }

}
