/*
 * Gives RxJava 2 scheduler shortcuts: a transformer for compose that runs work on the IO pool and
 * delivers results on the Android main thread, and two getters that both return Schedulers.io().
 */
package com.solvator.basiclib.utils;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Scheduler helpers: work on the IO pool, results on the main thread.
 */
public class RxUtils {

    /** Subscribes on the IO scheduler and observes on the Android main thread. */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Scheduler getSchedulerIO() {
        return Schedulers.io();
    }

    public static Scheduler Schedulers_io() {
        return Schedulers.io();
    }
}
