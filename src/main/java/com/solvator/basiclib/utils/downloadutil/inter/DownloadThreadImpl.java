/*
 * Contract for a one-shot downloader: set the URL, target and callback, then call start to run it.
 */
package com.solvator.basiclib.utils.downloadutil.inter;

import java.io.File;

/**
 * A downloader configured by setters and run by {@link #start()}.
 */
public interface DownloadThreadImpl {
    void setDownloadUrl(String url);

    /** Target directory (or file when no file name is set). */
    void setFile(File file);

    void setFileName(String fileName);

    void setCallback(Callback callback);

    void start();
}
