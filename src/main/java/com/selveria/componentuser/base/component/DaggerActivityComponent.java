/*
 * Builds a presenter for each user-module activity and hands it to that activity. A Builder must
 * be given a non-null AppComponent before build. The component keeps that AppComponent and reads
 * gson from it only when building the web presenter. Each public inject overload forwards to a
 * private injectX method, which creates a fresh presenter and passes it to a members injector.
 * Nothing is cached, so every injection makes a new presenter, and a network-backed presenter also
 * gets its own new UserNetService.
 */
package com.selveria.componentuser.base.component;

import com.selveria.componentuser.base.other.MActivity_MembersInjector;
import com.selveria.componentuser.presenter.AddEmailPresenter;
import com.selveria.componentuser.presenter.ChangeEmailPresenter;
import com.selveria.componentuser.presenter.ChangePhonePresenter;
import com.selveria.componentuser.presenter.ChooseRegionPresenter;
import com.selveria.componentuser.presenter.LoginInfoPresenter;
import com.selveria.componentuser.presenter.LoginPresenter;
import com.selveria.componentuser.presenter.PDFPresenter;
import com.selveria.componentuser.presenter.RegisterPresenter;
import com.selveria.componentuser.presenter.SetPasswordPresenter;
import com.selveria.componentuser.presenter.SettingPresenter;
import com.selveria.componentuser.presenter.VerifyEmailPresenter;
import com.selveria.componentuser.presenter.VerifyPhonePresenter;
import com.selveria.componentuser.presenter.VerifyUserPresenter;
import com.selveria.componentuser.ui.AddEmailActivity;
import com.selveria.componentuser.ui.ApplyAccountActivity;
import com.selveria.componentuser.ui.ChangeEmailActivity;
import com.selveria.componentuser.ui.ChangePhoneActivity;
import com.selveria.componentuser.ui.ChooseLanguageActivity;
import com.selveria.componentuser.ui.ChooseRegionActivity;
import com.selveria.componentuser.ui.ChooseUrlActivity;
import com.selveria.componentuser.ui.ContactDetailActivity;
import com.selveria.componentuser.ui.EmptyWebViewActivity;
import com.selveria.componentuser.ui.GuideActivity;
import com.selveria.componentuser.ui.LastLoginActivity;
import com.selveria.componentuser.ui.LoginActivity;
import com.selveria.componentuser.ui.LoginInfoActivity;
import com.selveria.componentuser.ui.MessageSettingActivity;
import com.selveria.componentuser.ui.PDFPreviewActivity;
import com.selveria.componentuser.ui.RegisterActivity;
import com.selveria.componentuser.ui.SetPasswordActivity;
import com.selveria.componentuser.ui.SettingActivity;
import com.selveria.componentuser.ui.VerifyActivity;
import com.selveria.componentuser.ui.VerifyEmailActivity;
import com.selveria.componentuser.ui.VerifyPhoneActivity;
import com.selveria.componentuser.ui.VerifyWebActivity;
import com.selveria.componentuser.ui.VerifyWebActivity_MembersInjector;
import com.solvator.basiclib.di.AppComponent;
import com.solvator.basiclib.mvp.base.EPresenter;
import com.solvator.basiclib.mvp.base.NormalWebPresenter;
import com.solvator.basiclib.net.api.impl.UserNetService;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

/**
 * Instances come only from Builder.build, which checks that appComponent is non-null before the
 * private constructor runs initialize.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Set once in initialize and read only by provideNormalWebPresenter to fetch the Gson instance.
   */
  private AppComponent appComponent;

  private DaggerActivityComponent(Builder builderParam) {
    initialize(builderParam);
  }

  /**
   * Call order is builder(), then setAppComponent, then build; skipping setAppComponent makes
   * build throw IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provide method constructs a new UserNetService on every call, so two activities, or two
   * injections of one activity, never share a service or a presenter.
   */
  private VerifyUserPresenter provideVerifyUserPresenter() {
    return new VerifyUserPresenter(new UserNetService());
  }

  private NormalWebPresenter provideNormalWebPresenter() {
    // checkNotNull throws NullPointerException with this message if appComponent.gson() returns
    // null, so a bad AppComponent fails here at injection time instead of later inside the
    // presenter.
    return new NormalWebPresenter(Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
  }

  private ChangeEmailPresenter provideChangeEmailPresenter() {
    return new ChangeEmailPresenter(new UserNetService());
  }

  private AddEmailPresenter provideAddEmailPresenter() {
    return new AddEmailPresenter(new UserNetService());
  }

  private ChangePhonePresenter provideChangePhonePresenter() {
    return new ChangePhonePresenter(new UserNetService());
  }

  private VerifyEmailPresenter provideVerifyEmailPresenter() {
    return new VerifyEmailPresenter(new UserNetService());
  }

  private SettingPresenter provideSettingPresenter() {
    return new SettingPresenter(new UserNetService());
  }

  private VerifyPhonePresenter provideVerifyPhonePresenter() {
    return new VerifyPhonePresenter(new UserNetService());
  }

  private PDFPresenter providePDFPresenter() {
    return new PDFPresenter(new UserNetService());
  }

  /**
   * Only the AppComponent reference is copied and the builder itself is not kept, so calling
   * setAppComponent again after build does not change this component.
   */
  private void initialize(final Builder builderParam) {
    this.appComponent = builderParam.appComponent;
  }

  /**
   * The overload is chosen by the static type of the argument, and each one discards the instance
   * that its injectX method returns.
   */
  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(GuideActivity activity) {
    injectGuideActivity(activity);
  }

  @Override
  public void inject(ChooseRegionActivity activity) {
    injectChooseRegionActivity(activity);
  }

  @Override
  public void inject(SetPasswordActivity activity) {
    injectSetPasswordActivity(activity);
  }

  @Override
  public void inject(SettingActivity activity) {
    injectSettingActivity(activity);
  }

  @Override
  public void inject(RegisterActivity activity) {
    injectRegisterActivity(activity);
  }

  @Override
  public void inject(ChooseLanguageActivity activity) {
    injectChooseLanguageActivity(activity);
  }

  @Override
  public void inject(MessageSettingActivity activity) {
    injectMessageSettingActivity(activity);
  }

  @Override
  public void inject(LastLoginActivity activity) {
    injectLastLoginActivity(activity);
  }

  @Override
  public void inject(ApplyAccountActivity activity) {
    injectApplyAccountActivity(activity);
  }

  @Override
  public void inject(EmptyWebViewActivity activity) {
    injectEmptyWebViewActivity(activity);
  }

  @Override
  public void inject(ChooseUrlActivity activity) {
    injectChooseUrlActivity(activity);
  }

  @Override
  public void inject(VerifyWebActivity activity) {
    injectVerifyWebActivity(activity);
  }

  @Override
  public void inject(AddEmailActivity activity) {
    injectAddEmailActivity(activity);
  }

  @Override
  public void inject(LoginInfoActivity activity) {
    injectLoginInfoActivity(activity);
  }

  @Override
  public void inject(VerifyPhoneActivity activity) {
    injectVerifyPhoneActivity(activity);
  }

  @Override
  public void inject(ChangePhoneActivity activity) {
    injectChangePhoneActivity(activity);
  }

  @Override
  public void inject(VerifyEmailActivity activity) {
    injectVerifyEmailActivity(activity);
  }

  @Override
  public void inject(ChangeEmailActivity activity) {
    injectChangeEmailActivity(activity);
  }

  @Override
  public void inject(VerifyActivity activity) {
    injectVerifyActivity(activity);
  }

  @Override
  public void inject(ContactDetailActivity activity) {
    injectContactDetailActivity(activity);
  }

  @Override
  public void inject(PDFPreviewActivity activity) {
    injectPDFPreviewActivity(activity);
  }

  /**
   * Each injectX creates its presenter at call time, so calling inject twice on one activity
   * produces a second, separate presenter.
   */
  @CanIgnoreReturnValue
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // LoginActivity and LastLoginActivity both receive a LoginPresenter, each its own instance,
    // built with no arguments.
    MActivity_MembersInjector.injectPresenter(instance, new LoginPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private GuideActivity injectGuideActivity(GuideActivity instance) {
    // Seven screens have no presenter of their own: Guide, ChooseLanguage, MessageSetting,
    // ApplyAccount, EmptyWebView, ChooseUrl and ContactDetail. Each of them receives a plain
    // EPresenter.
    MActivity_MembersInjector.injectPresenter(instance, new EPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ChooseRegionActivity injectChooseRegionActivity(ChooseRegionActivity instance) {
    // ChooseRegionPresenter, SetPasswordPresenter, RegisterPresenter and LoginInfoPresenter are
    // built directly with new because their constructors here take no arguments.
    MActivity_MembersInjector.injectPresenter(instance, new ChooseRegionPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SetPasswordActivity injectSetPasswordActivity(SetPasswordActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, new SetPasswordPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SettingActivity injectSettingActivity(SettingActivity instance) {
    // SettingPresenter goes through a provide method because it needs a UserNetService; the same
    // holds for the email, phone, verify and PDF presenters below.
    MActivity_MembersInjector.injectPresenter(instance, provideSettingPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, new RegisterPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ChooseLanguageActivity injectChooseLanguageActivity(ChooseLanguageActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, new EPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MessageSettingActivity injectMessageSettingActivity(MessageSettingActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, new EPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private LastLoginActivity injectLastLoginActivity(LastLoginActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, new LoginPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ApplyAccountActivity injectApplyAccountActivity(ApplyAccountActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, new EPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private EmptyWebViewActivity injectEmptyWebViewActivity(EmptyWebViewActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, new EPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ChooseUrlActivity injectChooseUrlActivity(ChooseUrlActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, new EPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private VerifyWebActivity injectVerifyWebActivity(VerifyWebActivity instance) {
    // VerifyWebActivity uses its own members injector instead of MActivity_MembersInjector. It is
    // also the only injection that reads appComponent, so it is the only one that can throw
    // because gson is null.
    VerifyWebActivity_MembersInjector.injectPresenter(instance, provideNormalWebPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private AddEmailActivity injectAddEmailActivity(AddEmailActivity instance) {
    // AddEmail and ChangeEmail each get a presenter wrapping a distinct UserNetService, even when
    // they are injected one after the other.
    MActivity_MembersInjector.injectPresenter(instance, provideAddEmailPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private LoginInfoActivity injectLoginInfoActivity(LoginInfoActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, new LoginInfoPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private VerifyPhoneActivity injectVerifyPhoneActivity(VerifyPhoneActivity instance) {
    // Phone verification and phone change use separate presenter types, each backed by its own new
    // UserNetService.
    MActivity_MembersInjector.injectPresenter(instance, provideVerifyPhonePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ChangePhoneActivity injectChangePhoneActivity(ChangePhoneActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, provideChangePhonePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private VerifyEmailActivity injectVerifyEmailActivity(VerifyEmailActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, provideVerifyEmailPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ChangeEmailActivity injectChangeEmailActivity(ChangeEmailActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, provideChangeEmailPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private VerifyActivity injectVerifyActivity(VerifyActivity instance) {
    // VerifyActivity receives VerifyUserPresenter, whose UserNetService is created fresh on this
    // call.
    MActivity_MembersInjector.injectPresenter(instance, provideVerifyUserPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ContactDetailActivity injectContactDetailActivity(ContactDetailActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, new EPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private PDFPreviewActivity injectPDFPreviewActivity(PDFPreviewActivity instance) {
    // PDFPreviewActivity is the last overload; like the other network-backed screens, its
    // presenter is not reused across calls.
    MActivity_MembersInjector.injectPresenter(instance, providePDFPresenter());
    return instance;
  }

  /**
   * The only way to create the component. It holds the AppComponent until build copies the
   * reference into a new instance.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // A null argument is rejected here with NullPointerException, so build's own null check
      // fires only when this setter was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each call returns an independent component that shares the same AppComponent reference; the
     * builder can be used for more than one build.
     */
    public ActivityComponent build() {
      if (appComponent == null) {
        // The message includes the canonical class name of AppComponent to point at the dependency
        // that was never set.
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }
  }
}
