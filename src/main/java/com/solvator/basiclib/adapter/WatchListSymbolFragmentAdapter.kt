/*
 * Binds a draggable watch-list row for one symbol: name, spread, bid and the change since
 * baseOpen. The change and its percentage come from bid and baseOpen, and their sign picks the
 * rate color. The bid background follows getBID_CHANGE instead. While the first symbol is flagged
 * isRefreshing, every row shows neutral colors, the grey bid background and half opacity.
 */
package com.solvator.basiclib.adapter

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.basiclib.R
import com.solvator.basiclib.data.viewmodel.symbol.MaxcoBaseSymbolModel
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.manager.UserManager
import com.solvator.basiclib.utils.DoubleUtil
import com.solvator.basiclib.utils.StringUtils
import com.solvator.basiclib.widget.imageview.MaxcoCustomSymbolImageView
import com.solvator.quickadapter.AdapterWrap

/**
 * symbols is the adapter's data list, and convert also reads its first element as a list-wide
 * refresh flag. layoutId lets callers supply another row layout.
 */
class WatchListSymbolFragmentAdapter(
    var symbols: MutableList<MaxcoBaseSymbolModel>,
    var layoutId: Int = R.layout.item_attention_symbol_normal
) :
    AdapterWrap<MaxcoBaseSymbolModel, BaseViewHolder>(layoutId, symbols),
    DraggableModule {

    /**
     * Returns color_00b397 for a rise and color_f13645 for a fall. Exactly 0, or NaN, falls
     * through both comparisons to color_e0ffffff.
     */
    private fun pickChangeColor(bidChange: Double): Int {
        if (bidChange > 0f) {
            return R.color.color_00b397
        }

        return if (bidChange < 0f) R.color.color_f13645 else R.color.color_e0ffffff
    }

    /**
     * Sets the bid text white in every branch and returns the background. Refreshing takes
     * precedence over the sign. A zero or NaN change shares the refreshing background.
     */
    private fun buildBidBackground(
        bidSp: SpanUtils,
        bidChange: Double,
        isRefresh: Boolean
    ): Drawable {
        return when {
            isRefresh -> {
                bidSp.setForegroundColor(ResUtils.getColor(R.color.white))
                ResUtils.getDrawable2(R.drawable.shape_454647_2)
            }
            bidChange > 0f -> {
                bidSp.setForegroundColor(ResUtils.getColor(R.color.white))
                ResUtils.getDrawable2(R.drawable.shape_00b397_2)
            }
            bidChange < 0f -> {
                bidSp.setForegroundColor(ResUtils.getColor(R.color.white))
                ResUtils.getDrawable2(R.drawable.shape_f13645_2)
            }
            else -> {
                bidSp.setForegroundColor(ResUtils.getColor(R.color.white))
                ResUtils.getDrawable2(R.drawable.shape_454647_2)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: MaxcoBaseSymbolModel) {
        val clRoot = holder.getView<ConstraintLayout>(R.id.cl_item_trade_main_new_list)
        val bidChange: Double = item.getBID_CHANGE()

        val nameSp = SpanUtils().append(item.title).setBold()
        val spreadSp = SpanUtils().append("- ${StringUtils.getSpread(item)} -")
        val bidSp =
            SpanUtils().append(StringUtils.getStringByDigits(item.bid, item.digits)).setBold()
        // Change is 0 when bid is empty or baseOpen is not positive. For example, bid 1.2050 and
        // baseOpen 1.2000 give a change of 0.0050 and a ratio of about 0.004167 for
        // formatPercentage.
        val change = if (item.bid.isNotEmpty() && item.baseOpen.toDouble() > 0) {
            DoubleUtil.parseDouble(item.bid) - item.baseOpen.toDouble()
        } else {
            0.0
        }
        // Guards the division below, so a non-positive baseOpen yields a fixed 0.00% string.
        val changePercent = if (item.baseOpen.toDouble() > 0) {
            DoubleUtil.formatPercentage(change / item.baseOpen.toDouble())
        } else {
            "0.00%"
        }

        // A + prefix is added only for positive changes, giving text shaped like
        // +<change>(<percent>).
        val priceRate =
            "${if (change > 0) "+" else ""}${StringUtils.getStringByDigits(change, item.digits)}($changePercent)"
        val priceRateSp = SpanUtils().append(priceRate)

        // 灰色模式
        if (item.isGray) {
            nameSp.setForegroundColor(ResUtils.getColor(R.color.color_e0ffffff))
            spreadSp.setForegroundColor(ResUtils.getColor(R.color.color_75ffffff))
            bidSp.setForegroundColor(ResUtils.getColor(R.color.white))
            priceRateSp.setForegroundColor(ResUtils.getColor(R.color.color_e0ffffff))
        }

        // While the first element is refreshing, the rate keeps a neutral color instead of taking
        // its change color.
        if (symbols.isNotEmpty() && symbols[0].isRefreshing) {
            nameSp.setForegroundColor(ResUtils.getColor(R.color.color_e0ffffff))
            spreadSp.setForegroundColor(ResUtils.getColor(R.color.color_75ffffff))
            priceRateSp.setForegroundColor(ResUtils.getColor(R.color.color_e0ffffff))
        } else {
            nameSp.setForegroundColor(ResUtils.getColor(R.color.color_e0ffffff))
            spreadSp.setForegroundColor(ResUtils.getColor(R.color.color_75ffffff))
            priceRateSp.setForegroundColor(ResUtils.getColor(pickChangeColor(change)))
        }

        holder.setText(R.id.tv_trade_main_symbol_name, nameSp.create())
        holder.setText(R.id.tv_trade_main_symbol_spread, spreadSp.create())
        val bidPriceView = holder.getView<TextView>(R.id.tv_bid_price)
        // This must run before bidSp.create(), because buildBidBackground also sets the bid text
        // color on bidSp.
        bidPriceView.background = this.buildBidBackground(
            bidSp,
            bidChange,
            symbols.isNotEmpty() && symbols[0].isRefreshing
        )
        holder.setText(R.id.tv_bid_price, bidSp.create())
        holder.setText(R.id.tv_price_rate, priceRateSp.create())
        val symbolLogoOne: MaxcoCustomSymbolImageView =
            holder.getView(R.id.iv_symbol_logo_one)
        symbolLogoOne.setIcons(item.icons, item.title)

        // 账户状态为 2 或列表刷新中时半透明显示
        clRoot.alpha =
            if (UserManager.accountStatus != 2 && !(symbols.isNotEmpty() && symbols[0].isRefreshing)) 1f else 0.5f
    }

}
