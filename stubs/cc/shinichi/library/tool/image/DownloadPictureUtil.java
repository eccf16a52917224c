// Stand-in for BigImageViewPager's DownloadPictureUtil (cc.shinichi.library.tool.image):
// downloads a picture with ProgressManager's OkHttp client and saves it in the app's Pictures
// directory (external files, else internal files), named after the URL's last path segment.
// Callbacks run on the main thread: onLoadStarted, then onLoadFailed (download failed) or
// onSaveSuccess / onSaveFailed (writing the file).
package cc.shinichi.library.tool.image;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import cc.shinichi.library.glide.progress.ProgressManager;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadPictureUtil {

    private DownloadPictureUtil() {
    }

    public static void downloadPicture(Context context, String url, DownloadCallBack callBack) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(callBack::onLoadStarted);
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            main.post(callBack::onLoadFailed);
            return;
        }
        ProgressManager.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(callBack::onLoadFailed);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    main.post(callBack::onLoadFailed);
                    return;
                }
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(targetFile(context, url))) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                    main.post(callBack::onSaveSuccess);
                } catch (IOException e) {
                    main.post(callBack::onSaveFailed);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static File targetFile(Context context, String url) throws IOException {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        String name = Uri.parse(url).getLastPathSegment();
        if (name == null || name.isEmpty()) {
            name = System.currentTimeMillis() + ".jpg";
        }
        return new File(dir, name);
    }
}
