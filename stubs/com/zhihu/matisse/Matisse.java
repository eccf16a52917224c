// Stand-in for Matisse's com.zhihu.matisse.Matisse (com.zhihu.android:matisse is not served; the app uses a fork
// with cropping). There is no picker screen: forResult() opens the system picker (ACTION_GET_CONTENT) for the
// chosen types, and the activity gets the picked Uris under its request code. obtainPathResult() turns them into
// file paths (content is copied into the cache); when the pick asked for a crop, the first image is cropped by the
// in-tree CroupUtils (uCrop stand-in) into the crop file, and that file's path is the result.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.internal.utils.CroupUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    private static WeakReference<Activity> lastActivity = new WeakReference<>(null);
    private static Context appContext;
    private static int copyCount;

    private final WeakReference<Activity> activity;

    private Matisse(Activity activity) {
        this.activity = new WeakReference<>(activity);
        lastActivity = this.activity;
        if (activity != null) {
            appContext = activity.getApplicationContext();
        }
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    /** Starts a pick of the given types; mediaTypeExclusive is implied, the system picker shows one type set. */
    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(this, mimeTypes);
    }

    Activity getActivity() {
        return activity.get();
    }

    /** File paths of the picked items (or of the crop, when the pick asked for one); empty when none. */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        for (Uri uri : uris(data)) {
            String path = toPath(uri);
            if (path != null) {
                paths.add(path);
            }
        }
        SelectionSpec spec = SelectionSpec.getInstance();
        if (spec.isCrop && spec.cropFile != null && !paths.isEmpty()) {
            new CroupUtils().startCrop(lastActivity.get(), Uri.fromFile(new File(paths.get(0))), spec.cropFile);
            if (spec.cropFile.exists()) {
                paths.clear();
                paths.add(spec.cropFile.getAbsolutePath());
            }
        }
        return paths;
    }

    /** MIME types of the picked items, in the same order as obtainPathResult (null when unknown). */
    public static List<String> obtainTypeResult(Intent data) {
        List<String> types = new ArrayList<>();
        for (Uri uri : uris(data)) {
            String scheme = uri.getScheme();
            if (appContext == null && scheme != null && !ContentResolver.SCHEME_FILE.equals(scheme)) {
                continue; // obtainPathResult cannot give a path for it either
            }
            types.add(typeOf(uri));
        }
        return types;
    }

    private static List<Uri> uris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) {
            return uris;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null) {
                    uris.add(uri);
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    private static String typeOf(Uri uri) {
        String type = null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) && appContext != null) {
            type = appContext.getContentResolver().getType(uri);
        }
        if (type == null) {
            String ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            if (!TextUtils.isEmpty(ext)) {
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
            }
        }
        return type;
    }

    /** A file path for the Uri: file Uris as they are, content Uris copied into the cache; null on failure. */
    private static String toPath(Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (appContext == null) {
            return null;
        }
        File dir = new File(appContext.getCacheDir(), "matisse");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(typeOf(uri));
        File out;
        synchronized (Matisse.class) {
            out = new File(dir, "pick_" + System.currentTimeMillis() + "_" + (copyCount++)
                    + (ext == null ? "" : "." + ext));
        }
        try (InputStream in = appContext.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                os.write(buffer, 0, n);
            }
            return out.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
