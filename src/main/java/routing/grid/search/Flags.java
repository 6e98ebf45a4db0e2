package routing.grid.search;

/** Switches of the route search. */
class Flags {
	/** When set, the chain check compares only the first two legs. */
	static boolean enabled = false;
}
