/*
 * Fluent builder contract: each setter returns the factory for chaining, and create produces the
 * configured downloader.
 */
package com.solvator.basiclib.utils.downloadutil.inter;

import java.io.File;

/**
 * Builder of a {@link DownloadThreadImpl}; setters return the builder.
 */
public interface FactoryImpl {
    DownloadThreadImpl create();

    FactoryImpl setDownloadCallback(Callback downloadCallback);

    FactoryImpl setDownloadFile(File file);

    FactoryImpl setFileName(String fileName);

    FactoryImpl setUrl(String url);
}
