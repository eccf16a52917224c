/*
 * Supplies presenters to the social module's fragments, with one inject overload for each fragment
 * type. Each overload forwards to a private helper that creates a presenter with no arguments,
 * sets it through MFragment_MembersInjector, and returns the same fragment. A fragment component
 * comes from a Builder that must be given an ActivityComponent before build. The component keeps
 * no fields, so injections share no presenter instances and the order in which fragments are
 * injected does not matter.
 */
package com.selveria.componentsocial.di.component;

import com.selveria.componentsocial.mvp.presenter.AnalystPresenter;
import com.selveria.componentsocial.mvp.presenter.CalendarPresenter;
import com.selveria.componentsocial.mvp.presenter.FireNewsPresenter;
import com.selveria.componentsocial.mvp.presenter.HeadlinePresenter;
import com.selveria.componentsocial.mvp.presenter.LivePresenter;
import com.selveria.componentsocial.mvp.presenter.SignalPresenter;
import com.selveria.componentsocial.mvp.presenter.SocialMainPresenter;
import com.selveria.componentsocial.mvp.presenter.VideoPresenter;
import com.selveria.componentsocial.mvp.presenter.activity.SearchEmptyPresenter;
import com.selveria.componentsocial.mvp.presenter.activity.SearchPresenter;
import com.selveria.componentsocial.ui.fragment.AnalystViewsFragment;
import com.selveria.componentsocial.ui.fragment.CalendarFragment;
import com.selveria.componentsocial.ui.fragment.FireNewsFragment;
import com.selveria.componentsocial.ui.fragment.HeadlineFragment;
import com.selveria.componentsocial.ui.fragment.LiveFragment;
import com.selveria.componentsocial.ui.fragment.SignalFragment;
import com.selveria.componentsocial.ui.fragment.SocialMainFragment;
import com.selveria.componentsocial.ui.fragment.VideoFragment;
import com.selveria.componentsocial.ui.fragment.search.SearchRecommendFragment;
import com.selveria.componentsocial.ui.fragment.search.SearchResultFragment;
import com.solvator.componentsocial.di.other.MFragment_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Nothing is read from the builder, so each inject call below depends only on the fragment
   * passed to it.
   */
  private DaggerFragmentComponent(Builder builder) {
    
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SocialMainFragment fragment) {
    injectSocialMainFragment(fragment);
  }

  @Override
  public void inject(FireNewsFragment fragment) {
    injectFireNewsFragment(fragment);
  }

  @Override
  public void inject(CalendarFragment fragment) {
    injectCalendarFragment(fragment);
  }

  @Override
  public void inject(HeadlineFragment fragment) {
    injectHeadlineFragment(fragment);
  }

  @Override
  public void inject(VideoFragment fragment) {
    injectVideoFragment(fragment);
  }

  @Override
  public void inject(LiveFragment fragment) {
    injectLiveFragment(fragment);
  }

  @Override
  public void inject(SignalFragment fragment) {
    injectSignalFragment(fragment);
  }

  /**
   * Search results get SearchPresenter, and the recommend fragment below gets
   * SearchEmptyPresenter, so the two search fragments hold different presenter types.
   */
  @Override
  public void inject(SearchResultFragment fragment) {
    injectSearchResultFragment(fragment);
  }

  @Override
  public void inject(SearchRecommendFragment fragment) {
    injectSearchRecommendFragment(fragment);
  }

  /**
   * AnalystPresenter is also what the activity component creates for AnalystViewsActivity, but
   * each component builds its own instance, so an AnalystViewsFragment and an AnalystViewsActivity
   * get separate presenters.
   */
  @Override
  public void inject(AnalystViewsFragment fragment) {
    injectAnalystViewsFragment(fragment);
  }

  @CanIgnoreReturnValue
  private FireNewsFragment injectFireNewsFragment(FireNewsFragment instance) {
    // Presenters on this side take no constructor arguments, unlike the saved and history
    // presenters on the activity side, which each receive a UserNetService.
    MFragment_MembersInjector.injectPresenter(instance, new FireNewsPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
    MFragment_MembersInjector.injectPresenter(instance, new CalendarPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private HeadlineFragment injectHeadlineFragment(HeadlineFragment instance) {
    MFragment_MembersInjector.injectPresenter(instance, new HeadlinePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private VideoFragment injectVideoFragment(VideoFragment instance) {
    MFragment_MembersInjector.injectPresenter(instance, new VideoPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private LiveFragment injectLiveFragment(LiveFragment instance) {
    MFragment_MembersInjector.injectPresenter(instance, new LivePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SignalFragment injectSignalFragment(SignalFragment instance) {
    MFragment_MembersInjector.injectPresenter(instance, new SignalPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
    // A new SearchPresenter is created for every SearchResultFragment injected, so two result
    // fragments never share state through their presenter.
    MFragment_MembersInjector.injectPresenter(instance, new SearchPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SearchRecommendFragment injectSearchRecommendFragment(SearchRecommendFragment instance) {
    MFragment_MembersInjector.injectPresenter(instance, new SearchEmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private AnalystViewsFragment injectAnalystViewsFragment(AnalystViewsFragment instance) {
    MFragment_MembersInjector.injectPresenter(instance, new AnalystPresenter());
    return instance;
  }

  /**
   * Declared last but reached through inject(SocialMainFragment); the order of these helpers has
   * no effect on behaviour.
   */
  @CanIgnoreReturnValue
  private SocialMainFragment injectSocialMainFragment(SocialMainFragment instance) {
    MFragment_MembersInjector.injectPresenter(instance, new SocialMainPresenter());
    return instance;
  }

  /**
   * build does not clear activityComponent, so one Builder can produce several components after a
   * single setter call.
   */
  public static final class Builder {
    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      // Rejects null at once, so a null ActivityComponent fails at this call with a null-pointer
      // error rather than in build.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming ActivityComponent when the setter was never called, for
     * example on builder().build() with nothing in between.
     */
    public FragmentComponent build() {
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }
  }
}
