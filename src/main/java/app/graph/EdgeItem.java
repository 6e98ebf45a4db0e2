package app.graph;

/**
 * An edge's item, as EdgeRouter callbacks receive it.
 */
public interface EdgeItem {
}
