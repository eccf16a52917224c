// Stand-in for Firebase Performance's FirebasePerfUrlConnection (com.google.firebase.perf.network):
// no performance data is collected here, so instrument returns the connection as it is.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
