/*
 * Shows the current trading account as a list of label and value rows. initEventAndData wires back
 * navigation and the RecyclerView, then gives the adapter the rows that buildRows makes from
 * AccountManager's current account. The rows are built only once, so the list is a snapshot that
 * does not change while the screen stays open.
 */
package com.solvator.componenttrade.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.manager.AccountManager
import com.solvator.basiclib.mvp.base.EPresenter
import com.solvator.basiclib.utils.DoubleUtil
import com.solvator.componenttrade.R
import com.solvator.componenttrade.databinding.ActivityAccountDetailBinding
import com.solvator.componenttrade.di.component.ActivityComponent
import com.solvator.componenttrade.di.other.MActivity
import com.solvator.componenttrade.model.viewmodel.TradingDetailDataModel
import com.solvator.componenttrade.ui.adapter.TradingDetailAdapter

/**
 * 交易账户详情：当前账户的账号、类型、杠杆和资金情况
 */
@Route(path = "/trade/account_detail", name = "交易账户详情")
class TradingAccountDetailActivity : MActivity<EPresenter, ActivityAccountDetailBinding>() {

    private val adapter = TradingDetailAdapter()

    override fun getLayoutId(): Int = R.layout.activity_account_detail

    override fun initEventAndData() {
        // The back icon only finishes the activity, and nothing is returned to the caller.
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.recyclerview.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerview.adapter = adapter
        adapter.setList(buildRows())
    }

    /**
     * The rows are read once from the account current at start; without one the list is empty.
     */
    private fun buildRows(): List<TradingDetailDataModel> {
        val account = AccountManager.getCurrentAccount() ?: return emptyList()
        // Demo accounts get the basiclib demo label, and every other account gets the real label.
        val type = if (account.isDemo) com.solvator.basiclib.R.string.basic_account_type_demo else com.solvator.basiclib.R.string.basic_account_type_real
        // Rows appear in this order: account number, type, leverage, balance, equity and free
        // margin. Leverage is shown as a ratio, so a leverage of 100 reads "1:100".
        return listOf(
            TradingDetailDataModel(ResUtils.getString(R.string.trade_account), account.mTAccount.toString()),
            TradingDetailDataModel(ResUtils.getString(R.string.trade_account_type), ResUtils.getString(type)),
            TradingDetailDataModel(ResUtils.getString(R.string.trade_account_leverage), "1:${account.leverage}"),
            TradingDetailDataModel(ResUtils.getString(R.string.trade_balance), DoubleUtil.format2DecimalAndSetComma(account.balance)),
            TradingDetailDataModel(ResUtils.getString(R.string.equity), DoubleUtil.format2DecimalAndSetComma(account.equity)),
            TradingDetailDataModel(ResUtils.getString(R.string.free_margin), DoubleUtil.format2DecimalAndSetComma(account.freeMargin))
        )
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }
}
