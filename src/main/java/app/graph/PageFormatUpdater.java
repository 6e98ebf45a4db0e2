package app.graph;

import java.awt.print.PageFormat;

/**
 * Hands a chosen page format to the preview of a PageSetupRunner; runs on the Swing thread.
 */
class PageFormatUpdater
  implements Runnable
{
  private final PageSetupRunner runner;
  private final PageFormat format;

  PageFormatUpdater(PageSetupRunner runner, PageFormat format)
  {
    this.runner = runner;
    this.format = format;
  }

  public void run()
  {
    PageSetupRunner.getPreview(this.runner).setPageFormat(this.format);
  }
}
