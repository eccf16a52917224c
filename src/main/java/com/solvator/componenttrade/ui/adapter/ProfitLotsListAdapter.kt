/*
 * Binds trade-info rows with a name, a profit text and a lots text taken from the score info's
 * description. When score info is present, the score view is shown and a tap anywhere on the row
 * opens a popup. That popup sits to the left of the score view and shows the same info. Without
 * score info, the score view is hidden and the row does nothing on tap.
 */
package com.solvator.componenttrade.ui.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.basiclib.widget.popupwindow.xpop.PopupPosition
import com.solvator.basiclib.widget.popupwindow.xpop.XPopup
import com.solvator.componenttrade.R
import com.solvator.componenttrade.model.tradeaccount.ScoreItemInfo
import com.solvator.componenttrade.model.tradeaccount.TradeInfoItemBean
import com.solvator.componenttrade.widget.ScoreAttachPopup
import com.solvator.componenttrade.widget.ScoreView
import com.solvator.quickadapter.AdapterWrap

class ProfitLotsListAdapter(dateList: MutableList<TradeInfoItemBean>, type: Int = 0) :
    AdapterWrap<TradeInfoItemBean, BaseViewHolder>(
        R.layout.followtraders_item_score,
        dateList
    ) {

    override fun convert(holder: BaseViewHolder, item: TradeInfoItemBean) {
        holder
            .setText(R.id.tv_name, item.title)
            .setText(R.id.tv_profit, item.content)
            .setText(R.id.tv_lots, item.scoreItemInfo?.description?.toString())

        val scoreItemInfo = item.scoreItemInfo
        // Score view and click are bound only when scoreItemInfo is non-null; otherwise this bind
        // hides the score view and clears the click.
        scoreItemInfo?.let {
            holder.getView<ScoreView>(R.id.score_view).visibility = View.VISIBLE
            holder.getView<ScoreView>(R.id.score_view).setScoreItemInfo(scoreItemInfo)
            holder.getView<ConstraintLayout>(R.id.cl_root).setOnClickListener {
                showScorePopup(holder, scoreItemInfo, it)
            }
        } ?: run {
            // INVISIBLE keeps the score view's space in the layout, so rows with and without a
            // score have the same layout.
            holder.getView<ScoreView>(R.id.score_view).visibility = View.INVISIBLE
            // Rows are recycled, so without this call a row first bound with score info would keep
            // its popup listener after being rebound to an item without one.
            holder.getView<ConstraintLayout>(R.id.cl_root).setOnClickListener(null)
        }
    }

    /**
     * The popup is anchored to this row's score view and closes on a touch or press outside it.
     */
    private fun showScorePopup(holder: BaseViewHolder, scoreItemInfo: ScoreItemInfo, it: View) {
        XPopup.Builder(context)
            .popupPosition(PopupPosition.Left)
            .dismissOnTouchOutside(true)
            .dismissOnDownOutside(true)
            .dismissWithoutInterceptEvent(false)
            .hasShadowBg(false)
            .atView(holder.getView<ScoreView>(R.id.score_view))
            .asCustom(ScoreAttachPopup(context).setInfo(scoreItemInfo))
            .show()
    }
}
