/*
 * Shows a bottom popup that lists the user's trading accounts so one can be chosen, and can add a
 * footer button and an open-account entry. Account beans go through setOriginList into
 * coverViewModel, which sorts them, optionally filters them, wraps each one as a row model in
 * mList and refreshes the adapter that shares that list. The filter flags are read only at that
 * conversion step, so the chained isDrop* setters must run before setOriginList. onCreate builds
 * the RecyclerView; if no rows exist yet, it fills the list from AccountManager's cached accounts
 * and then replaces them with the server result. Checkbox taps are routed through
 * onCheckedChanged, which lets only one row refresh at a time until restoreRefreshState or
 * resetRefreshIndex clears it.
 */
package com.solvator.basiclib.widget.popupwindow

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.solvator.basiclib.R
import com.solvator.basiclib.base.router.ActivityRouterHelper
import com.solvator.basiclib.databinding.LayoutChooseGroupPopBinding
import com.solvator.basiclib.expand.kotlin.addTo
import com.solvator.basiclib.expand.kotlin.subscribeIoObserveMainNullable
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.manager.AccountManager
import com.solvator.basiclib.manager.HttpManager
import com.solvator.basiclib.manager.KUrlManager
import com.solvator.basiclib.net.model.kvb.response.KAccountBean
import com.solvator.basiclib.net.model.newmodel.viewmodel.MaxcoChangeAccountModel
import com.solvator.basiclib.widget.popupwindow.xpop.BottomPopupBindingView

import io.reactivex.disposables.CompositeDisposable

/**
 *  desc   :切换账户弹窗 MAXCO(账户类型区分多一个主账户)
 */
class MaxcoFinalChangeAccountPop(context: Context) : BottomPopupBindingView<LayoutChooseGroupPopBinding>(context),
    View.OnClickListener,
    MaxcoFinalChangeAccountPopAdapter.OnCheckedChangeListener, OnItemChildClickListener {
    /**
     * 是否添加脚页控件
     */
    private var isAddFooterView = false
    /**
     * 是否需要拆分过期账户
     */
    private var isSplitExpiredDemoAccount: Boolean = false

    /**
     * 是否需要拆分异常账户
     */
    private var isSplitAbnormityAccount: Boolean = false

    /**
     * 是否过滤体验金账户
     */
    private var isSplitDemoAccount: Boolean = false

    /**
     * Holds the server-request subscription and is disposed in onDismiss; under RxJava, anything
     * added after that is disposed at once.
     */
    private val mCompositeDisposable by lazy { CompositeDisposable() }

    /**
     * The adapter is built on this same list instance, so changes made here appear once
     * notifyDataSetChanged or notifyItemChanged is called.
     */
    private val mList = ArrayList<MaxcoChangeAccountModel>()

    private var title: String = ResUtils.getString2(R.string.account_change)

    /**
     * Both chained setter methods below write this field, and onDismiss and onCheckedChanged call
     * it.
     */
    var setOnCheckedChangeListener: OnCheckedChangeListener? = null

    /**
     * Notified by getAccountListServer on success, on a failed response and on a request error.
     */
    var onGetListFromNetListener: OnGetListFromNetSuccessListener ?= null

    private var mAdapterMaxco: MaxcoFinalChangeAccountPopAdapter? = null

    /**
     * Holds the sortNumber of the row whose switch is in progress, with -1 meaning none;
     * coverViewModel compares it to mark a row as selected.
     */
    private var refreshingIndex: Int = -1
    private var pbRefreshing: ProgressBar? = null
    private var checkBox: CheckBox? = null

    /**
     * With isNeedClearList false, the new accounts are appended, and any account whose mTAccount
     * is already listed is skipped.
     */
    fun setOriginList(list: List<KAccountBean>, isNeedClearList: Boolean = true): MaxcoFinalChangeAccountPop {
        if (isNeedClearList) {
            mList.clear()
        }
        coverViewModel(list)
        return this
    }

    /**
     * 是否过滤异常账户
     * @param isSplitAbnormityAccount Boolean
     */
    fun isDropAbnormityAccount(isSplitAbnormityAccount: Boolean = false): MaxcoFinalChangeAccountPop {
        this.isSplitAbnormityAccount = isSplitAbnormityAccount
        return this
    }

    /**
     * 是否过滤体验金账户
     * @param isSplitDemoAccount Boolean
     */
    fun isDropDemoAccount(isSplitDemoAccount: Boolean = false): MaxcoFinalChangeAccountPop {
        this.isSplitDemoAccount = isSplitDemoAccount
        return this
    }

    /**
     * 是否过滤过期体验金账户
     * @param isSplitExpiredDemoAccount Boolean
     */
    fun isDropExpiredDemoAccount(isSplitExpiredDemoAccount: Boolean = false): MaxcoFinalChangeAccountPop {
        this.isSplitExpiredDemoAccount = isSplitExpiredDemoAccount
        return this
    }


    /**
     * 脚页添加开设真存户
     */
    fun isAddFooterOfCreateAccountView(isAddFooterView: Boolean): MaxcoFinalChangeAccountPop {
        this.isAddFooterView = isAddFooterView
        return this
    }


    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener): MaxcoFinalChangeAccountPop {
        this.setOnCheckedChangeListener = listener
        return this
    }

    fun setOnGetListFromNetSuccessListener(listener: OnCheckedChangeListener): MaxcoFinalChangeAccountPop {
        this.setOnCheckedChangeListener = listener
        return this
    }

    /**
     * 获取数据源
     * @param list List<KAccountBean>
     */
    private fun coverViewModel(list: List<KAccountBean>) {
        // Rank precedence follows the when order: a used demo account ranks 1, and a read-only
        // demo account ranks 3, not 5. Accounts with the same rank keep their input order.
        var filterList = list.sortedBy {
            when {
                it.isUsing -> 1 // 当前账户
                it.readonly -> 3 // 只读账户
                it.status == 2 -> 4 // 禁用账户
                it.isDemo -> 5 // 体验金账户
                else -> 2 // 普通账户
            }
        }

        //是否需要拆分体验金账户(不展示)
        if (isSplitDemoAccount || isSplitAbnormityAccount || isSplitExpiredDemoAccount) {
            // Each branch removes an account that matches any enabled flag. For example, with only
            // the demo and abnormity flags set, an expired non-demo account that is not disabled
            // stays in the list.
            val options = filterList.filterNot {
                    if (isSplitDemoAccount && isSplitExpiredDemoAccount && isSplitAbnormityAccount) {
                        it.isDemo || it.isExpired || AccountManager.isAccountDisabled(it)
                    } else if (isSplitDemoAccount && isSplitExpiredDemoAccount) {
                        it.isDemo || it.isExpired
                    } else if (isSplitExpiredDemoAccount && isSplitAbnormityAccount) {
                        it.isExpired || AccountManager.isAccountDisabled(it)
                    } else if (isSplitDemoAccount && isSplitAbnormityAccount) {
                        it.isDemo || AccountManager.isAccountDisabled(it)
                    } else if (isSplitDemoAccount) {
                        it.isDemo
                    } else if (isSplitExpiredDemoAccount) {
                        it.isExpired
                    } else {
                        AccountManager.isAccountDisabled(it)
                    }
                }
            filterList = options.map { it }.toList()
        }
        filterList.forEach { it ->
            val viewModel = MaxcoChangeAccountModel()
            //只读体验金账户归类类型体验金账户
            if (it.isDemo) {
                // Demo rows, read-only ones included, get item type 1 and all others 0; the host
                // row added below uses 3.
                viewModel.itemType = 1
            } else {
                viewModel.itemType = 0
            }
            viewModel.account = it
            // notifyItemNetValue finds the current account through this flag.
            viewModel.isChecked = viewModel.account.isUsing
            viewModel.isSelected = refreshingIndex == it.sortNumber
            // Removes duplicates by mTAccount, so an account is added only when no row already
            // holds the same mTAccount.
            if (mList.none { t -> t.account.mTAccount == it.mTAccount }) {
                mList.add(viewModel)
            }
        }
        //代理账户在这里额外添加host账户 主账户类型-最上方
        if (AccountManager.isAgentUser()) {
            // This row is inserted at index 0 on every call, after the duplicate check, and no
            // account is assigned to it here.
            val hostViewModel = MaxcoChangeAccountModel()
            hostViewModel.itemType = 3
            mList.add(0, hostViewModel)
        }
        setOpenAccount()
        // Before onCreate the adapter is null; the filled list is then picked up when the adapter
        // is created.
        mAdapterMaxco?.notifyDataSetChanged()
    }


    /**
     * 刷新净值
     */
    fun notifyItemNetValue(netValue: Double, isSocketPush: Boolean = false): MaxcoFinalChangeAccountPop {
        // Updates are applied only while the list is not scrolling. A value that arrives during a
        // scroll is dropped, not queued.
        mBinding?.apply {
            if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                val index = mList.firstOrNull { it.isChecked }
                index?.apply {
                    // Looks up the position of the checked row so that only that item is redrawn.
                    val lastIndex = mList.lastIndexOf(this)
                    mList[lastIndex].account.equity = netValue
                    mList[lastIndex].isVisible = isSocketPush
                    mAdapterMaxco?.notifyItemChanged(lastIndex)
                }
            }
        }
        return this
    }

    /**
     * 重置刷新状态
     */
    fun resetRefreshIndex(){
        // Only clears the stored state; unlike restoreRefreshState, it leaves the progress bar and
        // checkbox views as they are.
        refreshingIndex = -1
        pbRefreshing = null
        checkBox = null
    }

    /**
     * 恢复刷新状态,可选择关闭弹窗
     */
    fun restoreRefreshState(autoDismiss: Boolean = false){
        refreshingIndex = -1
        pbRefreshing?.visibility = View.GONE
        checkBox?.visibility = View.VISIBLE
        if (autoDismiss){
            dismiss()
        }
    }

    /**
     * 初始化视图及适配器
     */
    override fun onCreate() {
        super.onCreate()
        mBinding.apply {
            ivDismiss.setOnClickListener(this@MaxcoFinalChangeAccountPop)
            tvTitle.text = title
            setOpenAccount()
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            recyclerView.layoutManager = layoutManager
            mAdapterMaxco = MaxcoFinalChangeAccountPopAdapter(mList)
            // Turns off the change animation so per-row updates from notifyItemNetValue redraw
            // without a cross-fade.
            recyclerView.itemAnimator?.changeDuration = 0
            recyclerView.setMaxHeight(ResUtils.getDimension2(com.solvator.widget.R.dimen.y870).toInt())
            recyclerView.adapter = mAdapterMaxco
            //脚页添加开设实真账户按钮
            if (isAddFooterView) {
                val tailView = LayoutInflater.from(context).inflate(R.layout.tail_change_account, null)
                val tvConnectNewAccount: TextView = tailView.findViewById<TextView>(R.id.tv_connect_new_account)!!
                tvConnectNewAccount.text = ResUtils.getString2(R.string.connect_account_mine_fragment)
                tvConnectNewAccount.setOnClickListener(this@MaxcoFinalChangeAccountPop)
                // The footer is added only when the adapter has no footer yet.
                if (mAdapterMaxco?.footerLayoutCount == 0){
                    mAdapterMaxco?.addFooterView(tailView)
                }
            }
            mAdapterMaxco?.apply {
                setOnCheckedChangeListener = this@MaxcoFinalChangeAccountPop
                //添加子控件点击事件
                setOnItemChildClickListener(this@MaxcoFinalChangeAccountPop)
            }
            // The cached list gives an immediate display, and the server call then replaces it 500
            // ms after a successful reply.
            if (mList.isEmpty()) {
                setOriginList(AccountManager.getAccountList())
                getAccountListServer()
            }
            clOpenAccount.setOnClickListener(this@MaxcoFinalChangeAccountPop)
        }
    }

    private fun setOpenAccount(){
    }

    /**
     * 当page关闭
     */
    override fun onDismiss() {
        super.onDismiss()
        // Ends any pending account-list request so its delayed callback does not run after the
        // popup has closed.
        if (!mCompositeDisposable.isDisposed) {
            mCompositeDisposable.dispose()
        }
        setOnCheckedChangeListener?.onDismiss()
    }

    interface OnCheckedChangeListener {
        fun onDismiss()
        fun onCheckedChanged(item :MaxcoChangeAccountModel,
                             isChecked:Boolean,
                             pbRefreshing:ProgressBar?,
                             checkBox: CheckBox?)
    }

    interface OnGetListFromNetSuccessListener {
        fun onGetListFromNetSuccess()
        fun onGetListFromNetFailed(message : String?)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_choose_group_pop
    }

    /**
     * Every handled id closes the popup first, and the two open-account ids then navigate to their
     * page.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_dismiss, R.id.tv_confirm ->{
                dismiss()
            }
            R.id.tv_connect_new_account ->{
                dismiss()
                ActivityRouterHelper.openOpenAccountWeb(context)
            }
            R.id.cl_open_account ->{
                dismiss()
                ActivityRouterHelper.openWebPage(KUrlManager.getOpenAccountUrl())
            }
        }
    }

    /**
     * A tap starts a refresh only when none is running. For example, with refreshingIndex -1,
     * tapping the row with sortNumber 3 stores 3 and forwards the tap. A later tap on the row with
     * sortNumber 5 just hides that row's progress bar, shows its checkbox again and forwards
     * nothing. A repeated tap on row 3 does nothing.
     */
    override fun onCheckedChanged(
        item: MaxcoChangeAccountModel,
        isChecked: Boolean,
        pbRefreshing: ProgressBar,
        checkBox: CheckBox?
    ) {
        if (refreshingIndex >= 0){
            if (refreshingIndex != item.account.sortNumber){
                pbRefreshing.visibility = View.GONE
                checkBox?.visibility = View.VISIBLE
            }
        }else{
            refreshingIndex = item.account.sortNumber
            this.pbRefreshing = pbRefreshing
            this.checkBox = checkBox
            setOnCheckedChangeListener?.onCheckedChanged(item, isChecked, pbRefreshing, checkBox)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    private fun getAccountListServer() {
        // The request runs on the IO scheduler and its result is delivered on the main thread; the
        // extension may return null, so the chain uses safe calls.
        val observable = HttpManager.tradeApi.mineAccount.subscribeIoObserveMainNullable()
        observable?.subscribe({
            if (it.isSuccess) {

                // The success callback below fires right away, before this delayed replacement of
                // the list has run.
                postDelayed(Runnable {
                    // isNeedClearList is true, so the server result replaces the cached entries,
                    // including the host row.
                    setOriginList(AccountManager.sortAccountList(it.data), true)
                },500)
                //获取账户列表成功后发出回调
                onGetListFromNetListener?.onGetListFromNetSuccess()
            }else{
                onGetListFromNetListener?.onGetListFromNetFailed(it.message)
            }
        }, {
            // A thrown error is reported through the same failure callback as a failed response,
            // and its stack trace is printed.
            onGetListFromNetListener?.onGetListFromNetFailed("")
            it.printStackTrace()
        })?.addTo(mCompositeDisposable)
    }
}
