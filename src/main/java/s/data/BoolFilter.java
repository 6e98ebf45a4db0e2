package s.data;

/**
 * Gives a boolean for each object.
 */
public abstract class BoolFilter
{
  public abstract boolean getBool(Object o);
}
