/*
 * Sizes chat thumbnails and builds video metadata with Android media APIs. computeThumbnailSize
 * maps a source width and height to a bounded display box. getImageSize reads an image file's
 * pixel size without decoding its pixels, which gives input for that mapping. extractVideoParam
 * takes one video frame, shrinks it to half the computed box, JPEG-encodes it, and packs it with
 * the frame size and duration; any failure there is rethrown unchecked through sneakyThrow.
 */
package cn.wildfirechat.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.util.Log;

import cn.wildfirechat.model.VideoParam;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class WeChatImageUtils {
    private static final String logTag = "WeChatImageUtils";

    /**
     * Both zero gives 300x300. When w/400 exceeds h/400, width is capped at 400, so 1000x500 gives
     * 400x200. Otherwise height is capped at 400, so 600x900 gives 266x400, and an input w under
     * 300 forces width 300, so 200x150 gives 300x225.
     */
    public static int[] computeThumbnailSize(int w, int h) {
        int width;
        int height;
        if (w == 0 && h == 0) {
            width = 300;
            height = 300;
        } else {
            int wRatio = w / 400;
            int hRatio = h / 400;
            if (wRatio > hRatio) {
                if (w >= 400) {
                    width = 400;
                    height = h * 400 / w;
                } else {
                    width = w;
                    height = h;
                }
                // The test reads the input h, not the scaled height, so 1000x500 keeps its height
                // of 200 while 800x100 becomes 400x250 after the 400 cap.
                if (h < 250) {
                    height = 250;
                    width = w * 250 / h;
                    if (width > 400) {
                        width = 400;
                    }
                }
            } else {
                if (h >= 400) {
                    // Heights of 4400 or more give a width five times wider before the 300 floor,
                    // so 100x5000 gives 40 and then 300x400.
                    if (hRatio > 10) {
                        width = w * 5 * 400 / h;
                        height = 400;
                    } else {
                        width = w * 400 / h;
                        height = 400;
                    }
                } else {
                    width = w;
                    height = h;
                }
                if (w < 300) {
                    width = 300;
                    height = h * 300 / w;
                    if (height > 400) {
                        height = 400;
                    }
                }
            }
        }
        return new int[]{width, height};
    }

    public static int[] getImageSize(File file) {
        if (file != null) {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // Only the header is read, so no bitmap is allocated; if decoding fails, outWidth and
            // outHeight are set to -1.
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
            return new int[]{opts.outWidth, opts.outHeight};
        } else {
            // A null file yields 0x0, which computeThumbnailSize maps to 300x300.
            return new int[]{0, 0};
        }
    }

    public static VideoParam extractVideoParam(String videoPath) {
        try {
            android.media.MediaMetadataRetriever retriever = new android.media.MediaMetadataRetriever();
            retriever.setDataSource(videoPath);

            VideoParam videoParam = null;

            String timeLenStr = retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A missing duration makes this throw NumberFormatException, which the catch below
            // rethrows.
            long duration = Long.valueOf(timeLenStr);
            Bitmap bitmap = retriever.getFrameAtTime();
            if (bitmap != null) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                int[] wh = WeChatImageUtils.computeThumbnailSize(width, height);
                // The stored thumbnail is half the computed box and centre-cropped, while
                // VideoParam keeps the full frame size.
                bitmap = ThumbnailUtils.extractThumbnail(bitmap, wh[0] / 2, wh[1] / 2);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 75, out);
                byte[] thumbnail = out.toByteArray();
                // Integer division reports whole kilobytes, rounded down.
                Log.e(logTag, "thumbnailBytes=" + (thumbnail.length / 1024) + "kb");
                videoParam = new VideoParam(width, height, duration, thumbnail);
            }
            retriever.release();

            return videoParam;
        } catch (Throwable thrown) {
            // Checked exceptions leave unwrapped; the throw keyword only tells the compiler this
            // path never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
