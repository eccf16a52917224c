/*
 * Passes socket.io event arguments to a CallBack on the Activity's UI thread. It holds the
 * Activity through a WeakReference so the listener does not keep it alive, and it drops events
 * once the Activity is gone or finishing.
 */
package com.solvator.basiclib.manager.socketio;

import android.app.Activity;

import io.socket.emitter.Emitter;

import java.lang.ref.WeakReference;

public class Listener implements Emitter.Listener{
    private WeakReference<Activity> activityRef;
    private CallBack callBack;

    public Listener(Activity activity, CallBack callBack) {
        this.activityRef = new WeakReference<>(activity);
        this.callBack = callBack;
    }
    public interface CallBack{
        void call(Object... args);
    }

    @Override
    public void call(final Object... args) {
        if (activityRef.get() != null && !activityRef.get().isFinishing()) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    callBack.call(args);
                }
            });
        }
    }
}
