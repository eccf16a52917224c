/*
 * Injects an AnnouncementListActivity by pulling one AnnouncementListPresenter from the kept
 * Provider on every injectMembers call. The field assignment itself happens elsewhere.
 */
package com.selveria.componenthome.ui.activity;

import com.selveria.componenthome.di.other.MActivity_MembersInjector;
import com.selveria.componenthome.presenter.AnnouncementListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnnouncementListActivity_MembersInjector implements MembersInjector<AnnouncementListActivity> {
    private final Provider<AnnouncementListPresenter> presenterProvider;

    public AnnouncementListActivity_MembersInjector(Provider<AnnouncementListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AnnouncementListActivity> create(
            Provider<AnnouncementListPresenter> presenterProvider) {
        return new AnnouncementListActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AnnouncementListActivity instance) {
        // This call only type-checks because AnnouncementListActivity is an MActivity, so the
        // presenter is stored in the mPresenter field it inherits from there.
        MActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
