package app.graph;

/**
 * An item of a view, as a Visitor receives it.
 */
public interface ViewItem {
}
