/*
 * Downloads a URL into a file on a new thread each time start is called. The setters only store
 * fields, so all of them must run before start; Thread.start makes those writes visible to the
 * download thread. download resolves the target path and creates its folder, then checks for a 2xx
 * status. It streams the body to disk in 8 KB chunks while reporting each change in percent, then
 * calls onSuccess, or onFailed for any exception.
 */
package com.solvator.basiclib.utils.downloadutil;

import com.solvator.basiclib.utils.downloadutil.inter.Callback;
import com.solvator.basiclib.utils.downloadutil.inter.DownloadThreadImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one URL to a file on a background thread with HttpURLConnection.
 */
public class MaxcoSimpleFileDownload implements DownloadThreadImpl {

    private String downloadUrl;
    private File file;
    private String fileName;
    private Callback callback;

    @Override
    public void setDownloadUrl(String url) {
        this.downloadUrl = url;
    }

    @Override
    public void setFile(File file) {
        this.file = file;
    }

    @Override
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void start() {
        new Thread(this::download, "MaxcoSimpleFileDownload").start();
    }

    private File target() {
        // Without a file name, file is the output file itself; with a name, file is its folder.
        if (fileName == null || fileName.isEmpty()) return file;
        return new File(file, fileName);
    }

    private void download() {
        HttpURLConnection connection = null;
        try {
            File out = target();
            File parent = out.getParentFile();
            if (parent != null && !parent.exists()) parent.mkdirs();
            connection = (HttpURLConnection) new URL(downloadUrl).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            // Integer division keeps only the status class, so 200 and 206 pass, while 304 or 404
            // become an IOException passed to onFailed.
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            long total = connection.getContentLengthLong();
            long done = 0;
            try (InputStream in = connection.getInputStream(); OutputStream os = new FileOutputStream(out)) {
                byte[] buffer = new byte[8192];
                int n;
                int lastPercent = -1;
                while ((n = in.read(buffer)) != -1) {
                    os.write(buffer, 0, n);
                    done += n;
                    // done * 100 is computed as a long so that files over about 21 MB don't
                    // overflow. For example, a total of 20000 gives 40, 81 and 100 after full
                    // 8192-byte reads. An unknown length (-1) keeps the value at 0, which is
                    // reported only once.
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    if (percent != lastPercent && callback != null) {
                        lastPercent = percent;
                        callback.onProgress(percent);
                    }
                }
            }
            if (callback != null) callback.onSuccess(out);
        } catch (Exception e) {
            if (callback != null) callback.onFailed(e);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
