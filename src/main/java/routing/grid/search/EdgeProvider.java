package routing.grid.search;

import layout.geom.Box;

/** Reads the coordinates of a box's four edges. */
interface EdgeProvider {
	double getMinX(Box i);

	double getMaxX(Box i);

	double getMinY(Box i);

	double getMaxY(Box i);
}
