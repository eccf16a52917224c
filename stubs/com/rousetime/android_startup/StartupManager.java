// Stand-in for android-startup's StartupManager (com.rousetime.android_startup), written from
// FollowMeApp: runs the added startups in dependency order (a topological sort), each on the main
// thread or a background thread as it asks, and await() blocks until the background steps that
// ask the main thread to wait are done, or the configured timeout passes.
package com.rousetime.android_startup;

import android.content.Context;
import android.util.Log;

import com.rousetime.android_startup.model.LoggerLevel;
import com.rousetime.android_startup.model.StartupConfig;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class StartupManager {

    private static final String TAG = "StartupManager";

    private final Context context;
    private final StartupConfig config;
    /** The startups, sorted so that each comes after all of its dependencies. */
    private final List<Startup<?>> sorted;
    private final Map<Class<?>, CountDownLatch> done = new HashMap<>();
    private CountDownLatch mainWait;

    private StartupManager(Context context, StartupConfig config, List<Startup<?>> sorted) {
        this.context = context;
        this.config = config;
        this.sorted = sorted;
        for (Startup<?> startup : sorted) {
            done.put(startup.getClass(), new CountDownLatch(1));
        }
    }

    public StartupManager start() {
        int waited = 0;
        for (Startup<?> startup : sorted) {
            if (!startup.callCreateOnMainThread() && startup.waitOnMainThread()) {
                waited++;
            }
        }
        mainWait = new CountDownLatch(waited);
        // Every background step runs on this one cached pool of daemon threads named "startup".
        // The library instead runs each step on the executor the step supplies through its
        // createExecutor, a method this Startup does not declare.
        ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "startup");
            thread.setDaemon(true);
            return thread;
        });
        for (Startup<?> startup : sorted) {
            if (startup.callCreateOnMainThread()) {
                awaitDependencies(startup);
                run(startup);
            } else {
                executor.execute(() -> {
                    try {
                        awaitDependencies(startup);
                        run(startup);
                    } catch (Throwable t) {
                        Log.e(TAG, startup.getClass().getSimpleName() + " failed", t);
                        done.get(startup.getClass()).countDown();
                    } finally {
                        if (startup.waitOnMainThread()) {
                            mainWait.countDown();
                        }
                    }
                });
            }
        }
        executor.shutdown();
        return this;
    }

    /** Blocks until every background startup that waitOnMainThread is done, at most the configured timeout. */
    public void await() {
        if (mainWait == null) {
            throw new IllegalStateException("start() must be called before await()");
        }
        try {
            if (!mainWait.await(config.getAwaitTimeout(), TimeUnit.MILLISECONDS)) {
                log(LoggerLevel.ERROR, "await timed out after " + config.getAwaitTimeout() + " ms");
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void awaitDependencies(Startup<?> startup) {
        List<Class<? extends Startup<?>>> dependencies = startup.dependencies();
        if (dependencies == null) return;
        for (Class<? extends Startup<?>> dependency : dependencies) {
            try {
                done.get(dependency).await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private void run(Startup<?> startup) {
        long begin = System.currentTimeMillis();
        startup.create(context);
        done.get(startup.getClass()).countDown();
        log(LoggerLevel.DEBUG, startup.getClass().getSimpleName() + " done in "
                + (System.currentTimeMillis() - begin) + " ms on " + Thread.currentThread().getName());
    }

    private void log(LoggerLevel level, String message) {
        if (config.getLoggerLevel().compareTo(level) >= 0 && config.getLoggerLevel() != LoggerLevel.NONE) {
            if (level == LoggerLevel.ERROR) Log.e(TAG, message);
            else Log.d(TAG, message);
        }
    }

    public static class Builder {
        private final List<Startup<?>> startups = new ArrayList<>();
        private StartupConfig config;

        public Builder setConfig(StartupConfig config) {
            this.config = config;
            return this;
        }

        public Builder addStartup(Startup<?> startup) {
            startups.add(startup);
            return this;
        }

        /** Sorts the startups so that dependencies come first; a missing dependency or a cycle throws. */
        public StartupManager build(Context context) {
            Map<Class<?>, Startup<?>> byClass = new LinkedHashMap<>();
            for (Startup<?> startup : startups) {
                byClass.put(startup.getClass(), startup);
            }
            Map<Class<?>, Integer> inDegree = new HashMap<>();
            Map<Class<?>, List<Class<?>>> dependents = new HashMap<>();
            for (Startup<?> startup : byClass.values()) {
                List<Class<? extends Startup<?>>> dependencies = startup.dependencies();
                int count = 0;
                if (dependencies != null) {
                    for (Class<? extends Startup<?>> dependency : dependencies) {
                        if (!byClass.containsKey(dependency)) {
                            throw new IllegalStateException(startup.getClass().getSimpleName()
                                    + " depends on " + dependency.getSimpleName() + ", which was not added");
                        }
                        dependents.computeIfAbsent(dependency, k -> new ArrayList<>()).add(startup.getClass());
                        count++;
                    }
                }
                inDegree.put(startup.getClass(), count);
            }
            Deque<Class<?>> ready = new ArrayDeque<>();
            for (Class<?> type : byClass.keySet()) {
                if (inDegree.get(type) == 0) ready.add(type);
            }
            List<Startup<?>> sorted = new ArrayList<>();
            while (!ready.isEmpty()) {
                Class<?> type = ready.poll();
                sorted.add(byClass.get(type));
                List<Class<?>> next = dependents.get(type);
                if (next == null) continue;
                for (Class<?> dependent : next) {
                    int left = inDegree.get(dependent) - 1;
                    inDegree.put(dependent, left);
                    if (left == 0) ready.add(dependent);
                }
            }
            if (sorted.size() != byClass.size()) {
                throw new IllegalStateException("startup dependencies form a cycle");
            }
            return new StartupManager(context, config != null ? config : new StartupConfig.Builder().build(), sorted);
        }
    }
}
