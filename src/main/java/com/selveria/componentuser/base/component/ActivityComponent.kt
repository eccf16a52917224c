/*
 * Declares the activity-scoped Dagger component that depends on AppComponent and injects this
 * module's screens. Dagger generates a members-injection method for each inject overload, which
 * fills that activity's @Inject fields, such as the mPresenter declared in MActivity. Through a
 * component dependency, only the bindings that AppComponent exposes as provision methods are
 * visible here. ComponentHelper builds one instance of this component, and FragmentComponent in
 * turn depends on it.
 */
package com.selveria.componentuser.base.component

import com.selveria.componentuser.ui.AddEmailActivity
import com.selveria.componentuser.ui.ApplyAccountActivity
import com.selveria.componentuser.ui.ChangeEmailActivity
import com.selveria.componentuser.ui.ChangePhoneActivity
import com.selveria.componentuser.ui.ChooseLanguageActivity
import com.selveria.componentuser.ui.ChooseRegionActivity
import com.selveria.componentuser.ui.ChooseUrlActivity
import com.selveria.componentuser.ui.ContactDetailActivity
import com.selveria.componentuser.ui.EmptyWebViewActivity
import com.selveria.componentuser.ui.GuideActivity
import com.selveria.componentuser.ui.LastLoginActivity
import com.selveria.componentuser.ui.LoginActivity
import com.selveria.componentuser.ui.LoginInfoActivity
import com.selveria.componentuser.ui.MessageSettingActivity
import com.selveria.componentuser.ui.PDFPreviewActivity
import com.selveria.componentuser.ui.RegisterActivity
import com.selveria.componentuser.ui.SetPasswordActivity
import com.selveria.componentuser.ui.SettingActivity
import com.selveria.componentuser.ui.VerifyActivity
import com.selveria.componentuser.ui.VerifyEmailActivity
import com.selveria.componentuser.ui.VerifyPhoneActivity
import com.selveria.componentuser.ui.VerifyWebActivity
import com.solvator.basiclib.di.AppComponent
import com.solvator.basiclib.di.scope.ActivityScope
import dagger.Component

/**
 * Bindings scoped with ActivityScope are cached per component instance, so with the single lazily
 * built instance in ComponentHelper they are shared by every activity injected through it.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class])
interface ActivityComponent {
    /**
     * An overload is chosen by the static argument type, so an activity calling
     * component.inject(this) needs an overload for its own class here, or the call does not
     * compile.
     */
    fun inject(registerActivity: RegisterActivity)
    fun inject(loginActivity: LoginActivity)
    fun inject(loginInfoActivity: LoginInfoActivity)

    fun inject(applyAccountActivity: ApplyAccountActivity)
    fun inject(messageActivity: MessageSettingActivity)
    fun inject(chooseUrlActivity: ChooseUrlActivity)
    fun inject(chooseLanguageActivity: ChooseLanguageActivity)
    fun inject(chooseRegionActivity: ChooseRegionActivity)
    fun inject(verifyActivity: VerifyActivity)
    //绑定邮箱 + 绑定手机号
    fun inject(verifyEmailActivity: VerifyEmailActivity)
    fun inject(verifyPhoneActivity: VerifyPhoneActivity)
    fun inject(changeEmailActivity: ChangeEmailActivity)
    fun inject(changePhoneActivity: ChangePhoneActivity)
    fun inject(lastLoginActivity: LastLoginActivity)
    fun inject(contactDetailActivity: ContactDetailActivity)
    fun inject(guideActivity: GuideActivity)
    fun inject(setPasswordActivity: SetPasswordActivity)
    fun inject(pdfPreviewActivity: PDFPreviewActivity)
    fun inject(emptyWebViewActivity: EmptyWebViewActivity)
    fun inject(settingActivity: SettingActivity)
    fun inject(addEmailActivity: AddEmailActivity)
    fun inject(verifyWebActivity: VerifyWebActivity)
}
