/*
 * Lets Dagger fill in a VideoFragment by sending it and a VideoPresenter from the stored provider
 * to MFragment_MembersInjector.injectPresenter.
 */
package com.selveria.componentsocial.ui.fragment;

import com.selveria.componentsocial.mvp.presenter.VideoPresenter;
import com.solvator.componentsocial.di.other.MFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoFragment_MembersInjector implements MembersInjector<VideoFragment> {
  private final Provider<VideoPresenter> presenterProvider;

  public VideoFragment_MembersInjector(Provider<VideoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoFragment> create(Provider<VideoPresenter> presenterProvider) {
    return new VideoFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VideoFragment instance) {
    // get() runs once per injection, so presenter reuse depends on the provider's scope.
    MFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
