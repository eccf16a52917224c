/*
 * Supplies the HttpManager field of FollowMeApp. Each call to injectMembers asks the stored
 * provider for an instance and hands it to injectHttpManager, which writes it straight into the
 * field, so the field must be reachable from this package.
 */
package com.solvator.basiclib.application;

import com.solvator.basiclib.manager.HttpManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowMeApp_MembersInjector implements MembersInjector<FollowMeApp> {
    private final Provider<HttpManager> httpManagerProvider;

    public FollowMeApp_MembersInjector(Provider<HttpManager> httpManagerProvider) {
        this.httpManagerProvider = httpManagerProvider;
    }

    public static MembersInjector<FollowMeApp> create(Provider<HttpManager> httpManagerProvider) {
        return new FollowMeApp_MembersInjector(httpManagerProvider);
    }

    @Override
    public void injectMembers(FollowMeApp instance) {
        injectHttpManager(instance, this.httpManagerProvider.get());
    }

    public static void injectHttpManager(FollowMeApp instance, HttpManager httpManager) {
        instance.httpManager = httpManager;
    }
}
