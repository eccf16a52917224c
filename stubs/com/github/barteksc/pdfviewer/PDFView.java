// Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc:android-pdf-viewer), which is not
// served: only fromFile(...).load(), the calls the PDF preview screen makes. It keeps the file it
// was given and draws nothing.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.io.File;

public class PDFView extends RelativeLayout {

  private File loadedFile;

  public PDFView(Context context, AttributeSet set) {
    super(context, set);
  }

  public Configurator fromFile(File file) {
    return new Configurator(file);
  }

  /** The file given to the last load(), or null. */
  public File getLoadedFile() {
    return loadedFile;
  }

  public class Configurator {
    private final File file;

    private Configurator(File file) {
      this.file = file;
    }

    public void load() {
      loadedFile = file;
      invalidate();
    }
  }
}
