// Stand-in for Matisse's com.zhihu.matisse.internal.entity.SelectionSpec (com.zhihu.android:matisse is not served;
// the app uses a fork with cropping): the settings of the current pick, filled by SelectionCreator and read by the
// in-tree CroupUtils (crop fields) and by Matisse.obtainPathResult.
package com.zhihu.matisse.internal.entity;

import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.Set;

public final class SelectionSpec {
    private static final SelectionSpec INSTANCE = new SelectionSpec();

    public Set<MimeType> mimeTypeSet;
    public int maxSelectable = 1;
    public CaptureStrategy captureStrategy;
    /** Fork: crop the picked image. */
    public boolean isCrop;
    /** Fork: crop with a round mask. */
    public boolean isCircleCrop;
    /** Fork: crop aspect ratio, x part. */
    public int cropAspectX;
    /** Fork: crop aspect ratio, y part. */
    public int cropAspectY;
    /** Fork: file the crop is written to. */
    public File cropFile;

    private SelectionSpec() {
    }

    public static SelectionSpec getInstance() {
        return INSTANCE;
    }

    /** Back to defaults; done at the start of every pick. */
    void reset() {
        mimeTypeSet = null;
        maxSelectable = 1;
        captureStrategy = null;
        isCrop = false;
        isCircleCrop = false;
        cropAspectX = 0;
        cropAspectY = 0;
        cropFile = null;
    }

    /** Starts a fresh pick (used by Matisse.choose). */
    public static SelectionSpec getCleanInstance() {
        INSTANCE.reset();
        return INSTANCE;
    }
}
