/*
 * Four int constants, 0 through 3: a none state and three ordered states.
 */
package app.graph;

public abstract interface StateFlags
{
  public static final int STATE_NONE = 0;
  public static final int STATE_FIRST = 1;
  public static final int STATE_SECOND = 2;
  public static final int STATE_THIRD = 3;
}
