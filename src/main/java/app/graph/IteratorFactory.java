package app.graph;

import java.util.Iterator;

/**
 * Iterates the elements of a layered route by layer, forward or backward.
 */
public interface IteratorFactory
{
    Iterator iterateLayers(Layered layered, int flags);

    Iterator iterateLayersReversed(Layered layered, int flags);
}
