package s.base;

/**
 * Accepts or rejects objects.
 */
public interface Filter
{
  public boolean accept(Object o);
}
