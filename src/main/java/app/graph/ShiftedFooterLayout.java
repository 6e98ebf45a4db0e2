package app.graph;

import java.awt.font.TextLayout;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.awt.print.Paper;

/**
 * class ShiftedFooterLayout is
 * the class that knows how to identify and create the
 * text layout where the page footer
 * text goes. The footer is moved to the last page row.
 *
 */
public class ShiftedFooterLayout extends PageFooter {

    void layoutText() {
        // Reset first so that null or empty text gives a zero-size footer.
        bounds.setFrame(0, 0, 0, 0);

        if (text != null && !"".equals(text)) {
            textLayout = new TextLayout(text, font,
                printInfo.graphics.getFontRenderContext());
            double height = textLayout.getBounds().getHeight() + 20.0;

            Paper paper = printInfo.pageFormat.getPaper();

            // Each branch places the footer at the bottom of this page, then pushes it down to the
            // last page row.
            if (printInfo.pageFormat.getOrientation() == PageFormat.PORTRAIT) {
                // Shift example for this branch: rows 3, row 0 and imageable height 648 move y
                // down by 2 * 648 = 1296. On the last row the shift is 0.
                bounds = new Rectangle2D.Double(
                    paper.getImageableX(),
                    paper.getImageableY() + paper.getImageableHeight() - height,
                    paper.getImageableWidth(),
                    height);

                // move down to the last page row
                bounds.y += (printInfo.rows - printInfo.row - 1)
                    * paper.getImageableHeight();
            } else if (printInfo.pageFormat.getOrientation() == PageFormat.LANDSCAPE) {
                // In landscape the page row step is the imageable width, not the height, because
                // the paper is rotated.
                double xOffset = paper.getHeight() -
                    paper.getImageableY() -
                    paper.getImageableHeight();
                double yOffset = paper.getImageableX() + paper.getImageableWidth() - height;

                bounds = new Rectangle2D.Double(
                    xOffset,
                    yOffset,
                    paper.getImageableHeight(),
                    height);

                // move down to the last page row
                bounds.y += (printInfo.rows - printInfo.row - 1)
                    * paper.getImageableWidth();
            } else if (printInfo.pageFormat.getOrientation() == PageFormat.REVERSE_LANDSCAPE) {
                double xOffset = paper.getImageableY();
                // Reverse landscape puts the footer against the left paper margin before the row
                // shift.
                double yOffset = paper.getWidth()
                    - paper.getImageableX()
                    - height;
                bounds = new Rectangle2D.Double(
                    xOffset,
                    yOffset,
                    paper.getImageableHeight(),
                    height);

                // move down to the last page row
                bounds.y += (printInfo.rows - printInfo.row - 1)
                    * paper.getImageableWidth();
            }

            // shift to the current page column and span all columns
            bounds.x = bounds.x - printInfo.column * bounds.width;
            // Three columns of width 500 give a 1500-wide footer starting at column 0's x.
            bounds.width = bounds.width * printInfo.columns;
        }
    }
}
