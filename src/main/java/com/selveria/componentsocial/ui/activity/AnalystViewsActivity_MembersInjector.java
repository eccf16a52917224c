/*
 * Fills an AnalystViewsActivity's presenter with an AnalystPresenter taken from a provider. The
 * field is set through MActivity_MembersInjector.injectPresenter, so this class only supplies the
 * presenter type and the source.
 */
package com.selveria.componentsocial.ui.activity;

import com.selveria.componentsocial.di.other.MActivity_MembersInjector;
import com.selveria.componentsocial.mvp.presenter.AnalystPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalystViewsActivity_MembersInjector implements MembersInjector<AnalystViewsActivity> {
  private final Provider<AnalystPresenter> presenterProvider;

  public AnalystViewsActivity_MembersInjector(Provider<AnalystPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AnalystViewsActivity> create(
      Provider<AnalystPresenter> presenterProvider) {
    return new AnalystViewsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AnalystViewsActivity instance) {
    // A presenter is requested on each injection; the field assignment itself lives in the shared
    // MActivity helper.
    MActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
