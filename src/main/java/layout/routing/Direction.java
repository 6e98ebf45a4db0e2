package layout.routing;

/** The four axis directions of a leg; NORTH is toward smaller y. */
public enum Direction {
	NORTH, EAST, SOUTH, WEST
}
