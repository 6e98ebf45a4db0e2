package app.graph;

import java.util.Iterator;
import java.util.List;

/**
 * Walks a list from its last element to its first.
 */
final class ReverseIterator implements Iterator
{
    private final List list;
    private int index;

    ReverseIterator(List list)
    {
        this.list = list;
        index = list.size();
    }

    public boolean hasNext()
    {
        return index > 0;
    }

    public Object next()
    {
        return list.get(--index);
    }
}
