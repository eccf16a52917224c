/*
 * Shows the supported languages with the current one marked, lets the user pick another, and
 * applies the choice by restarting the app's UI. initEventAndData creates the adapter, fills it
 * from MultiLanguageUtil, marks the row whose fullCode equals the current language, and then wires
 * the Done button. A row tap stores that row's fullCode in selectedLanguage and enables Done only
 * when it differs from the current language. Done applies the language, reloads error codes and
 * local strings, clears the online order data, and relaunches the main screen in a fresh task.
 */
package com.selveria.componentuser.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.selveria.componentuser.R
import com.selveria.componentuser.adapter.LanguageListAdapter
import com.selveria.componentuser.base.component.ActivityComponent
import com.selveria.componentuser.base.other.MActivity
import com.selveria.componentuser.databinding.UserActivityChooseLanguageBinding
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.manager.OnlineOrderDataManager
import com.solvator.basiclib.mvp.base.EPresenter
import com.solvator.basiclib.net.model.newmodel.response.MaxcoLanguageResponse
import com.solvator.basiclib.utils.MultiLanguageUtil
import com.solvator.basiclib.utils.dynamic.internal.DynamicStringsUtils
import com.solvator.basiclib.utils.global.MaxcoGlobalConfig
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/user/ChooseLanguageActivity",name = "选择语言")
class ChooseLanguageActivity : MActivity<EPresenter, UserActivityChooseLanguageBinding>() {

    private var languageAdapter: LanguageListAdapter? = null
    /**
     * Holds a fullCode and starts at the current language, so Done is only turned on by
     * setDoneEnabled after a tap on a different row.
     */
    private var selectedLanguage = MultiLanguageUtil.currentLanguage
    private val languageList: MutableList<MaxcoLanguageResponse.LanguageBean> = ArrayList()

    private fun initRecyclerView() {
        languageAdapter = LanguageListAdapter(R.layout.user_item_rv_language)
        (languageAdapter as LanguageListAdapter).setOnItemClickListener { _, _, position ->
            selectedLanguage = languageAdapter?.data?.get(position)?.fullCode ?: MultiLanguageUtil.currentLanguage
            languageAdapter?.setSelectedPosition(position)
            // Tapping back on the current language turns Done off again: with current "en",
            // tapping "en" gives false.
            setDoneEnabled(MultiLanguageUtil.currentLanguage != selectedLanguage)
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = languageAdapter
    }

    @SuppressLint("CheckResult")
    private fun initListener() {
        mBinding.tvDone.setThrottledClick {
            // alpha值为1标识按钮可用
            if (mBinding.tvDone.alpha == 1f) {
                // The language is stored before the reloads below, so they run after the switch.
                MultiLanguageUtil.updateLanguage(selectedLanguage)
                MaxcoGlobalConfig.getErrorCode()
                DynamicStringsUtils.loadLocalStrings(this)
                OnlineOrderDataManager.getInstance().clearData()
                restartApp()
            }
        }
    }

    private fun setDoneEnabled(enable:Boolean) {
        mBinding.tvDone.isClickable = enable
        mBinding.tvDone.alpha = if (enable) 1f else 0.3f
    }

    private fun restartApp() {
        val intent = Intent()
        intent.action = "android.intent.action.VIEW"
        intent.data = Uri.parse("maxcoapp://main")  // 指定目标页面的 Scheme
        intent.setPackage(packageName)  // 确保跳转到当前应用内
        // NEW_TASK with CLEAR_TASK removes the whole existing task, this screen included, so no
        // page from the old language stays on the back stack.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK  // 清空栈
        startActivity(intent)  // 启动 Activity
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .statusBarColor(com.solvator.basiclib.R.color.color_1c1c1e)
            .navigationBarColor(com.solvator.basiclib.R.color.color_1c1c1e)
            .fitsSystemWindows(true)
            .init()
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_choose_language
    }

    override fun initEventAndData() {
        initRecyclerView()
        // addAll appends, so this must run only once per screen or rows would be duplicated.
        languageList.addAll(MultiLanguageUtil.getLanguageList())
        languageAdapter?.setList(languageList)
        if (languageAdapter != null) {
            // indexOfFirst gives -1 when no row matches the current language, and that -1 is
            // passed to the adapter unchanged.
            val selectedPosition = languageList.indexOfFirst { it.fullCode == selectedLanguage}
            languageAdapter?.setSelectedPosition(selectedPosition)
        }
        initListener()
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }
}
