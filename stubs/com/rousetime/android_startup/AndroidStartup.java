// Stand-in for android-startup's AndroidStartup (com.rousetime.android_startup): the base class the
// app's startups extend; by default a step has no dependencies.
package com.rousetime.android_startup;

import java.util.List;

public abstract class AndroidStartup<T> implements Startup<T> {

    @Override
    public List<Class<? extends Startup<?>>> dependencies() {
        return null;
    }
}
