package app.graph;

import java.util.Iterator;
import java.util.List;

/**
 * Walks a list from its first element to its last.
 */
final class ForwardIterator implements Iterator
{
    private final List list;
    private int index;

    ForwardIterator(List list)
    {
        this.list = list;
    }

    public boolean hasNext()
    {
        return index < list.size();
    }

    public Object next()
    {
        return list.get(index++);
    }
}
