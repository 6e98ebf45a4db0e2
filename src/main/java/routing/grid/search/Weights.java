package routing.grid.search;

/** The weights a search node carries; no members yet. */
public class Weights {
}
