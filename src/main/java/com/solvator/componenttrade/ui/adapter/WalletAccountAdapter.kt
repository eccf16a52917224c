/*
 * Lists wallet accounts in trade_item_wallet_account. Each row shows the account id with an "A/C "
 * prefix and a styled balance line, and the divider under the last row is hidden.
 */
package com.solvator.componenttrade.ui.adapter

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.utils.DoubleUtil
import com.solvator.componenttrade.R
import com.solvator.componenttrade.model.datamodel.WalletAccountDataModel
import com.solvator.quickadapter.AdapterWrap

class WalletAccountAdapter(data: MutableList<WalletAccountDataModel>) :
    AdapterWrap<WalletAccountDataModel, BaseViewHolder>(
        R.layout.trade_item_wallet_account, data
    ) {

    override fun convert(holder: BaseViewHolder?, item: WalletAccountDataModel?) {
        item?.let {
            holder?.setText(R.id.tv_account, "A/C ".plus(it.accountId))
            // The foreground color applies only to the label, followed by two spaces, then the
            // comma-formatted balance with a " USD" suffix.
            val span = SpanUtils()
                .append(ResUtils.getString2(R.string.trade_balance))
                .setForegroundColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_75ffffff))
                .append("  ")
                .append(DoubleUtil.addUSDUnitOf2DecimalAndSetComma(it.balance) + " USD")
                .create()
            holder?.setText(R.id.tv_balance, span)
            // The row index comes from indexOf on the adapter data, so equal items resolve to the
            // first match. For example, with size 3, only a match at index 2 hides the divider.
            val isLastOne = data.indexOf(it) == data.size - 1
            holder?.setVisible(R.id.view_divider, !isLastOne)
        }
    }
}
