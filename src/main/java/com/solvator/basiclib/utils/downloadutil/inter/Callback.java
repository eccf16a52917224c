/*
 * Receives the download's progress and its outcome: either the written file or the exception that
 * ended it.
 */
package com.solvator.basiclib.utils.downloadutil.inter;

import java.io.File;

/**
 * Progress and result of a file download. Called on the download thread.
 */
public interface Callback {
    /** Percent done, 0..100 (stays 0 when the server sends no length). */
    void onProgress(int percent);

    void onSuccess(File file);

    void onFailed(Exception e);
}
