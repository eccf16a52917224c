/*
 * Screen registered at an ARouter path that hosts a single AccountChartFragment in the
 * fl_container view. initEventAndData first looks the fragment up by its tag. It creates and adds
 * a new one only when none is found, so a fragment the manager already holds is reused instead of
 * being added twice.
 */
package com.solvator.componenttrade.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.solvator.basiclib.mvp.base.EPresenter
import com.solvator.basiclib.utils.LogUtils
import com.solvator.componenttrade.R
import com.solvator.componenttrade.databinding.ActivityAccountPerformanceBinding
import com.solvator.componenttrade.di.component.ActivityComponent
import com.solvator.componenttrade.di.other.MActivity
import com.solvator.componenttrade.ui.fragment.AccountChartFragment

@Route(path = "/trade/account/performance", name = "performance")
class AccountPerformanceActivity : MActivity<EPresenter, ActivityAccountPerformanceBinding>() {

    private var chartFragment: AccountChartFragment? = null

    companion object {
        const val fragmentTag = "TRADE_ACCOUNT_PERFORMANCE"
    }

    override fun getLayoutId(): Int = R.layout.activity_account_performance

    override fun initEventAndData() {
        // When the activity is recreated, the fragment manager can already hold the fragment under
        // this tag.
        chartFragment = supportFragmentManager.findFragmentByTag(fragmentTag) as? AccountChartFragment
        if (chartFragment == null) {
            chartFragment = AccountChartFragment.newInstance()
            supportFragmentManager.beginTransaction().add(R.id.fl_container, chartFragment!!, fragmentTag).commit()
        } else {
            LogUtils.e("mAccountChartFragment already exit!!!!")
        }
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

}
