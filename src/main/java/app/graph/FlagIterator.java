package app.graph;

import java.util.Iterator;
import java.util.NoSuchElementException;

import s.graph.Node;

/**
 * Filters an iterator by the flag bits 0x7c: an item passes when the layered route gives it one of
 * those bits, or when bit 0x01 (for a node) or 0x02 (for an edge) asks for all of its kind.
 */
final class FlagIterator implements Iterator
{
    private final Layered layered;
    private final Iterator iterator;
    private final int flags;
    private final boolean forward;
    private Object pending;
    private boolean hasPending;

    FlagIterator(Layered layered, Iterator iterator, int flags, boolean forward)
    {
        this.layered = layered;
        this.iterator = iterator;
        this.flags = flags;
        this.forward = forward;
    }

    public boolean hasNext()
    {
        while (!hasPending && iterator.hasNext()) {
            Object item = iterator.next();
            int all = item instanceof Node ? 0x01 : 0x02;
            if ((flags & all) != 0 || (layered.getFlags(item, forward) & flags & 0x7c) != 0) {
                pending = item;
                hasPending = true;
            }
        }
        return hasPending;
    }

    public Object next()
    {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        hasPending = false;
        return pending;
    }
}
