/*
 * Swing action labelled "Format ..." that opens the printer job's page setup dialog for a print
 * preview and stores the chosen format back in the preview. When the preview reports background
 * mode, the work is handed to a PageSetupRunner on a new thread instead of running on the calling
 * thread.
 */
package app.graph;

import java.awt.event.ActionEvent;
import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;

import javax.swing.AbstractAction;

/**
 * An action to show the page format dialog.
 */
final class FormatPageAction extends AbstractAction
{
    private final PrintPreview controller;


    public FormatPageAction(PrintPreview controller)
    {
        super("Format ...");
        this.controller = controller;
    }

    public void actionPerformed(ActionEvent e)
    {
        if (controller.isBackground()) {
            runInBackground();
        } else {
            showPageDialog();
        }
    }

    private void runInBackground()
    {
        new Thread(new PageSetupRunner(this, controller)).start();
    }

    private void showPageDialog()
    {
        PrinterJob job = PrintPreview.getPrinterJob(controller);
        PageFormat pageFormat = PrintPreview.getPageFormat(controller);

        // PrinterJob.pageDialog returns the original format object when the user cancels, so the
        // preview then gets its old format again.
        PageFormat f = job.pageDialog(pageFormat);
        controller.setPageFormat(f);
    }

    static PrintPreview getPreview(FormatPageAction action) { return action.controller; }
}
