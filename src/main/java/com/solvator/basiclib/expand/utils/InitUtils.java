/*
 * Performs one-time application startup in a fixed sequence through `init`. It initialises the
 * utility and logging libraries, caches whether the app is debuggable, initialises Joda-Time,
 * installs a global RxJava error handler, and sets a hidden ActivityThread flag by reflection.
 * `getDebuggable` reads the cached flag, so `init` must have run first.
 */
package com.solvator.basiclib.expand.utils;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;
import com.solvator.basiclib.utils.LogUtils;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.SocketException;

import net.danlew.android.joda.JodaTimeAndroid;

public class InitUtils {
    /**
     * Stays null until `resolveDebuggable` runs. After that it is fixed for the life of the
     * process.
     */
    private static Boolean debuggable;

    // 移除隐藏 API 调用警告
    private static void disableHiddenApiWarning() {
        // Each reflective step has its own try block, so a failure in the first does not stop the
        // second. Errors are only printed.
        try {
            Class cls = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = cls.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Obtains the current ActivityThread instance through its static method and sets its
            // `mHiddenApiWarningShown` field to true.
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread", new Class[0]);
            declaredMethod.setAccessible(true);
            Object invoke = declaredMethod.invoke(null, new Object[0]);
            Field declaredField = cls.getDeclaredField("mHiddenApiWarningShown");
            declaredField.setAccessible(true);
            declaredField.setBoolean(invoke, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * `Utils.init` runs first because ResUtils and other helpers obtain the application through
     * `Utils.getApp()`.
     */
    public static void init(@NonNull Application application) {

        Utils.init(application);
        LogUtils.initLogger();
        resolveDebuggable(application);
        JodaTimeAndroid.init(application);
        setRxJavaErrorHandler();
        disableHiddenApiWarning();
    }

    /**
     * Whether the application is debuggable
     *
     */
    public static boolean getDebuggable() {
        // Unboxes the cached Boolean. Calling this before `init` has resolved it would throw a
        // NullPointerException.
        return debuggable;
    }

    private static void setRxJavaErrorHandler() {
        // Only installs a handler when none is set and RxJavaPlugins is not locked down, so an
        // existing handler is never replaced.
        if (RxJavaPlugins.getErrorHandler() == null && !RxJavaPlugins.isLockdown()) {
            RxJavaPlugins.setErrorHandler(throwable -> {
                // An UndeliverableException is unwrapped once, and the checks below then test its
                // cause.
                if (throwable instanceof UndeliverableException) {
                    // unwrap the actual cause
                    throwable = throwable.getCause();
                }

                if (throwable instanceof IOException || throwable instanceof SocketException) {
                    // fine, irrelevant network problem or API that throws on cancellation
                    return;
                }

                if (throwable instanceof InterruptedException) {
                    // fine, some blocking code was interrupted by a dispose call
                    return;
                }

                if (throwable instanceof NullPointerException || throwable instanceof IllegalArgumentException) {
                    // that's likely a bug in the application
                    Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                    return;
                }

                // An IllegalStateException is forwarded to the thread's uncaught handler. Any
                // throwable matching none of these checks is silently dropped.
                if (throwable instanceof IllegalStateException) {
                    // that's a bug in RxJava or in a custom operator
                    Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                }
            });
        }
    }

    private static void resolveDebuggable(Context context) {
        // Only the first call computes the value. It is true when ApplicationInfo exists and
        // FLAG_DEBUGGABLE is set in its flags.
        if (debuggable == null) {
            debuggable = (context.getApplicationInfo() != null &&
                    ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0));
        }
    }
}
