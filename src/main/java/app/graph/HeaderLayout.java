/*
 * Computes the header bounds on the printed page as a strip as high as the text plus 20 along the
 * top edge of the imageable area, chosen by page orientation. It then shifts and widens the strip
 * so that one header spans all page columns of a multi-page print.
 */
package app.graph;

import java.awt.font.TextLayout;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.awt.print.Paper;

/**
 * class HeaderLayout identifies and creates the text layout
 * used to hold the printer page header.
 *
 */
public class HeaderLayout extends PageHeader {

    void layoutText() {
        // Empty text leaves zero-size bounds and keeps the previous textLayout.
        bounds.setFrame(0, 0, 0, 0);

        if (text != null && !"".equals(text)) {
            textLayout = new TextLayout(text, font,
                printInfo.graphics.getFontRenderContext());

            double height = textLayout.getBounds().getHeight() + 20.0;

            Paper paper = printInfo.pageFormat.getPaper();

            if (printInfo.pageFormat.getOrientation() == PageFormat.PORTRAIT) {
                bounds = new Rectangle2D.Double(
                    paper.getImageableX(),
                    paper.getImageableY(),
                    paper.getImageableWidth(),
                    height);
            } else if (printInfo.pageFormat.getOrientation() ==
                PageFormat.LANDSCAPE) {
                // in landscape the x offset is the bottom margin of the paper
                double xOffset = paper.getHeight() -
                    paper.getImageableY() -
                    paper.getImageableHeight();
                double yOffset = paper.getImageableX();

                bounds = new Rectangle2D.Double(
                    xOffset,
                    yOffset,
                    paper.getImageableHeight(),
                    height);
            } else if (printInfo.pageFormat.getOrientation() ==
                PageFormat.REVERSE_LANDSCAPE) {
                double xOffset = paper.getImageableY();
                // Reverse landscape y is the paper width less the imageable X and width, the
                // margin beyond the imageable area.
                double yOffset = paper.getWidth()
                    - paper.getImageableX()
                    - paper.getImageableWidth();
                bounds = new Rectangle2D.Double(
                    xOffset,
                    yOffset,
                    paper.getImageableHeight(),
                    height);
            }

            // shift to the current page column and row and span all columns
            bounds.x = bounds.x - printInfo.column * bounds.width;
            // Example: column 1, width 500 and three columns move x left by 500 and widen the
            // strip to 1500, so each page prints its own part of one header; row 2 moves y up by
            // two imageable heights. The shift also runs when no orientation matched.
            bounds.y = bounds.y - printInfo.row * paper.getImageableHeight();
            bounds.width = bounds.width * printInfo.columns;
        }

    }
}
