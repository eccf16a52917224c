/*
 * Shows a vertical list of trade info rows and refreshes one of them with live floating profit.
 * The constructor wires a RecyclerView to an adapter built over tradeInfoItems.
 * setUserOverviewModel replaces that list's contents. updateFloatProfit then rewrites the content
 * of the row whose type matches getType7 and refreshes only that row, so it has an effect only
 * after a model containing such a row has been set.
 */
package com.solvator.componenttrade.widget.tradechart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.SpanUtils
import com.solvator.basiclib.event.MaxcoOrderDataChange
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.utils.DoubleUtil
import com.solvator.basiclib.utils.parseToDouble
import com.solvator.componenttrade.R
import com.solvator.componenttrade.databinding.LayoutOverviewListBinding
import com.solvator.componenttrade.model.tradeaccount.TradeInfoItemBean
import com.solvator.componenttrade.model.tradeaccount.UserOverviewModel
import com.solvator.componenttrade.ui.adapter.TradeInfoBottomSheetAdapter

class UserOverviewWrapperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutOverviewListBinding
    private var adapter: TradeInfoBottomSheetAdapter? = null
    private var overviewModel: UserOverviewModel? = null
    private val tradeInfoItems = arrayListOf<TradeInfoItemBean>()


    /**
     * Passing this as the parent with attachToRoot true adds the inflated layout directly as a
     * child of this view.
     */
    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_overview_list,
            this,
            true
        )
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        adapter = TradeInfoBottomSheetAdapter(tradeInfoItems)
        binding.recyclerView.layoutManager = layoutManager
        (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        binding.recyclerView.adapter = adapter

    }

    fun setUserOverviewModel(userOverviewModel: UserOverviewModel) {
        overviewModel = userOverviewModel
        // Clearing and refilling keeps the same list object that init passed to the adapter; a
        // null model list leaves the view empty.
        tradeInfoItems.clear()
        tradeInfoItems.addAll(overviewModel?.tradeInfoItems ?: emptyList())
        adapter?.notifyDataSetChanged()
    }

    /**
     * Does nothing when no row matches getType7; a null orderDataChange or floatProfit is shown as
     * 0.0.
     */
    fun updateFloatProfit(orderDataChange: MaxcoOrderDataChange?) {
        val profit = tradeInfoItems.firstOrNull {
            it.type == TradeInfoItemBean.BeanType.getType7()
        }
        profit?.let {
            val value = orderDataChange?.floatProfit ?: 0.0
            it.content = SpanUtils().append(DoubleUtil.setCommaDouble(value))
                .setForegroundColor(
                    when {
                        // The sign is judged on the format2 result parsed back to a Double, not on
                        // the raw value. Positive and zero both use color_00b397, anything else
                        // color_f13645.
                        DoubleUtil.format2(value).parseToDouble() > 0.0 -> {
                            ResUtils.getColor(com.solvator.basiclib.R.color.color_00b397)
                        }
                        DoubleUtil.format2(value).parseToDouble() == 0.0 -> {
                            ResUtils.getColor(com.solvator.basiclib.R.color.color_00b397)
                        }
                        else -> {
                            ResUtils.getColor(com.solvator.basiclib.R.color.color_f13645)
                        }
                    }
                ).setBold().create()
            // Posting defers the refresh to the RecyclerView's UI-thread queue, and indexOf finds
            // the row's position when it runs.
            binding.recyclerView.post { adapter?.notifyItemChanged(tradeInfoItems.indexOf(it)) }
        }
    }

}
