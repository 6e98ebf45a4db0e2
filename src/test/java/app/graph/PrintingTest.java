/*
 * Tests print layout. Header and footer bounds are computed from a PageFormat's imageable area and
 * a page's row and column in a grid of pages, in all three orientations. Missing or empty text
 * gives a zero frame. The preview's format action applies the page dialog's choice either on the
 * calling thread or later on the event thread.
 */
package app.graph;

import static org.junit.Assert.*;

import java.awt.Font;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.print.*;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class PrintingTest {

    /** Letter paper with an uneven imageable area, so each orientation gives other bounds. */
    private static PrintInfo page(int orientation) {
        Paper paper = new Paper();
        // Width 400 and height 600 differ, so portrait gives an imageable width of 400 and height
        // of 600, and both landscapes give 600 and 400, with x and y moved by the paper size.
        paper.setImageableArea(50, 60, 400, 600);
        PrintInfo info = new PrintInfo();
        info.pageFormat = new PageFormat();
        info.pageFormat.setPaper(paper);
        info.pageFormat.setOrientation(orientation);
        info.graphics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics();
        // Row 1 of 3 and column 1 of 2 place the page inside a grid of 2 by 3 pages, so a layout
        // spanning the grid reaches outside the page's own area.
        info.rows = 3;
        info.row = 1;
        info.columns = 2;
        info.column = 1;
        return info;
    }

    /** Lays out the text on each orientation; returns x, y + height (the bottom) and width. */
    private static double[] layout(PageHeader h, PageFooter f, String text) {
        double[] result = new double[9];
        int[] orientations = {PageFormat.PORTRAIT, PageFormat.LANDSCAPE, PageFormat.REVERSE_LANDSCAPE};
        for (int i = 0; i < 3; i++) {
            Rectangle2D.Double b;
            if (h != null) {
                h.text = text; h.font = new Font("Dialog", Font.PLAIN, 12); h.printInfo = page(orientations[i]);
                h.layoutText();
                b = h.bounds;
                result[3 * i + 1] = b.y;
            } else {
                f.text = text; f.font = new Font("Dialog", Font.PLAIN, 12); f.printInfo = page(orientations[i]);
                f.layoutText();
                b = f.bounds;
                result[3 * i + 1] = b.y + b.height;
            }
            result[3 * i] = b.x;
            result[3 * i + 2] = b.width;
        }
        return result;
    }

    @Test
    public void headerAndFootersFollowOrientationPageAndColumns() {
        // Portrait header: x 50 - 1 * 400 = -350 and width 2 * 400 = 800 cover both columns, and y
        // 60 - 1 * 600 = -540 is the top of all rows; landscape widths are 2 * 600 = 1200.
        assertArrayEquals(new double[] {-350, -540, 800, -468, -550, 1200, -540, -438, 1200},
            layout(new HeaderLayout(), null, "Title"), 1e-9);
        // Footers stay on this page: portrait 50, 60 + 600, 400; landscape x 792 - 660 = 132 and
        // bottom 50 + 400; reverse landscape x 60 and bottom 612 - 450 + 400 = 562.
        assertArrayEquals(new double[] {50, 660, 400, 132, 450, 600, 60, 562, 600},
            layout(null, new FooterLayout(), "Page"), 1e-9);
        // The shifted footer spans the columns like the header and ends below all three rows: -540
        // + 3 * 600 = 1260, and in landscape -350 + 3 * 400 = 850.
        assertArrayEquals(new double[] {-350, 1260, 800, -468, 850, 1200, -540, 962, 1200},
            layout(null, new ShiftedFooterLayout(), "Page"), 1e-9);
    }

    @Test
    public void missingTextGivesZeroFrame() {
        HeaderLayout header = new HeaderLayout();
        // The preset frame shows that layoutText overwrites the bounds when no text is set, rather
        // than leaving them alone.
        header.bounds.setFrame(1, 2, 3, 4);
        header.printInfo = page(PageFormat.PORTRAIT);
        header.layoutText();
        assertEquals(new Rectangle2D.Double(), header.bounds);
        // Empty text gives zero for every value in every orientation.
        assertArrayEquals(new double[9], layout(null, new FooterLayout(), ""), 0);
    }

    /** A printer job whose page dialog turns the format to landscape. */
    static class DialogJob extends PrinterJob {
        /**
         * Returns a landscape copy and leaves the passed format unchanged.
         */
        public PageFormat pageDialog(PageFormat page) {
            PageFormat chosen = (PageFormat) page.clone();
            chosen.setOrientation(PageFormat.LANDSCAPE);
            return chosen;
        }
        public void setPrintable(Printable painter) {}
        public void setPrintable(Printable painter, PageFormat format) {}
        public void setPageable(Pageable document) {}
        public boolean printDialog() { return false; }
        public PageFormat defaultPage(PageFormat page) { return page; }
        public PageFormat validatePage(PageFormat page) { return page; }
        public void print() {}
        public void setCopies(int copies) {}
        public int getCopies() { return 1; }
        public String getUserName() { return null; }
        public void setJobName(String jobName) {}
        public String getJobName() { return null; }
        public void cancel() {}
        public boolean isCancelled() { return false; }
    }

    static class RecordingPreview extends PrintPreview {
        /**
         * volatile, because on the background path these are written by another thread while the
         * test thread polls them.
         */
        volatile Thread setOn;
        volatile boolean onSwingThread;
        /**
         * background decides whether formatAction applies the format on the caller's thread or on
         * the event thread.
         */
        RecordingPreview(boolean background) { super(new DialogJob(), new PageFormat(), background); }
        public void setPageFormat(PageFormat f) {
            onSwingThread = SwingUtilities.isEventDispatchThread();
            setOn = Thread.currentThread();
            super.setPageFormat(f);
        }
    }

    @Test
    public void formatActionAppliesChosenFormat() throws Exception {
        RecordingPreview preview = new RecordingPreview(false);
        preview.formatAction.actionPerformed(null);
        // Without background, the format is set on the calling thread before actionPerformed
        // returns.
        assertSame(Thread.currentThread(), preview.setOn);
        assertEquals(PageFormat.LANDSCAPE, PrintPreview.getPageFormat(preview).getOrientation());

        RecordingPreview background = new RecordingPreview(true);
        background.formatAction.actionPerformed(null);
        // Polls up to 500 times at 10 ms, since on the background path setPageFormat can run after
        // actionPerformed returns.
        for (int i = 0; i < 500 && background.setOn == null; i++) {
            Thread.sleep(10);
        }
        // On the background path setPageFormat runs on the Swing event thread.
        assertTrue(background.onSwingThread);
        assertEquals(PageFormat.LANDSCAPE, PrintPreview.getPageFormat(background).getOrientation());
    }
}
