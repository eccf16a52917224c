// Stand-in for uCrop's com.yalantis.ucrop.UCrop (com.yalantis:ucrop is not served), written from the in-tree
// CroupUtils: UCrop.of(src, dst).withAspectRatio(x, y).withOptions(options).start(activity).
// There is no crop screen: start() crops at once, cutting the largest centred area of the given aspect ratio out
// of the source image and writing it to the destination as JPEG (PNG when the destination ends in .png). No
// activity is started and no result is delivered; the destination file is the result. Of the options, none
// change the output (the circle flag is the UI mask only).
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCrop {
    private static final String TAG = "UCrop";

    private final Uri source;
    private final Uri destination;
    private float aspectX;
    private float aspectY;
    private Options options = new Options();

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    /** Aspect ratio x:y of the crop; 0 in either part keeps the source's own ratio. */
    public UCrop withAspectRatio(float x, float y) {
        this.aspectX = x;
        this.aspectY = y;
        return this;
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    /** Crops now (see the class comment); activity, if given, resolves content Uris. */
    public void start(Activity activity) {
        try (InputStream in = open(activity, source)) {
            Bitmap bitmap = in == null ? null : BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                Log.w(TAG, "cannot decode " + source);
                return;
            }
            Bitmap cropped = centreCrop(bitmap);
            String path = destination.getPath();
            if (path == null) {
                return;
            }
            File out = new File(path);
            File dir = out.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            boolean png = path.toLowerCase().endsWith(".png");
            try (OutputStream os = new FileOutputStream(out)) {
                cropped.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, os);
            }
        } catch (IOException | SecurityException e) {
            Log.w(TAG, "crop failed", e);
        }
    }

    private Bitmap centreCrop(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (aspectX <= 0 || aspectY <= 0) {
            return bitmap;
        }
        int cropWidth = width;
        int cropHeight = Math.round(width * aspectY / aspectX);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = Math.round(height * aspectX / aspectY);
        }
        cropWidth = Math.max(1, Math.min(cropWidth, width));
        cropHeight = Math.max(1, Math.min(cropHeight, height));
        return Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
    }

    private static InputStream open(Activity activity, Uri uri) throws IOException {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return new FileInputStream(uri.getPath());
        }
        return activity == null ? null : activity.getContentResolver().openInputStream(uri);
    }

    /** Crop screen settings; kept, but they only shape the crop screen, which this stand-in does not have. */
    public static class Options {
        private boolean circleDimmedLayer;
        private boolean freeStyleCropEnabled;
        private boolean showCropFrame = true;
        private boolean showCropGrid = true;
        private boolean hideBottomControls;

        public Options() {
        }

        public void setCircleDimmedLayer(boolean isCircle) {
            this.circleDimmedLayer = isCircle;
        }

        public void setFreeStyleCropEnabled(boolean enable) {
            this.freeStyleCropEnabled = enable;
        }

        public void setShowCropFrame(boolean show) {
            this.showCropFrame = show;
        }

        public void setShowCropGrid(boolean show) {
            this.showCropGrid = show;
        }

        public void setHideBottomControls(boolean hide) {
            this.hideBottomControls = hide;
        }
    }
}
