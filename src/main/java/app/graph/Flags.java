package app.graph;

/**
 * Global switches read by the walks and hit tests.
 */
public class Flags
{
  static boolean NEED_STATE_CACHE_INIT = false;
}
