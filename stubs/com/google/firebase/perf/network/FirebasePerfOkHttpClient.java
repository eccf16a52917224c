// Stand-in for Firebase Performance's FirebasePerfOkHttpClient (com.google.firebase.perf.network):
// no performance data is collected here, so enqueue just enqueues the call.
package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;

public class FirebasePerfOkHttpClient {

    private FirebasePerfOkHttpClient() {
    }

    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
