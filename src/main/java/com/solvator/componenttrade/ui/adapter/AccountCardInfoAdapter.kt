/*
 * Binds each account-card model to a row showing its title and icon resource, and sends a
 * throttled tap on the whole row to the item's own optional action, passing the item back to it.
 */
package com.solvator.componenttrade.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.componenttrade.R
import com.solvator.componenttrade.model.datamodel.AccountGeneralDataModel
import com.solvator.quickadapter.AdapterWrap

class AccountCardInfoAdapter(
    list: MutableList<AccountGeneralDataModel>
) : AdapterWrap<AccountGeneralDataModel, BaseViewHolder>(
    R.layout.trade_item_card_account_info,
    list
) {

    var dataList: MutableList<AccountGeneralDataModel> = list

    override fun convert(holder: BaseViewHolder, item: AccountGeneralDataModel) {
        holder.getView<TextView>(R.id.tv_card)
            .text = item.title

        holder.getView<ImageView>(R.id.iv_icon)
            .setImageResource(item.iconResId)

        holder.itemView.setThrottledClick {
            // Items whose action is null simply ignore the tap.
            item.action?.invoke(item)
        }
    }
}
