/*
 * Returns a new EPresenter on each get(); create() always hands out the one shared factory, which
 * holds no state.
 */
package com.solvator.basiclib.mvp.base;

import dagger.internal.Factory;

public final class EPresenter_Factory implements Factory<EPresenter> {
    private static final EPresenter_Factory INSTANCE = new EPresenter_Factory();


    public EPresenter_Factory() {
    }

    public static EPresenter_Factory create() {
        return INSTANCE;
    }

    @Override
    public EPresenter get() {
        return new EPresenter();
    }
}
