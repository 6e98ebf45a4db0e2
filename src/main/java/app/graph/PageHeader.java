package app.graph;

import java.awt.Font;
import java.awt.font.TextLayout;
import java.awt.geom.Rectangle2D;

/**
 * The header of a printed page: its text, font and the bounds layoutText() gives it.
 */
public abstract class PageHeader {
    String text;
    Font font;
    TextLayout textLayout;
    Rectangle2D.Double bounds = new Rectangle2D.Double();
    PrintInfo printInfo;

    abstract void layoutText();
}
