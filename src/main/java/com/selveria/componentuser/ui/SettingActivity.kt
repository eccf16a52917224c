/*
 * Runs the user settings screen. On start it fills each row from app info and saved preferences,
 * and shows the debug rows only when logging is enabled. Every row tap then goes through one
 * shared throttled click handler. Some actions run here and others go to the presenter, which
 * reports back through the View callbacks at the bottom. The quick-position switch can only be
 * turned on through a confirm popup, while turning it off or flipping the sound switch saves to
 * preferences at once.
 */
package com.selveria.componentuser.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.text.InputType
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.FileProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.selveria.componentuser.R
import com.selveria.componentuser.base.component.ActivityComponent
import com.selveria.componentuser.base.other.MActivity
import com.selveria.componentuser.databinding.UserActivitySettingBinding
import com.selveria.componentuser.presenter.SettingPresenter
import com.solvator.basiclib.application.FollowMeApp
import com.solvator.basiclib.base.router.ActivityRouterHelper
import com.solvator.basiclib.data.sharepreference.MaxcoSettingSharePrefernce
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.manager.UserManager
import com.solvator.basiclib.net.model.kvb.response.KCheckUpdateResponse
import com.solvator.basiclib.net.model.newmodel.viewmodel.MaxcoMainViewModel
import com.solvator.basiclib.update.UpdateManager
import com.solvator.basiclib.utils.CustomTopPopToastUtils
import com.solvator.basiclib.utils.FileUtil
import com.solvator.basiclib.utils.MultiLanguageUtil
import com.solvator.basiclib.utils.ToastUtils
import com.solvator.basiclib.widget.MaxcoConfirmPopupView
import com.solvator.basiclib.widget.popupwindow.xpop.OnCancelListener
import com.solvator.basiclib.widget.popupwindow.xpop.XPopup
import com.gyf.immersionbar.ImmersionBar
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import java.io.File

@Route(path = "/user/SettingActivity", name = "设置")
class SettingActivity: MActivity<SettingPresenter, UserActivitySettingBinding>(),SettingPresenter.View{
    /**
     * Created on the first showUpdate and reused after that, so repeated update checks on this
     * screen share one manager.
     */
    private var updateManager : UpdateManager? = null

    private var mainViewModel: MaxcoMainViewModel? = null
    /**
     * Top-of-screen toast used by both the cache-clear and no-update messages. It is only set in
     * initEventAndData, so every use goes through safe calls in case it is still null.
     */
    private var topToast: CustomTopPopToastUtils? = null

    /**
     * Status and navigation bars get the same dark colour. The window fits system windows and
     * adjusts for the soft keyboard.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(com.solvator.basiclib.R.color.color_1c1c1e)
                .navigationBarColor(com.solvator.basiclib.R.color.color_1c1c1e)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init()
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_setting
    }

    /**
     * The suppression covers the touch listener on quickPositionSwitch, which consumes touches
     * itself instead of performing a click.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initEventAndData() {
        topToast = CustomTopPopToastUtils.getInstance().init(this);
        mainViewModel = FollowMeApp.getViewModel(MaxcoMainViewModel::class.java)
        // Each value emitted by hasNewMessage toggles the red dot on the version row. The observer
        // is tied to this activity's lifecycle.
        mainViewModel?.hasNewMessage?.observe(this) { mBinding.settingVersion.showRedDot(it) }

        mBinding.settingLanguage.setContent(MultiLanguageUtil.getLanguageName())

        presenter.loadAccountInfo();
        // The package-name row, both web view entry rows and the log row are only for debugging.
        // They are VISIBLE while logging is enabled and GONE otherwise, so they take no space in
        // normal builds.
        if (FollowMeApp.instance.isLogEnabled()){
            mBinding.packageName.setTitle("当前包名：" + AppUtils.getAppPackageName())
            mBinding.packageName.visibility = View.VISIBLE

            mBinding.openWebViewNoImport.visibility = View.VISIBLE
            mBinding.openWebView.visibility = View.VISIBLE
            mBinding.settingLogger.visibility = View.VISIBLE
        }else{
            mBinding.packageName.visibility = View.GONE

            mBinding.openWebViewNoImport.visibility = View.GONE
            mBinding.openWebView.visibility = View.GONE
            mBinding.settingLogger.visibility = View.GONE
        }
        // The version row prefixes the version name with V, so 3.2.1 shows as V3.2.1. The cache
        // size is read once here and only changes again when the cache is cleared.
        mBinding.settingVersion.setContent("V${AppUtils.getAppVersionName()}")
        mBinding.settingClearCache.setContent(FileUtil.getCacheSize(this))

        // 各设置项共用的点击处理
        val listener: (View) -> Unit = { clickedView ->
            when (clickedView) {
                // Logout needs an explicit choice because back presses and outside touches cannot
                // dismiss the popup. Only the popup's listener calls presenter.onLogout.
                mBinding.settingLogout -> {
                    XPopup.Builder(this)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asCustom(
                                    MaxcoConfirmPopupView(this)
                                            .setTitleContent(
                                                    ResUtils.getString2(R.string.user_setting_log_out),
                                                    ResUtils.getString2(R.string.user_setting_logout_desc)
                                            )
                                            .setConfirmText(com.solvator.basiclib.R.string.confirm)
                                            .setCancelTextColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_0084ff))
                                            .setConfirmTextColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_0084ff))
                                            .setOnClickListener(OnCancelListener { view ->
                                                presenter.onLogout()
                                                view.dismiss()
                                            })
                            )
                            .show()
                }
                mBinding.settingLanguage -> {
                    ActivityRouterHelper.goLanguage(this)
                }
                mBinding.settingResetPassword ->{
                    // This runs only when UserManager holds a user response. Without one the tap
                    // does nothing; otherwise that user's email is handed to the reset screen.
                    UserManager.userResponse?.let { ActivityRouterHelper.goResetPassword(it.email) }
                }
                // This row asks for an address in an edit dialog and opens it in
                // EmptyWebViewActivity.
                mBinding.openWebViewNoImport ->{
                    val builder = QMUIDialog.EditTextDialogBuilder(this)
                    builder.setTitle("请小老弟输入地址")
                            .setInputType(InputType.TYPE_CLASS_TEXT)
                            .addAction("取消") { dialog, index -> dialog.dismiss() }
                            .addAction("确定") { dialog, index ->
                                val text: CharSequence? = builder.getEditText().getText()
                                // When the text is empty the dialog stays open and a toast is
                                // shown, so the user can type again.
                                if (text != null && text.isNotEmpty()) {
                                    dialog.dismiss();
                                    EmptyWebViewActivity.start(this,text.toString())
                                }else{
                                    ToastUtils.show("地址不能为空")
                                }
                            }.create(com.qmuiteam.qmui.R.style.QMUI_Dialog).show()
                }
                // Same dialog and empty check as the row above, but the address is opened through
                // ActivityRouterHelper.goWebView instead.
                mBinding.openWebView ->{
                    val builder = QMUIDialog.EditTextDialogBuilder(this)
                    builder.setTitle("请小老弟输入地址")
                        .setInputType(InputType.TYPE_CLASS_TEXT)
                        .addAction("取消") { dialog, index -> dialog.dismiss() }
                        .addAction("确定") { dialog, index ->
                            val text: CharSequence? = builder.getEditText().getText()
                            if (text != null && text.isNotEmpty()) {
                                dialog.dismiss()
                                ActivityRouterHelper.goWebView(text.toString())
                            }else{
                                ToastUtils.show("地址不能为空")
                            }
                        }.create(com.qmuiteam.qmui.R.style.QMUI_Dialog).show()
                }
                mBinding.settingClearCache ->{
                    // The row is reset to 0B only when deleteCache returns true. The toast below
                    // is shown in both cases.
                    if (FileUtil.deleteCache(this)){
                        mBinding.settingClearCache.setContent("0B")
                    }

                    topToast?.setFirstViewTitle(ResUtils.getString2(com.solvator.basiclib.R.string.clear_cache_success))
                            ?.setFirstViewTextColor(com.solvator.basiclib.R.color.color_e6e6e6)
                            ?.setNoIcon()?.showTopPop {

                            }

                }
                mBinding.settingLogger ->{
                    // Nothing happens when there are no log files. Otherwise the first file in the
                    // list is offered to an external app as text/plain.
                    val file = LogUtils.getLogFiles()
                    if(file.isNotEmpty()){
                        //创建隐式Intent对象
                        val intent = Intent();
                        //根据文件所在路径获得该文件的file对象
                        val files = LogUtils.getLogFiles()[0] as File
                        // NEW_TASK starts the viewer activity in a task of its own.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // 授予读取文件 Uri 的权限
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        //为Intent设置Action  Category data type属性
                        intent.action = Intent.ACTION_VIEW
                        intent.addCategory(Intent.CATEGORY_DEFAULT)
                        // FileProvider turns the file into a content URI under this authority.
                        // getUriForFile throws if the authority or the file's path is not
                        // configured for a provider in this app.
                        val uri = FileProvider.getUriForFile(
                            this,
                            "com.kvbprime.eight.provider",
                            files
                        )
                        intent.setDataAndType(uri, "text/plain")
                        //启动系统预览文件的Activity
                        startActivity(intent);
                    }

                }
                mBinding.settingVersion ->{
                    // The update check is delegated to the presenter. The same row also shows the
                    // red dot driven by hasNewMessage.
                    presenter.checkUpdate2()
                }
            }
        }

        // Every row shares this one listener, which picks its branch by matching the clicked view
        // in the when above. A row left out of this list never reaches its branch.
        mBinding.settingLogout.setThrottledClick(listener = listener)
        mBinding.settingLanguage.setThrottledClick(listener = listener)
        mBinding.settingResetPassword.setThrottledClick(listener = listener)
        mBinding.openWebViewNoImport.setThrottledClick(listener = listener)
        mBinding.openWebView.setThrottledClick(listener = listener)
        mBinding.settingClearCache.setThrottledClick(listener = listener)
        mBinding.settingVersion.setThrottledClick(listener = listener)
        mBinding.settingLogger.setThrottledClick(listener = listener)
        // Both switches are set from saved preferences before their listeners are attached below.
        mBinding.quickPositionSwitch.setCheckedNoEvent(MaxcoSettingSharePrefernce.isQuickPosition(this))
        mBinding.soundSwitch.setCheckedNoEvent(MaxcoSettingSharePrefernce.isOpenSound(this))

        // Only the change to off is handled here. Turning the switch on is handled by the touch
        // listener and its confirm popup.
        mBinding.quickPositionSwitch.setOnCheckedChangeListener { compoundButton : CompoundButton, b : Boolean ->
            if(!b){
                updateQuickPosition(false)
            }
        }
        // While the switch is on, returning false lets the normal toggle run, and the change
        // listener then saves false. While it is off, every touch is consumed by returning true,
        // so the switch never turns itself on. On ACTION_UP the confirm popup opens, and only its
        // confirm action calls updateQuickPosition(true).
        mBinding.quickPositionSwitch.setOnTouchListener {  view : View, motionEvent : MotionEvent ->
            if (mBinding.quickPositionSwitch.isChecked) {
                false
            } else {
                if (motionEvent.action == MotionEvent.ACTION_UP) {
                    XPopup.Builder(this)
                            .asCustom(
                                    MaxcoConfirmPopupView(this)
                                            .setTitleContent(
                                                    ResUtils.getString2(com.solvator.basiclib.R.string.one_click_trading),
                                                    ResUtils.getString2(com.solvator.basiclib.R.string.one_click_trading_content)
                                            )
                                            .setCancelTextColor(ResUtils.getColor(com.solvator.basiclib.R.color.blue))
                                            .setConfirmTextColor(ResUtils.getColor(com.solvator.basiclib.R.color.blue))
                                            .setConfirmTextTypeface(Typeface.DEFAULT_BOLD)
                                            .setOnClickListener(OnCancelListener { view ->
                                                updateQuickPosition(true);
                                                view.dismiss()
                                            })
                            )
                            .show()
                }
                true
            }
        }

        // The sound setting is saved on every change in either direction, with no confirmation.
        mBinding.soundSwitch.setOnCheckedChangeListener { compoundButton, b ->
            MaxcoSettingSharePrefernce.setOpenSoundr(this,b)
        }
    }

    /**
     * Keeps the switch and the stored value in step. CompoundButton only notifies listeners when
     * the state actually changes. So the false call coming from the change listener, with the
     * switch already off, does not fire it again. The true call from the popup does fire it, but
     * that listener ignores true.
     */
    private fun updateQuickPosition(isChecked: Boolean) {
        mBinding.quickPositionSwitch.isChecked = isChecked
        MaxcoSettingSharePrefernce.setQuickPosition(this,isChecked)
    }

    /**
     * Clears the app-setting flag through the router helper and then closes this screen.
     */
    override fun logoutSuccess() {
        ActivityRouterHelper.setAppSetting(false)
        finish()
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun refreshUser() {

    }


    /**
     * Shows the up-to-date message using the same top toast styling as the cache-clear message.
     */
    override fun noUpdate() {
        topToast?.setFirstViewTitle(ResUtils.getString2(com.solvator.basiclib.R.string.is_new_version))
                ?.setFirstViewTextColor(com.solvator.basiclib.R.color.color_e6e6e6)
                ?.setNoIcon()?.showTopPop {

                }
    }

    /**
     * The downloaded APK name is built from latestVersion, so version 2.1.0 is saved as
     * sampleapp2.1.0.apk in UpdateManager.DOWNLOAD_DIR. The force flag is passed to the manager
     * after the dialog call.
     */
    override fun showUpdate(data: KCheckUpdateResponse, isForceUpdate: Boolean) {
        if (updateManager == null) {
            updateManager = UpdateManager(this)
        }
        updateManager!!.showDialog(ResUtils.getString2(com.solvator.basiclib.R.string.update_new_version_title), data.releaseNotes, data.latestVersion, data.latestPackageUrl, UpdateManager.DOWNLOAD_DIR, "sampleapp${data.latestVersion}.apk")
        updateManager!!.setForceUpdate(isForceUpdate)
    }
}
