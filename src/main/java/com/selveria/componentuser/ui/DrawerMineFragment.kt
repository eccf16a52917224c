package com.selveria.componentuser.ui

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.selveria.componentuser.R
import com.selveria.componentuser.base.component.FragmentComponent
import com.selveria.componentuser.base.other.MFragment
import com.selveria.componentuser.databinding.FragmentDrawerMineBinding
import com.selveria.componentuser.presenter.DrawerMinePresenter
import com.solvator.basiclib.application.FollowMeApp
import com.solvator.basiclib.base.router.ActivityRouterHelper
import com.solvator.basiclib.event.MaxcoMarketVerifyEvent
import com.solvator.basiclib.event.MaxcoUserAccountListRefreshFinishEvent
import com.solvator.basiclib.event.MaxcoUserStatusChangeEvent
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.loadBorderedImageWithPlaceholder
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.expand.view.setVisibleIfTrue
import com.solvator.basiclib.manager.AccountManager
import com.solvator.basiclib.manager.KUrlManager
import com.solvator.basiclib.manager.UserManager
import com.solvator.basiclib.net.model.newmodel.viewmodel.MaxcoUserViewModel
import com.solvator.basiclib.net.model.viewmodel.UserViewModel
import com.solvator.basiclib.utils.DoubleUtil
import com.solvator.basiclib.utils.global.GlobalConfigViewModel
import com.solvator.basiclib.widget.QuoteTopLogic
import com.solvator.basiclib.widget.popupwindow.DrawStatusTipPop
import com.solvator.basiclib.widget.popupwindow.xpop.XPopup
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Drawer fragment showing the user's account, balance and shortcut entries.
 */
class DrawerMineFragment : MFragment<DrawerMinePresenter, FragmentDrawerMineBinding>(), DrawerMinePresenter.View {

    override fun initData(){
        GlobalConfigViewModel.get().isUnderReview.observe(this) { isUnderReview ->
            // 是否是审核版本
            binding?.drawDemoBinding?.withdrawLayout?.setVisibleIfTrue(!isUnderReview)
            binding?.drawDemoBinding?.depositLayout?.setVisibleIfTrue(!isUnderReview)
            // Review mode hides withdraw, deposit and every binding item. Leaving review mode does
            // not re-show the binding items here; switchAccountUI decides their visibility.
            if (isUnderReview) {
                binding?.drawDemoBinding?.bindBankItem?.setVisibleIfTrue(false)
                binding?.drawDemoBinding?.cryptoWalletItem?.setVisibleIfTrue(false)
                binding?.drawDemoBinding?.bindUsdtItem?.setVisibleIfTrue(false)
            }
        }
        // Listeners are attached before the first UI pass, so taps work as soon as the drawer is
        // filled.
        initListener()
        switchAccountUI()
        refreshMarketVerify()
    }

    override fun fetchData() {}

    protected override val isEventBusEnabled: Boolean
        get() = true

    /**
     * Handlers run on the main thread because they touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MaxcoUserAccountListRefreshFinishEvent) {
        switchAccountUI()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MaxcoMarketVerifyEvent) {
        refreshMarketVerify()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MaxcoUserStatusChangeEvent) {
        switchAccountUI()
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_drawer_mine
    /**
     * Taken from the application, so the wallet balance is shared with other screens, not kept per
     * fragment.
     */
    private val maxcoUserViewModel: MaxcoUserViewModel =
        FollowMeApp.getViewModel(MaxcoUserViewModel::class.java)

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    private fun initListener() {
        // The balance is bound to this fragment's lifecycle and shown as a dollar amount with two
        // decimals and thousands separators.
        maxcoUserViewModel.getWalletBalance().observe(this) { balanceInUSD ->
            binding?.drawDemoBinding?.balanceText?.text = SpanUtils()
                .append(DoubleUtil.addDollarUnitOf2DecimalAndSetCommaWithSpace(balanceInUSD))
                .setBold()
                .create()
        }
        // Any change to the user response re-runs switchAccountUI, so the name, avatar and items
        // track login state.
        UserViewModel.observeUserResponse(this) { switchAccountUI() }
        val listener: (View) -> Unit = { view ->
            when (view) {
                binding?.drawDemoBinding?.walletManageText -> {
                    ActivityRouterHelper.openWalletManage()
                }

                binding?.drawDemoBinding?.withdrawLayout -> {
                    // While the top status state is showing, tapping opens the tip popup and no
                    // page opens. The same check guards personal, bank, crypto wallet and USDT
                    // entries. Wallet, contact, about and settings entries skip it.
                    if (!showTopTipIfNeeded()) {
                        ActivityRouterHelper.openWebPage(KUrlManager.getWithdrawMethodUrl())
                    }
                }

                binding?.drawDemoBinding?.depositLayout -> {
                    if (!showTopTipIfNeeded()) {
                        ActivityRouterHelper.openWebPage(KUrlManager.getDepositMethodUrl())
                    }
                }

                binding?.drawDemoBinding?.contactItem -> {
                    ActivityRouterHelper.openContactDetail()
                }

                binding?.drawDemoBinding?.personalItem -> {
                    if (!showTopTipIfNeeded()) ActivityRouterHelper.openWebPage(KUrlManager.getPersonalUrl())
                }

                binding?.drawDemoBinding?.bindBankItem -> {
                    if (!showTopTipIfNeeded()) ActivityRouterHelper.openWebPage(KUrlManager.getBindBankUrl())
                }

                binding?.drawDemoBinding?.cryptoWalletItem -> {
                    if (!showTopTipIfNeeded()) ActivityRouterHelper.openWebPage(KUrlManager.getCryptoWalletBindUrl())
                }

                binding?.drawDemoBinding?.bindUsdtItem -> {
                    if (!showTopTipIfNeeded()) ActivityRouterHelper.openWebPage(KUrlManager.getBindUsdtUrl())
                }

                binding?.drawDemoBinding?.aboutItem -> {
                    ActivityRouterHelper.openWebPage(KUrlManager.getAboutUrl())
                }

                binding?.drawDemoBinding?.settingsItem -> {
                    ActivityRouterHelper.openSettings(mActivity)
                }
            }
        }
        // Every entry shares one listener that dispatches on view identity. Throttling drops rapid
        // repeat taps so a page is not opened twice.
        binding?.drawDemoBinding?.walletManageText?.setThrottledClick { listener(it) }
        binding?.drawDemoBinding?.withdrawLayout?.setThrottledClick { listener(it) }
        binding?.drawDemoBinding?.depositLayout?.setThrottledClick { listener(it) }
        binding?.drawDemoBinding?.contactItem?.setThrottledClick { listener(it) }
        binding?.drawDemoBinding?.personalItem?.setThrottledClick { listener(it) }
        binding?.drawDemoBinding?.bindBankItem?.setThrottledClick { listener(it) }
        binding?.drawDemoBinding?.cryptoWalletItem?.setThrottledClick { listener(it) }
        binding?.drawDemoBinding?.bindUsdtItem?.setThrottledClick { listener(it) }
        binding?.drawDemoBinding?.aboutItem?.setThrottledClick { listener(it) }
        binding?.drawDemoBinding?.settingsItem?.setThrottledClick { listener(it) }
    }

    private fun refreshMarketVerify() {
    }

    @SuppressLint("SetTextI18n")
    private fun switchAccountUI() {
        val logic = QuoteTopLogic.getTopState(context)
        // Exactly one of the two top layouts is visible, following logic.show.
        binding?.drawDemoBinding?.topLayout?.setVisibleIfTrue(logic.show)
        binding?.drawDemoBinding?.noTopLayout?.setVisibleIfTrue(!logic.show)
        if (logic.show) {
            binding?.drawDemoBinding?.topIconView?.setImageDrawable(logic.drawable)
            binding?.drawDemoBinding?.topTitleText?.text = logic.title
            binding?.drawDemoBinding?.topContentText?.text = logic.content
            binding?.drawDemoBinding?.topButtonText?.text = logic.buttonTitle
            // The click is rebound on every refresh, so the button always runs the listener of the
            // latest top state.
            binding?.drawDemoBinding?.topButtonText?.setThrottledClick { logic.listener() }
        }
        // Without a user response this returns early, so the item visibility, avatar and name keep
        // whatever they showed before. The top status block above still refreshes.
        val user = UserManager.getUserResponse() ?: return
        GlobalConfigViewModel.get().isUnderReview.observe(this) { isUnderReview ->
            if (!AccountManager.hasDemoAccount()) {
                binding?.drawDemoBinding?.bindBankItem?.setVisibleIfTrue(!isUnderReview)
                // The crypto wallet entry stays hidden in every branch, whatever the review flag.
                binding?.drawDemoBinding?.cryptoWalletItem?.setVisibleIfTrue(false)
                // 绑定USDT
                binding?.drawDemoBinding?.bindUsdtItem?.setVisibleIfTrue(!isUnderReview)
            } else if (UserManager.isChinaRegion()) {
                binding?.drawDemoBinding?.bindBankItem?.setVisibleIfTrue(!isUnderReview)
                binding?.drawDemoBinding?.cryptoWalletItem?.setVisibleIfTrue(false)
                // USDT
                binding?.drawDemoBinding?.bindUsdtItem?.setVisibleIfTrue(!isUnderReview)
            } else {
                binding?.drawDemoBinding?.bindBankItem?.setVisibleIfTrue(!isUnderReview)
                binding?.drawDemoBinding?.cryptoWalletItem?.setVisibleIfTrue(false)
                // USDT
                binding?.drawDemoBinding?.bindUsdtItem?.setVisibleIfTrue(!isUnderReview)
            }
        }
        // A missing avatar URL is passed as an empty string, with the placeholder resource
        // supplied alongside.
        binding?.drawDemoBinding?.avatar?.loadBorderedImageWithPlaceholder(
            UserManager.getUserResponse()?.avatarUrl ?: "",
            this,
            withIcon = true,
            fillColor = com.solvator.basiclib.R.color.color_4a4a4d,
            strokeWidth = ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.x2),
            placeholderResId = com.solvator.basiclib.R.mipmap.icon_login_default
        )
        // With a demo account the member name is shown, falling back to the email when the name is
        // empty. Without a demo account the email is always shown.
        binding?.drawDemoBinding?.nameText?.text = if (AccountManager.hasDemoAccount()) if (TextUtils.isEmpty(user.memberName)) user.email else user.memberName else user.email
    }

    // Shows the top status tip popup when present; returns whether it is present
    private fun showTopTipIfNeeded(): Boolean {
        val logic = QuoteTopLogic.getTopState(context)
        if (logic.show) {
            XPopup.Builder(activity).asCustom(DrawStatusTipPop(context).setData(logic))?.show()
        }
        // Callers treat true as "tip shown, stop here" and skip their navigation.
        return logic.show
    }

    /**
     * Data loading is deferred until the fragment is first shown.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        fetchData()
    }

    companion object {

        @JvmStatic
        fun newInstance(): DrawerMineFragment {
            return DrawerMineFragment()
        }
    }
}
