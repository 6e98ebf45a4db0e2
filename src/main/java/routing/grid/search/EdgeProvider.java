package routing.grid.search;

import layout.geom.Box;

/** Reads the coordinates of a box's four edges. */
interface EdgeProvider {
	double getMinX(Box box);

	double getMaxX(Box box);

	double getMinY(Box box);

	double getMaxY(Box box);
}
