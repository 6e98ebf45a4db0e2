/*
 * The printer job and background flag are fixed at construction, while the page format can be
 * replaced. Static accessors read the job and format of a given preview.
 */
package app.graph;

import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;

import javax.swing.Action;

/**
 * A print preview: the printer job and page format it shows, and its page format action.
 */
public class PrintPreview
{
    private final PrinterJob printerJob;
    private final boolean background;
    private PageFormat pageFormat;
    /**
     * Built while fields are initialized, before the constructor body sets the job and format.
     */
    final Action formatAction = new FormatPageAction(this);

    public PrintPreview(PrinterJob printerJob, PageFormat pageFormat, boolean background)
    {
        this.printerJob = printerJob;
        this.pageFormat = pageFormat;
        this.background = background;
    }

    public boolean isBackground()
    {
        return background;
    }

    /**
     * Replaces the format that getPageFormat returns.
     */
    public void setPageFormat(PageFormat pageFormat)
    {
        this.pageFormat = pageFormat;
    }

    static PrinterJob getPrinterJob(PrintPreview preview)
    {
        return preview.printerJob;
    }

    static PageFormat getPageFormat(PrintPreview preview)
    {
        return preview.pageFormat;
    }
}
