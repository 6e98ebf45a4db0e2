package app.graph;

import java.awt.Graphics2D;
import java.awt.print.PageFormat;

/**
 * What a page header or footer reads to lay itself out: the graphics and format of the page being
 * printed, its row and column, and the number of page rows and columns.
 */
public class PrintInfo {
    Graphics2D graphics;
    PageFormat pageFormat;
    int row;
    int column;
    int rows;
    int columns;
}
