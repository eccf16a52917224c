/*
 * Builds a bottom popup that lists profit and lots rows under a header with two sort controls, and
 * reports sort changes through a shared request object. Callers configure it with the chained
 * setters, which take effect when onCreate runs, except setData, which refreshes the live list.
 * onCreate wires the layout manager, adapter and header. initHeader styles the sort views and maps
 * their levels onto request. request is then passed to checkedChangeListener, and the caller can
 * reload rows with setData.
 */
package com.solvator.componenttrade.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.net.model.newmodel.request.MaxcoProfitLotsRequest
import com.solvator.basiclib.widget.popupwindow.xpop.BottomPopupBindingView
import com.solvator.componenttrade.R
import com.solvator.componenttrade.databinding.FollowtradersItemProfitLotsTitleBinding
import com.solvator.componenttrade.databinding.LayoutScoreListPopBinding
import com.solvator.componenttrade.model.tradeaccount.TradeInfoItemBean
import com.solvator.componenttrade.ui.adapter.ProfitLotsListAdapter

class ProfitLotsListPop(mContext: Context) : BottomPopupBindingView<LayoutScoreListPopBinding>(mContext),
    View.OnClickListener {
    /**
     * This same list instance is handed to the adapter in onCreate, so setItems and setData change
     * it in place rather than replacing it.
     */
    private val items: ArrayList<TradeInfoItemBean> = ArrayList()

    /**
     * title and confirmText are read only in onCreate, so calling setTitle or setConfirmText after
     * the popup is created does not change the shown text.
     */
    private var title: String = ResUtils.getString(R.string.trade_chart_market_preference)
    private var confirmText: String = ResUtils.getString(com.solvator.basiclib.R.string.cancel)

    var checkedChangeListener: OnCheckedChangeListener? = null
    var itemChildClickListener: OnItemChildClickListener? = null

    private var adapter: ProfitLotsListAdapter? = null
    private var headerBinding: FollowtradersItemProfitLotsTitleBinding? = null

    /**
     * One request lives as long as the popup. setTime and both sort listeners change it, and every
     * onCheckedChanged gets this same object, so it carries the time plus the latest sort field
     * and order.
     */
    private val request =
        MaxcoProfitLotsRequest(MaxcoProfitLotsRequest.SOURCE_FOR_POP)

    fun interface OnItemChildClickListener {
        fun onItemChildClick(bean: TradeInfoItemBean)
    }

    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(request: MaxcoProfitLotsRequest)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_score_list_pop
    }

    /**
     * This is registered on tv_confirm in onCreate; a click with any other id, or a null view, is
     * ignored.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        //dismiss 按钮
        if (id == R.id.iv_dismiss || id == R.id.tv_confirm) {
            dismiss()
        }
    }

    private fun computeRemainingScroll(mRecyclerView: RecyclerView): Int {
        val layoutManager = mRecyclerView.layoutManager
        val manager = layoutManager as LinearLayoutManager
        //我们假设所有的item高度都相同,我们取第一个item来获取一些关键数据
        val childAt = mRecyclerView.getChildAt(0)
        //第一个item位置
        val findFirstVisibleItemPosition = manager.findFirstVisibleItemPosition()
        //item总个数
        val itemCount: Int = manager.itemCount
        //recyclerview允许显示的高度
        val recyclerviewHeight: Int = mRecyclerView.height
        //单个item的高度
        val decorateHeight = childAt.height
        //第一个item下边界
        val decorateTop = manager.getDecoratedBottom(childAt)
        //剩余未显示的高度
        return (itemCount - findFirstVisibleItemPosition - 1) * decorateHeight - recyclerviewHeight
    }

    fun setTime(type: Int) = this.apply {
        request.time(type)
    }

    fun setConfirmText(confirmString: String) = this.apply {
        confirmText = confirmString
    }

    //初始化数据
    fun setItems(list: List<TradeInfoItemBean>) = this.apply {
        // This refills without notifying the adapter, so it suits setup before onCreate, which
        // notifies once the adapter exists; after that, use setData.
        items.clear()
        items.addAll(list)
    }

    fun setData(data: List<TradeInfoItemBean>) = this.apply {
        items.clear()
        items.addAll(data)
        // adapter is null before onCreate, so an early call only fills the list, and onCreate
        // shows it later.
        adapter?.notifyDataSetChanged()
    }


    //设置当选选择时的监听
    fun withCheckedChangeListener(listener: OnCheckedChangeListener) = this.apply {
        this.checkedChangeListener = listener
    }

    fun withItemChildClickListener(listener: OnItemChildClickListener) = this.apply {
        this.itemChildClickListener = listener
    }

    fun setTitle(title: String) = this.apply {
        this.title = title
    }

    override fun onCreate() {
        super.onCreate()
        mBinding?.tvConfirm?.setOnClickListener(this)
        mBinding?.tvTitle?.text = title
        mBinding?.tvConfirm?.text = confirmText
        val mLayoutManagerLimit = LinearLayoutManager(context)
        mLayoutManagerLimit.orientation = RecyclerView.VERTICAL

        mBinding?.recyclerView?.layoutManager = mLayoutManagerLimit
        adapter = ProfitLotsListAdapter(items, 1)

        // The header must be inflated before the adapter is attached so addHeaderView can place it
        // above the rows; if headerBinding is null, the list shows with no header.
        initHeader()

        headerBinding?.let { adapter?.addHeaderView(it.root) }
        mBinding?.recyclerView?.adapter = adapter
        // A zero change duration makes notify-driven item updates switch at once without the
        // default change animation.
        mBinding?.recyclerView?.itemAnimator?.changeDuration = 0
        adapter?.notifyDataSetChanged()
        initListener()

    }


    private fun initHeader() {
        headerBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.followtraders_item_profit_lots_title, null, false
            )
        headerBinding?.apply {
            sortProfit.setMBoundViewMaxco(sortLots)
            sortLots.setMBoundViewMaxco(sortProfit)
        }

        // Both sorters get the same look. empty takes the unselected color, then down and up are
        // each called once with a color and once with an arrow drawable, choosing overloads by
        // argument type. The chain uses ?. because these calls return nullable values.
        val normalColor = com.solvator.basiclib.R.color.color_e0ffffff
        headerBinding?.apply {
            sortProfit.apply {
                empty(ResUtils.getColor(com.solvator.basiclib.R.color.color_75ffffff))
                    ?.down(ResUtils.getColor(normalColor))
                    ?.up(ResUtils.getColor(normalColor))
                    ?.down(ResUtils.getDrawable(com.solvator.basiclib.R.mipmap.arrow_down_ff6200))
                    ?.up(ResUtils.getDrawable(com.solvator.basiclib.R.mipmap.arrow_up_ff6200))
            }
            sortLots.apply {
                empty(ResUtils.getColor(com.solvator.basiclib.R.color.color_75ffffff))
                    ?.down(ResUtils.getColor(normalColor))
                    ?.up(ResUtils.getColor(normalColor))
                    ?.down(ResUtils.getDrawable(com.solvator.basiclib.R.mipmap.arrow_down_ff6200))
                    ?.up(ResUtils.getDrawable(com.solvator.basiclib.R.mipmap.arrow_up_ff6200))
            }
        }

        // Profit starts at level 2 (descending). This runs before the listeners below are
        // attached, so it sends nothing to checkedChangeListener.
        headerBinding?.sortProfit?.setState(2)

        // 1: ascending, 2: descending
        headerBinding?.sortProfit?.listener { sortLevel ->
            when (sortLevel) {
                // Levels other than 1 and 2 fall through with no change to request and no
                // callback.
                1 -> {
                    request.orderBy("ASC")
                    request.sort("profit")
                    // If checkedChangeListener is null, request is still updated and the next
                    // callback carries it.
                    checkedChangeListener?.onCheckedChanged(request)
                }
                2 -> {
                    request.orderBy("DESC")
                    request.sort("profit")
                    checkedChangeListener?.onCheckedChanged(request)
                }

            }
        }

        // This mirrors the profit handler with the sort field lots. For example, level 1 here sets
        // orderBy ASC and sort lots, replacing any earlier profit sort held in request.
        headerBinding?.sortLots?.listener { sortLevel ->
            when (sortLevel) {
                1 -> {
                    request.orderBy("ASC")
                    request.sort("lots")
                    checkedChangeListener?.onCheckedChanged(request)
                }
                2 -> {
                    request.orderBy("DESC")
                    request.sort("lots")
                    checkedChangeListener?.onCheckedChanged(request)
                }
            }
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
        // The close icon dismisses through a throttled click, while tv_confirm goes through
        // onClick.
        mBinding?.ivDismiss?.setThrottledClick {
            dismiss()   //dismiss按钮
        }
    }

}
