package routing.grid.search;

/** The bounds a search node carries; no members yet. */
class Bounds {
}
