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
    private final PrintController controller;


    public FormatPageAction(PrintController controller)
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

    /**
     * The dialog then runs on a new thread, and actionPerformed returns at once.
     */
    private void runInBackground()
    {
        new Thread(new PageFormatTask(this, controller)).start();
    }

    private void showPageDialog()
    {
        PrinterJob job = PrintController.getPrinterJob(controller);
        PageFormat pageFormat = PrintController.getPageFormat(controller);

        // On cancel, pageDialog returns the given format, so setPageFormat receives it unchanged.
        PageFormat f = job.pageDialog(pageFormat);
        controller.setPageFormat(f);
    }
}
