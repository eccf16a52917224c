/*
 * Starts a uCrop crop of the image at uri, writing to file, with aspect ratio and circle layer
 * from the shared SelectionSpec.
 */
package com.zhihu.matisse.internal.utils;

import android.app.Activity;
import android.net.Uri;

import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.io.File;

public class CroupUtils {
    public void startCrop(Activity activity, Uri uri, File file) {
        // 裁剪参数取自当前的 SelectionSpec
        UCrop.Options options = new UCrop.Options();
        options.setCircleDimmedLayer(SelectionSpec.getInstance().isCircleCrop);
        options.setFreeStyleCropEnabled(false);
        options.setShowCropFrame(true);
        options.setShowCropGrid(false);
        options.setHideBottomControls(true);
        // The crop opens from activity, so its result returns to that activity's onActivityResult.
        UCrop.of(uri, Uri.fromFile(file))
                .withAspectRatio(SelectionSpec.getInstance().cropAspectX, SelectionSpec.getInstance().cropAspectY)
                .withOptions(options) //属性
                .start(activity);

    }
}
