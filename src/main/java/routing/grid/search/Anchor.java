package routing.grid.search;

/** A plain key: the edges given one anchor share one route. */
public class Anchor {
}
