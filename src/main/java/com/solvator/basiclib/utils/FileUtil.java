/*
 * Independent static helpers for files: extension lookup, whole-file reads, cache measuring and
 * deletion, resolving content Uris to paths, and checking GIF headers. Cache size and deletion
 * both walk the internal cache directory and, only while external storage is mounted, the external
 * one, through the recursive folderSize and deleteContents. Errors are logged through LogUtils or
 * turned into null, false or a fallback rather than thrown.
 */
package com.solvator.basiclib.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Locale;

/**
 * File helpers: type by extension, bytes, the app cache size and clearing, content Uri paths.
 */
public class FileUtil {

    /** Lower-case extension of a file name, or {@code defaultType} when it has none. */
    public static String getFileType(String fileName, String defaultType) {
        if (fileName == null) return defaultType;
        int dot = fileName.lastIndexOf('.');
        // A trailing dot counts as no extension; ".bashrc" gives "bashrc" and "a.tar.gz" gives
        // "gz".
        if (dot < 0 || dot == fileName.length() - 1) return defaultType;
        // Locale.ROOT keeps lower-casing independent of the device language.
        return fileName.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    /** All bytes of a file, or null when it cannot be read. */
    public static byte[] File2byte(File file) {
        if (file == null || !file.exists()) return null;
        // Both streams close when the block ends; an empty file gives an empty array and a missing
        // one gives null.
        try (InputStream in = new FileInputStream(file); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            return out.toByteArray();
        } catch (Exception e) {
            LogUtils.e(e);
            return null;
        }
    }

    /** Size of the internal and external cache directories, formatted like "1.5MB" or "0B". */
    public static String getCacheSize(Context context) {
        long size = folderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += folderSize(context.getExternalCacheDir());
        }
        return formatSize(size);
    }

    /** Deletes the contents of the cache directories; true when everything was removed. */
    public static boolean deleteCache(Context context) {
        boolean ok = deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // The non-short-circuit &= still deletes the external cache when the internal one
            // failed.
            ok &= deleteContents(context.getExternalCacheDir());
        }
        return ok;
    }

    /** Filesystem path for a file or content Uri, or null. */
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) return null;
        String scheme = uri.getScheme();
        // A Uri without a scheme is taken as a plain path.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            String[] projection = {MediaStore.Images.ImageColumns.DATA};
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    // The result is null when the provider has no DATA column; other schemes also
                    // end in null.
                    if (index > -1) return cursor.getString(index);
                }
            } catch (Exception e) {
                LogUtils.e(e);
            }
        }
        return null;
    }

    /** True when the file starts with the GIF signature "GIF8". */
    public static boolean isGif(String path) {
        if (path == null) return false;
        try (InputStream in = new FileInputStream(path)) {
            byte[] head = new byte[4];
            // A file shorter than four bytes is not a GIF; when the file cannot be opened, the
            // extension decides instead.
            return in.read(head) == 4 && head[0] == 'G' && head[1] == 'I' && head[2] == 'F' && head[3] == '8';
        } catch (Exception e) {
            return path.toLowerCase(Locale.ROOT).endsWith(".gif");
        }
    }

    private static long folderSize(File dir) {
        if (dir == null || !dir.exists()) return 0;
        // Directories are summed recursively; listFiles gives null for unreadable ones, which then
        // count as 0.
        if (dir.isFile()) return dir.length();
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) size += folderSize(f);
        }
        return size;
    }

    private static boolean deleteContents(File dir) {
        if (dir == null || !dir.exists()) return true;
        boolean ok = true;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                // Children are emptied first because a directory must be empty to be deleted; the
                // top directory itself is kept.
                if (f.isDirectory()) ok &= deleteContents(f);
                ok &= f.delete();
            }
        }
        return ok;
    }

    private static String formatSize(long size) {
        // Sizes step by 1024 with two decimals, e.g. 1023 gives "1023B", 1536 gives "1.50KB" and
        // 1048576 gives "1.00MB".
        if (size <= 0) return "0B";
        if (size < 1024) return size + "B";
        double kb = size / 1024.0;
        if (kb < 1024) return String.format(Locale.ENGLISH, "%.2fKB", kb);
        double mb = kb / 1024.0;
        if (mb < 1024) return String.format(Locale.ENGLISH, "%.2fMB", mb);
        return String.format(Locale.ENGLISH, "%.2fGB", mb / 1024.0);
    }
}
