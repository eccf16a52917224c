package com.zhihu.matisse.internal.utils;

import android.app.Activity;
import android.net.Uri;

import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.io.File;

public class CroupUtils {
    /**
     * Writes the cropped image from the source uri into the given file.
     */
    public void startCrop(Activity activity, Uri uri, File file) {
        // 裁剪参数取自当前的 SelectionSpec
        UCrop.Options options = new UCrop.Options();
        // Crop options and the two values passed with the destination are read from the shared
        // SelectionSpec instance.
        options.MmmM1m1(SelectionSpec.MmmM1M1().MmmMmM1);
        options.MmmMMMM(false);
        options.MmmMm1M(true);
        options.MmmMm1m(false);
        options.MmmMMMm(true);
        UCrop.MmmM(uri, Uri.fromFile(file))
                .MmmMMMM(SelectionSpec.MmmM1M1().MmmMmMM, SelectionSpec.MmmM1M1().MmmMmm1)
                .MmmMMm1(options) //属性
                .MmmMM1(activity);

    }
}
