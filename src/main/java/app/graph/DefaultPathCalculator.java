package app.graph;

import s.V.jy;

/**
 * The path calculator every context gets unless its map names another.
 */
final class DefaultPathCalculator
  implements jy
{
}
