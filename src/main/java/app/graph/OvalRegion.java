/*
 * Keeps two anchors and two bounds, fixed at construction. Each one is read back through a static
 * accessor that takes the region as its argument.
 */
package app.graph;

import s.base.Anchor;
import s.base.BoundedShape;
import s.base.Bounds;

/**
 * An oval region given by two anchors and two bounds.
 */
class OvalRegion
  implements BoundedShape
{
  private final Anchor firstAnchor;
  private final Anchor secondAnchor;
  private final Bounds firstBounds;
  private final Bounds secondBounds;

  /**
   * Arguments are stored exactly as given, and none is checked for null.
   */
  OvalRegion(Anchor firstAnchor, Anchor secondAnchor, Bounds firstBounds, Bounds secondBounds)
  {
    this.firstAnchor = firstAnchor;
    this.secondAnchor = secondAnchor;
    this.firstBounds = firstBounds;
    this.secondBounds = secondBounds;
  }

  /**
   * These accessors are static and read the region passed in, so a null region throws
   * NullPointerException.
   */
  static Anchor getFirstAnchor(OvalRegion region)
  {
    return region.firstAnchor;
  }

  static Anchor getSecondAnchor(OvalRegion region)
  {
    return region.secondAnchor;
  }

  static Bounds getFirstBounds(OvalRegion region)
  {
    return region.firstBounds;
  }

  static Bounds getSecondBounds(OvalRegion region)
  {
    return region.secondBounds;
  }
}
