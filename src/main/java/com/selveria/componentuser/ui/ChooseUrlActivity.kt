package com.selveria.componentuser.ui

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.selveria.componentuser.R
import com.selveria.componentuser.base.component.ActivityComponent
import com.selveria.componentuser.base.other.MActivity
import com.selveria.componentuser.databinding.UserActivityChooseUrlBinding
import com.solvator.basiclib.application.FollowMeApp
import com.solvator.basiclib.base.router.ActivityRouterHelper
import com.solvator.basiclib.config.Config
import com.solvator.basiclib.data.objectbox.FirstEntity
import com.solvator.basiclib.data.sharepreference.MaxcoCacheSharePreference
import com.solvator.basiclib.data.sharepreference.MaxcoSettingSharePrefernce
import com.solvator.basiclib.expand.kotlin.addTo
import com.solvator.basiclib.expand.kotlin.subscribeIoObserveMainNullable
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.mvp.base.EPresenter
import com.solvator.basiclib.utils.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import io.objectbox.Box
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

@Route(path = "/user/choose_url", name = "选择环境")
class ChooseUrlActivity : MActivity<EPresenter, UserActivityChooseUrlBinding>() {

    var urlType = 0

    private val firstEntityBox: Box<FirstEntity>? = FollowMeApp.getBoxStore()?.boxFor(
        FirstEntity::class.java,
    )

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .statusBarColor(com.solvator.basiclib.R.color.color_232324)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun initEventAndData() {

        mBinding.titleBar.setOnBackClickListener {
            onBackPressed()
        }
        mBinding.titleBar.setMainTitle("Choose Url")
        mBinding.titleBar.setSubtitleText("enter")
        // The current urlType is saved with commit set, so it is on disk before the app restarts.
        // The cleared domain keys mean no earlier domain values are read back after the switch.
        mBinding.titleBar.setSubtitleOnClick {
            MaxcoCacheSharePreference.clearChineseListCache()
            Config.BaseUrlManager.setEnv(urlType)
            SPUtils.getInstance().put("url_type", urlType, true)
            SPUtils.getInstance().put("cms_domain", "")
            SPUtils.getInstance().put("api_domain", "")
            SPUtils.getInstance().put("webtrade_domain", "")
            SPUtils.getInstance().put("web_domain", "")
            // The relaunch waits 200 ms, so the preference writes and this click finish before the
            // process restarts.
            window.decorView.postDelayed({
                relaunchApp()
            }, 200)
        }
        // This runs before urlType is read. It loads the saved dev node and hybrid URLs into
        // Config.BaseUrlManager, so the label and the later setEnv call use them.
        refreshUrlTexts()
        //读取本地缓存
        urlType = SPUtils.getInstance().getInt("url_type", 1)
        mBinding.radioGroup.check(
            when (urlType) {
                0 -> R.id.choose_url_release
                1 -> R.id.choose_url_debug
                else -> R.id.choose_url_personal
            }
        )

        // The listener is attached after the initial check(). Restoring the saved choice therefore
        // does not clear caches. Only a user change clears them.
        mBinding.radioGroup.setOnCheckedChangeListener { _, _ ->
            //切换BaseUrl的时候，清空所有缓存的任务数据
            clearCachesInBackground()
            val checkedId = mBinding.radioGroup.checkedRadioButtonId
            urlType = when (checkedId) {
                R.id.choose_url_release -> 0
                R.id.choose_url_debug -> 1
                else -> 2
            }
        }

        // A long press edits the dev node URL first, then chains into the hybrid URL dialog.
        mBinding.chooseUrlPersonal.setOnLongClickListener {
            showNodeUrlDialog()
            true
        }

        mBinding.settingLanguage.setThrottledClick {
            ActivityRouterHelper.openChooseLanguage(this)
        }
    }

    private fun relaunchApp() {
        AppUtils.relaunchApp(true)
    }

    /**
     * This clears the FirstEntity box and the cached signal version off the main thread. Errors
     * are only printed. The disposable goes into a new CompositeDisposable, so nothing disposes it
     * when the activity closes.
     */
    private fun clearCachesInBackground() {
        Observable.just("").map {
            firstEntityBox?.removeAll()
            MaxcoSettingSharePrefernce.clearSignalCache("sigal_version_name")
        }.subscribeIoObserveMainNullable()
            ?.subscribe({
            }, {
                it.printStackTrace()
            })?.addTo(CompositeDisposable())
    }

    private fun showNodeUrlDialog() {
        val builder = QMUIDialog.EditTextDialogBuilder(this)
        builder
            .setTitle(("Node Url"))
            .setDefaultText(Config.BaseUrlManager.mapiUrl)
            .setInputType(1)
            .addAction("取消") { dialog, index ->
                dialog.dismiss()
            }
            .addAction(("确定")
            ) { dialog, index ->
                val text: Editable? = builder.editText.text
                // The node URL is stored trimmed. Only text that is empty before trimming is
                // rejected, so input made only of spaces is saved as an empty string.
                if (!TextUtils.isEmpty(text)) {
                    SPUtils.getInstance().put(
                        "url_personal_node",
                        text.toString().trim(),
                        true
                    )
                    refreshUrlTexts()
                    dialog.dismiss()
                    showHybridUrlDialog()
                } else {
                    ToastUtils.show(("不能为空"))
                }
            }
            .create(com.qmuiteam.qmui.R.style.QMUI_Dialog)
            .show()
    }

    private fun showHybridUrlDialog() {
        val builder = QMUIDialog.EditTextDialogBuilder(this)
        builder
            .setTitle(("Hybrid Url"))
            .setDefaultText(Config.BaseUrlManager.webAppUrlOverride)
            .setInputType(1)
            .addAction("取消") { dialog, index ->
                dialog.dismiss()
            }
            .addAction(("确定")
            ) { dialog, index ->
                val text: Editable? = builder.editText.text
                // The hybrid URL is saved untrimmed, unlike the node URL.
                if (text != null && text.length > 0) {
                    SPUtils.getInstance().put(
                        "url_personal_hybrid",
                        text.toString(),
                        true
                    )
                    refreshUrlTexts()
                    dialog.dismiss()
                    KeyboardUtils.hideSoftInput(this)
                } else {
                    ToastUtils.show(("不能为空"))
                }
            }
            .create(com.qmuiteam.qmui.R.style.QMUI_Dialog)
            .show()
    }

    @SuppressLint("SetTextI18n")
    private fun refreshUrlTexts() {
        // The stored value wins. The current Config value is only used as the fallback when no
        // override has been saved.
        Config.BaseUrlManager.mapiUrl = SPUtils.getInstance().getString("url_personal_node", Config.BaseUrlManager.mapiUrl)
        Config.BaseUrlManager.webAppUrlOverride =
            SPUtils.getInstance().getString("url_personal_hybrid", Config.BaseUrlManager.webAppUrlOverride)

        mBinding.chooseUrlRelease.text = ("正式环境\nnode:\n https://api.broker.example \nhybrid:\n ${Config.BaseUrlManager.webAppPrimeUrl}")
        mBinding.chooseUrlDebug.text = ("alibeta环境\nnode:\n https://ucapi.staging.example " +
                "\nhybrid:\n https://webapp.staging.example")
        mBinding.chooseUrlPersonal.text = ("dev环境\nnode:\n ${Config.BaseUrlManager.mapiUrl} " +
                "\nhybrid:\n ${Config.BaseUrlManager.webAppUrlOverride}")

    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_choose_url
    }

    companion object {
        fun start(context: Context? = null) {
            ARouter.getInstance()
                .build("/user/choose_url")
                .navigation(context)
        }
    }
}
