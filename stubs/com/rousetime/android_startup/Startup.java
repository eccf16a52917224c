// Stand-in for android-startup's Startup interface (com.rousetime.android_startup), written from the
// app's startup classes: one initialization step, where it runs and which steps must finish first.
package com.rousetime.android_startup;

import android.content.Context;

import java.util.List;

public interface Startup<T> {

    /** Does the work of this step and returns its result (may be null). */
    T create(Context context);

    /** True to run create on the main thread, false to run it on a background thread. */
    boolean callCreateOnMainThread();

    /** True if StartupManager.await() on the main thread must wait for this step. */
    boolean waitOnMainThread();

    /** The steps that must have finished before this one starts; null or empty for none. */
    List<Class<? extends Startup<?>>> dependencies();
}
