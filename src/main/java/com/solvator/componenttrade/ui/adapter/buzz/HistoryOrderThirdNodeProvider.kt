/*
 * Binds third-level history nodes (view type 2), which show balance movements rather than trades.
 * The title is a deposit or withdrawal label chosen from the command and the sign of Profit. Below
 * it come the formatted open time and a colored profit amount.
 */
package com.solvator.componenttrade.ui.adapter.buzz

import android.annotation.SuppressLint
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.basiclib.constants.Constants
import com.solvator.basiclib.data.viewmodel.MaxcoHistoryThirdNodeModel
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.utils.TimeUtils
import com.solvator.basiclib.manager.UserManager
import com.solvator.basiclib.utils.DoubleUtil
import com.solvator.basiclib.utils.StringUtils
import com.solvator.componenttrade.R
import com.solvator.componenttrade.widget.helper.OrderModelCoverHelp
import java.util.TimeZone

class HistoryOrderThirdNodeProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.item_history_order_three

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val node = item as? MaxcoHistoryThirdNodeModel ?: return
        // Credit commands use the credit_deposit or credit_withdrawal strings, and every other
        // command uses the plain deposit or withdrawal ones. In both cases Profit > 0 picks
        // deposit, so zero or a negative amount is labelled a withdrawal; for example, a Profit of
        // 0.0 shows withdrawal.
        if (node.cmd == Constants.OrdersOfFollowTrade.TradeReply.Credit.value) {
            helper.setText(R.id.item_order_title,
                    ResUtils.getString2(if (node.Profit > 0) com.solvator.basiclib.R.string.credit_deposit else com.solvator.basiclib.R.string.credit_withdrawal))
        } else {
            helper.setText(R.id.item_order_title,
                    ResUtils.getString2(if (node.Profit > 0) com.solvator.basiclib.R.string.deposit else com.solvator.basiclib.R.string.withdrawal))
        }
        // open time is in seconds; shown converted from the default zone to UTC
        val openTime = TimeUtils.formatDateWithTimeZone(com.blankj.utilcode.util.TimeUtils.millis2Date(node.OpenTime * 1000L), TimeZone.getDefault(), TimeZone.getTimeZone("UTC"), UserManager.getUserLevel())
        // The profit text uses the same half-up comma format and style helper as the first-level
        // row. Its color comes from OrderModelCoverHelp.getPriceColor applied to the raw Profit.
        helper.setText(R.id.item_order_time, openTime)
                .setText(R.id.item_order_profit, SpanUtils().append(StringUtils.getChangeAccountNetValueTextStyle(DoubleUtil.setCommaHalf_upDouble(node.Profit), 15, 12, context, false, false)).setBold().create())
                .setTextColor(R.id.item_order_profit, OrderModelCoverHelp.getPriceColor(node.Profit))
    }
}
