// Stand-in for BigImageViewPager's ProgressManager (cc.shinichi.library.glide.progress): the
// shared OkHttp client that Glide and the picture download go through.
package cc.shinichi.library.glide.progress;

import okhttp3.OkHttpClient;

public class ProgressManager {

    private static OkHttpClient okHttpClient;

    private ProgressManager() {
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder().build();
        }
        return okHttpClient;
    }
}
