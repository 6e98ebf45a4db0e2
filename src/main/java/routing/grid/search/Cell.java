/*
 * Holds one grid rectangle; getCellRect hands out the stored object, not a copy.
 */
package routing.grid.search;

import java.awt.geom.Rectangle2D;

/** A rectangular cell of the grid. */
public class Cell {
	private final Rectangle2D cellRect;

	Cell(double x, double y, double width, double height) {
		cellRect = new Rectangle2D.Double(x, y, width, height);
	}

	public Rectangle2D getCellRect() {
		return cellRect;
	}
}
