package com.solvator.componenttrade.ui.activity

import android.view.View.OnClickListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.solvator.basiclib.application.FollowMeApp
import com.solvator.basiclib.base.router.ActivityRouterHelper
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.expand.view.setVisibleIfTrue
import com.solvator.basiclib.manager.AccountManager
import com.solvator.basiclib.manager.KUrlManager
import com.solvator.basiclib.net.model.newmodel.viewmodel.MaxcoUserViewModel
import com.solvator.basiclib.utils.DoubleUtil
import com.solvator.componenttrade.R
import com.solvator.componenttrade.databinding.TradeActivityWalletManageBinding
import com.solvator.componenttrade.di.component.ActivityComponent
import com.solvator.componenttrade.di.other.MActivity
import com.solvator.componenttrade.model.datamodel.WalletAccountDataModel
import com.solvator.componenttrade.ui.adapter.WalletAccountAdapter
import com.solvator.componenttrade.ui.presenter.WalletManagePresenter
import com.gyf.immersionbar.ImmersionBar

@Route(
    path = "/trade/account/wallet/manage",
    name = "钱包管理页"
)
class WalletManageActivity :
    MActivity<WalletManagePresenter, TradeActivityWalletManageBinding>(),
    WalletManagePresenter.View {

    /**
     * The adapter wraps this same list instance, so it is changed in place and never reassigned; a
     * new list would leave the adapter showing stale rows.
     */
    var accounts = mutableListOf<WalletAccountDataModel>()
    var adapter = WalletAccountAdapter(accounts)

    private val userViewModel = FollowMeApp.getViewModel(MaxcoUserViewModel::class.java)

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(com.solvator.basiclib.R.color.color_1c1c1e)
            .navigationBarColor(com.solvator.basiclib.R.color.color_1c1c1e)
            .fitsSystemWindows(true)
            .statusBarDarkFont(false)
            .init()
    }

    override fun getLayoutId(): Int {
        return R.layout.trade_activity_wallet_manage
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun initEventAndData() {
        // Bound to this activity's lifecycle, so balance updates stop when it is destroyed; the
        // shown text is prefixed with "USD " before the formatted value.
        userViewModel.walletBalance.observe(this) {
            mBinding.tvBalance.text = "USD " + DoubleUtil.addUSDUnitOf2DecimalAndSetComma(it)
        }

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.adapter = adapter
        mBinding.swipeRefreshLayout.setProgressBackgroundColorSchemeColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_363638))
        mBinding.swipeRefreshLayout.setColorSchemeResources(com.solvator.basiclib.R.color.color_00b397)

        // A pull repeats the same request as the first load; the result lands in onAccountResult.
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            presenter.getAccountList()
        }
        mBinding.buttonWithdraw.setThrottledClick {
            ActivityRouterHelper.openWebPage(
                KUrlManager.getWithdrawMethodUrl()
            )
        }

        mBinding.buttonDeposit.setThrottledClick {
            ActivityRouterHelper.openWebPage(
                KUrlManager.getDepositMethodUrl()
            )
        }

        // The subtitle always opens the deposit records, whichever list is shown.
        mBinding.titleBar.setSubtitleOnClick(
            OnClickListener {
                ActivityRouterHelper.openWebPage(
                    KUrlManager.getRecordUrl("deposit")
                )
            }
        )
        // The position indexes into the shared list, so it stays valid only while the adapter and
        // the list hold the same rows.
        adapter.setOnItemClickListener { _, _, position ->
            ActivityRouterHelper.openWebPage(
                KUrlManager.getTransferUrl(accounts[position].accountId)
            )
        }
        mBinding.llAddAccount.setThrottledClick {
            ActivityRouterHelper.openWebPage(
                KUrlManager.getOpenAccountUrl()
            )
        }
        presenter.getAccountList()
    }

    override fun onAccountResult(it: List<WalletAccountDataModel>) {
        // Re-enables pull-to-refresh and stops the spinner for both the initial load and a user
        // refresh.
        mBinding.swipeRefreshLayout.isEnabled = true
        mBinding.swipeRefreshLayout.isRefreshing = false

        // Clearing and refilling keeps the list shared with the adapter; notifyDataSetChanged then
        // redraws every row, since no finer change set is computed.
        accounts.clear()
        accounts.addAll(it)
        adapter.notifyDataSetChanged()
        // The divider and the add-account row are shown together only while the user lacks enough
        // real accounts, and they are re-checked after every account load.
        mBinding.viewDividerBottom.setVisibleIfTrue(
            !AccountManager.hasEnoughRealAccounts()
        )
        mBinding.llAddAccount.setVisibleIfTrue(
            !AccountManager.hasEnoughRealAccounts()
        )
    }
}
