/*
 * Hands AnnouncementListPresenter objects to Dagger: create always returns the same factory
 * object, and every get call constructs a new presenter, so no presenter is reused.
 */
package com.selveria.componenthome.presenter;

import dagger.internal.Factory;

public final class AnnouncementListPresenter_Factory implements Factory<AnnouncementListPresenter> {
    private static final AnnouncementListPresenter_Factory INSTANCE = new AnnouncementListPresenter_Factory();

    @Override
    public AnnouncementListPresenter get() {
        return new AnnouncementListPresenter();
    }

    public static AnnouncementListPresenter_Factory create() {
        return INSTANCE;
    }
}
