package s.graph;

import java.util.ArrayList;

/**
 * A stack of items: pop returns the one added last.
 */
public class ItemList
{
  private final ArrayList items = new ArrayList();

  public void add(Object item)
  {
    items.add(item);
  }

  public boolean isEmpty()
  {
    return items.isEmpty();
  }

  public Object pop()
  {
    return items.remove(items.size() - 1);
  }
}
