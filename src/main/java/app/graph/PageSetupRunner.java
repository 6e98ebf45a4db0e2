/*
 * Runnable that shows the page setup dialog for the action's preview, starting from its current
 * page format, then queues a PageFormatUpdater with the chosen format on the Swing event thread.
 */
package app.graph;

import java.awt.print.PageFormat;

import javax.swing.SwingUtilities;

class PageSetupRunner
  implements Runnable
{
  private final PrintPreview preview;
  private final FormatPageAction action;
  
  PageSetupRunner(FormatPageAction action, PrintPreview preview)
  {
    this.action = action;
    this.preview = preview;
  }
  
  public void run()
  {
    PageFormat pf = PrintPreview.getPrinterJob(FormatPageAction.getPreview(this.action)).pageDialog(PrintPreview.getPageFormat(FormatPageAction.getPreview(this.action)));
    
    SwingUtilities.invokeLater(new PageFormatUpdater(this, pf));
  }
  
  static PrintPreview getPreview(PageSetupRunner r)
  {
    return r.preview;
  }
}
