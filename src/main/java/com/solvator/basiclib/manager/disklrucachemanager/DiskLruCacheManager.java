/*
 * Keeps a 10 MB on-disk cache of downloaded images, keyed by the hex MD5 of the image URL.
 * initCache must run before any read, write or removal, because those methods use the shared
 * diskLruCache field directly, and after close it must run again. Downloads and removals run on
 * the RxJava IO scheduler and report nothing back. Reads decode the stored bytes into a Bitmap and
 * hand the consumer either the Bitmap or null. The URL-based methods hash the URL and then
 * delegate, so an image cached by URL is found again by the same URL.
 */
package com.solvator.basiclib.manager.disklrucachemanager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.PathUtils;
import com.jakewharton.disklrucache.DiskLruCache;
import com.solvator.basiclib.utils.RxUtils;
import com.solvator.basiclib.utils.VersionUtil;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DiskLruCacheManager {

    /**
     * Single shared instance, created lazily by getInstance.
     */
    private static DiskLruCacheManager instance;

    /**
     * Null until initCache succeeds and again after close; volatile so a cache opened or closed on
     * one thread is seen by the Rx worker threads.
     */
    private volatile DiskLruCache diskLruCache = null;

    private DiskLruCacheManager() {

    }

    /**
     * Copies the HTTP response body into out one byte at a time through 8 KB buffers, returning
     * true only if the whole body was copied without an IOException and false otherwise.
     */
    private boolean writeUrlToStream(String urlString, OutputStream out) {
        HttpURLConnection urlConnection = null;
        BufferedOutputStream os = null;
        BufferedInputStream in = null;
        try {
            // Wrapped by Firebase Performance so the request is recorded by its network
            // monitoring.
            urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(urlString).openConnection());
            in = new BufferedInputStream(urlConnection.getInputStream(), 8 * 1024);
            os = new BufferedOutputStream(out, 8 * 1024);
            int b;
            while ((b = in.read()) != -1) {
                os.write(b);
            }
            return true;
        } catch (final IOException e) {
            e.printStackTrace();
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
            try {
                if (os != null) {
                    // Closing the buffered stream flushes its last bytes and closes the editor's
                    // stream, which has to happen before downloadAndCache commits the entry.
                    os.close();
                }
                if (in != null) {
                    in.close();
                }
            } catch (final IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Writes lower-case hex with two characters per byte; masking with 0xFF drops the sign, so
     * byte -1 becomes "ff" and byte 10 becomes "a", padded to "0a".
     */
    private static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte aByte : bytes) {
            String hex = Integer.toHexString(0xFF & aByte);
            if (hex.length() == 1) {
                sb.append('0');
            }
            sb.append(hex);
        }
        return sb.toString();
    }

    /**
     * Resolves to a subdirectory named uniqueName under the app's external cache path.
     */
    private File getCacheFile(Context context, String uniqueName) {
        return new File(PathUtils.getExternalAppCachePath() + File.separator + uniqueName);
    }

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating an instance.
     */
    public static DiskLruCacheManager getInstance() {
        if (instance == null) {
            synchronized (DiskLruCacheManager.class) {
                if (instance == null) {
                    instance = new DiskLruCacheManager();
                }
            }
        }
        return instance;
    }

    /**
     * MD5 gives 16 bytes, so the key is 32 hex characters and fits as a cache file name; if MD5 is
     * unavailable, the fallback is the decimal hashCode, which can start with a minus sign.
     */
    public static String hashKey(String key) {
        String cacheKey;
        try {
            final MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(key.getBytes());
            cacheKey = bytesToHex(digest.digest());
        } catch (NoSuchAlgorithmException e) {
            cacheKey = String.valueOf(key.hashCode());
        }
        return cacheKey;
    }

    /**
     * If close throws, the field keeps its old reference.
     */
    public void close() {
        if (diskLruCache == null) return;
        try {
            diskLruCache.close();
            diskLruCache = null;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when no cache is open; otherwise it acts on the directory the cache was opened
     * with.
     */
    public void delete2() {
        if (diskLruCache == null) return;
        diskLruCache.getDirectory().delete();
    }

    /**
     * Uses one value per entry (index 0 in reads and writes) and the app version code as the cache
     * version, so DiskLruCache discards old entries after an app update; on IOException the field
     * is left as it was.
     */
    public void initCache(Context context) {
        try {
            File diskCacheDir = getCacheFile(context, "bitmap");
            if (!diskCacheDir.exists()) {
                diskCacheDir.mkdirs();
            }
            diskLruCache = DiskLruCache.open(diskCacheDir, VersionUtil.getVersionCode(context), 1, 10 * 1024 * 1024);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * RxJava 2 turns a null from map into a NullPointerException, so both a missing entry and a
     * failed read reach handleLoadError, and the consumer receives null.
     */
    public void getBitmapAsync(String key, final Consumer<Bitmap> consumer) {
        Observable.just(key)
                .map((Function<String, Bitmap>) this::readBitmap)
                .compose(RxUtils.applySchedulers())
                .subscribe(consumer, (Consumer<Throwable>) throwable -> handleLoadError(consumer, throwable));
    }

    /**
     * Reports every failure as a null Bitmap, so callers only need one callback.
     */
    private static void handleLoadError(Consumer<Bitmap> bitmapConsumer, Throwable throwable) throws Exception {
        throwable.printStackTrace();
        bitmapConsumer.accept(null);
    }

    private Bitmap readBitmap(String key) throws Exception {
        InputStream in = null;
        try {
            DiskLruCache.Snapshot snapShot = diskLruCache.get(key);
            if (snapShot == null) {
                return null;
            }
            in = snapShot.getInputStream(0);
            // decodeStream returns null when the stored bytes are not a decodable image.
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Fire-and-forget: the caller gets no signal of success or failure.
     */
    public void cacheImageAsync(String url, final String key) {
        Observable.just(url)
                .subscribeOn(RxUtils.getSchedulerIO())
                .subscribe((Consumer<String>) s -> downloadAndCache(key, s), Throwable::printStackTrace);
    }

    /**
     * edit returns null while another edit of the same key is in progress, and then no download
     * happens; on a failed download, abort discards the partly written value.
     */
    private void downloadAndCache(String key, String url) throws Exception {
        try {
            DiskLruCache.Editor editor = diskLruCache.edit(key);
            if (editor != null) {
                OutputStream out = editor.newOutputStream(0);
                boolean needWriteToFile = writeUrlToStream(url, out);
                if (needWriteToFile) {
                    editor.commit();
                } else {
                    editor.abort();
                }
            }
            // Flushing writes the journal, so a commit or abort is recorded on disk.
            diskLruCache.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removing a key that is not present leaves the cache unchanged.
     */
    public void removeAsync(String key) {
        Observable.just(key)
                .subscribeOn(RxUtils.getSchedulerIO())
                .subscribe(this::remove, throwable -> printError(throwable));
    }

    private void remove(String s) throws Exception {
        try {
            diskLruCache.remove(s);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void printError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    /**
     * Uses the same hashKey as cacheByUrl, so the lookup finds what cacheByUrl stored.
     */
    public void getBitmapByUrlAsync(String url, Consumer<Bitmap> consumer) {
        getBitmapAsync(hashKey(url), consumer);
    }

    public void removeByUrl(String url) {
        removeAsync(hashKey(url));
    }

    public void cacheByUrl(String url) {
        cacheImageAsync(url, hashKey(url));
    }
}
