package app.graph;

/**
 * A layered Route: it tells the category bits (0x7c) of its nodes and edges.
 */
public interface Layered
{
    /**
     * The category bits of a node or edge of this route when its layers are walked forward or
     * backward.
     */
    int getFlags(Object item, boolean forward);
}
