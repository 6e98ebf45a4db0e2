package app.graph;

import s.V.MG;

/**
 * The edge router every context gets unless its map names another.
 */
final class DefaultEdgeRouter
  implements MG
{
}
