/*
 * Keeps one process-wide instance that holds the viewer's texts and opens a single picture through
 * an ACTION_VIEW intent. showImages only stores texts. showOriginalUrls clamps the index into
 * range and builds an image intent, and if no activity takes the intent it shows the stored
 * load-failure text as a toast.
 */
package com.solvator.imageviewer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.util.List;

/**
 * Shows full-size pictures. {@link #showImages} sets the viewer's texts once at start-up;
 * {@link #showOriginalUrls} opens one picture of a list with the system's viewer for its URL.
 */
public class ImageViewerWrap {

    /**
     * volatile is what makes the double-checked getInstance work, because a thread that sees a
     * non-null instance also sees it fully built.
     */
    private static volatile ImageViewerWrap instance;

    private String showLargerText = "";
    private String startDownloadText = "";
    private String loadFailureText = "";
    private String saveSuccessText = "";
    private String saveFailText = "";
    private String permissionDenyText = "";

    private ImageViewerWrap() {
    }

    public static ImageViewerWrap getInstance() {
        if (instance == null) {
            synchronized (ImageViewerWrap.class) {
                if (instance == null) instance = new ImageViewerWrap();
            }
        }
        return instance;
    }

    /**
     * Texts of the viewer, in this order: "show larger", "download started", "load failed",
     * "saved", "save failed", "permission denied".
     */
    public void showImages(String showLarger, String startDownload, String loadFailure,
                           String saveSuccess, String saveFail, String permissionDeny) {
        this.showLargerText = showLarger;
        this.startDownloadText = startDownload;
        this.loadFailureText = loadFailure;
        this.saveSuccessText = saveSuccess;
        this.saveFailText = saveFail;
        this.permissionDenyText = permissionDeny;
    }

    /** Opens the picture at {@code index} of {@code urls}; an empty list or bad index does nothing. */
    public void showOriginalUrls(Context context, int index, List<String> urls) {
        if (context == null || urls == null || urls.isEmpty()) return;
        // The index is clamped rather than rejected, so with three URLs an index of -2 opens the
        // first and 7 opens the third.
        int i = Math.max(0, Math.min(index, urls.size() - 1));
        String url = urls.get(i);
        if (url == null || url.isEmpty()) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "image/*");
        // NEW_TASK lets a context that is not an activity, such as the application context, start
        // the viewer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // The toast uses the application context rather than the caller's, and its text stays
            // empty until showImages has run.
            Toast.makeText(context.getApplicationContext(), loadFailureText, Toast.LENGTH_SHORT).show();
        }
    }
}
