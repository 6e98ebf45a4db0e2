/*
 * Computes the footer bounds on the printed page. A TextLayout is built from the text, and the
 * bounds become a strip as high as the text plus 20 along the bottom edge of the imageable area.
 * Position and width depend on the page orientation.
 */
package app.graph;

import java.awt.font.TextLayout;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.awt.print.Paper;

/**
 * class FooterLayout is
 * the class that knows how to identify and create the
 * text layout where the page footer
 * text goes
 *
 */
public class FooterLayout extends PageFooter {

    void layoutText() {
        // Empty text, or an orientation matching none of the three cases, leaves zero-size bounds;
        // when the text is empty, textLayout keeps its previous value.
        bounds.setFrame(0, 0, 0, 0);

        if (text != null && !"".equals(text)) {
            textLayout = new TextLayout(text, font,
                printInfo.graphics.getFontRenderContext());
            double height = textLayout.getBounds().getHeight() + 20.0;

            Paper paper = printInfo.pageFormat.getPaper();

            if (printInfo.pageFormat.getOrientation() == PageFormat.PORTRAIT) {
                // Example: imageable Y 72, imageable height 648 and strip height 30 give y = 690,
                // so the strip ends at the imageable bottom.
                bounds = new Rectangle2D.Double(
                    paper.getImageableX(),
                    paper.getImageableY() + paper.getImageableHeight() - height,
                    paper.getImageableWidth(),
                    height);
            } else if (printInfo.pageFormat.getOrientation() == PageFormat.LANDSCAPE) {
                // Landscape x is the paper's bottom margin.
                double xOffset = paper.getHeight() -
                    paper.getImageableY() -
                    paper.getImageableHeight();
                double yOffset = paper.getImageableX() + paper.getImageableWidth() - height;

                bounds = new Rectangle2D.Double(
                    xOffset,
                    yOffset,
                    paper.getImageableHeight(),
                    height);
            } else if (printInfo.pageFormat.getOrientation() == PageFormat.REVERSE_LANDSCAPE) {
                double xOffset = paper.getImageableY();
                double yOffset = paper.getWidth()
                    - paper.getImageableX()
                    - height;
                bounds = new Rectangle2D.Double(
                    xOffset,
                    yOffset,
                    paper.getImageableHeight(),
                    height);
            }
        }
    }
}
