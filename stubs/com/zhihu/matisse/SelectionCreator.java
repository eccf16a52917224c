// Stand-in for Matisse's com.zhihu.matisse.SelectionCreator (com.zhihu.android:matisse is not served; the app uses
// a fork with cropping): the pick settings chain started by Matisse.from(..).choose(..). Only the settings the
// system picker and the crop can honour are kept (types, how many, crop); the picker-screen looks (count badges,
// camera tile, theme, thumbnails, original toggle, toolbar hiding) have no screen here and are accepted unused.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;


import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SelectionCreator {
    private final Matisse matisse;
    private final SelectionSpec spec;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        this.spec = SelectionSpec.getCleanInstance();
        spec.mimeTypeSet = mimeTypes;
    }

    public SelectionCreator countable(boolean countable) {
        return this;
    }

    public SelectionCreator capture(boolean enable) {
        return this;
    }

    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        return this;
    }

    public SelectionCreator imageEngine(GlideEngine imageEngine) {
        return this;
    }

    public SelectionCreator theme(int themeId) {
        return this;
    }

    public SelectionCreator originalEnable(boolean enable) {
        return this;
    }

    public SelectionCreator autoHideToolbarOnSingleTap(boolean enable) {
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        spec.captureStrategy = captureStrategy;
        return this;
    }

    /** More than one lets the system picker return several items. */
    public SelectionCreator maxSelectable(int maxSelectable) {
        spec.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    /** Fork: crop the picked image (see Matisse.obtainPathResult). */
    public SelectionCreator isCrop(boolean crop) {
        spec.isCrop = crop;
        return this;
    }

    /** Fork: crop with a round mask. */
    public SelectionCreator isCircleCrop(boolean circleCrop) {
        spec.isCircleCrop = circleCrop;
        return this;
    }

    /** Fork: crop aspect ratio x:y. */
    public SelectionCreator cropAspectRatio(int x, int y) {
        spec.cropAspectX = x;
        spec.cropAspectY = y;
        return this;
    }

    /** Fork: the file the crop is written to. */
    public SelectionCreator cropOutputFile(File file) {
        spec.cropFile = file;
        return this;
    }

    /** Opens the system picker; the activity gets the result under requestCode. */
    public void forResult(int requestCode) {
        Activity activity = matisse.getActivity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        List<String> types = new ArrayList<>();
        if (spec.mimeTypeSet != null) {
            for (MimeType type : spec.mimeTypeSet) {
                types.add(type.toString());
            }
        }
        boolean allImages = !types.isEmpty();
        for (String type : types) {
            allImages &= type.startsWith("image/");
        }
        intent.setType(allImages ? "image/*" : "*/*");
        if (!types.isEmpty()) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, spec.maxSelectable > 1);
        activity.startActivityForResult(intent, requestCode);
    }
}
