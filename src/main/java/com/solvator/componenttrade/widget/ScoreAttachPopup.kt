/*
 * Shows a horizontal attach popup with a single text label taken from a ScoreItemInfo, and closes
 * when that text is tapped. setInfo must be called before the popup is created, since onCreate
 * reads scoreInfo only once.
 */
package com.solvator.componenttrade.widget

import android.content.Context
import android.graphics.drawable.Drawable
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.widget.popupwindow.xpop.HorizontalAttachPopupView
import com.solvator.componenttrade.R
import com.solvator.componenttrade.databinding.WidgetUserScoreShowMarkviewBinding
import com.solvator.componenttrade.model.tradeaccount.ScoreItemInfo

class ScoreAttachPopup(mContext: Context) :
    HorizontalAttachPopupView<WidgetUserScoreShowMarkviewBinding>(mContext) {
    private var scoreInfo: ScoreItemInfo? = null

    override fun getImplLayoutId(): Int {
        return R.layout.widget_user_score_show_markview
    }

    fun setInfo(info: ScoreItemInfo) = this.apply {
        this.scoreInfo = info
    }


    override fun getPopupBackground(): Drawable {
        return ResUtils.getDrawable(R.drawable.empty_drawable)
    }

    override fun onCreate() {
        super.onCreate()
        // If no info was set, or its label is null, the text is set to null.
        mBinding?.markText?.text = scoreInfo?.label
        mBinding?.markText?.setOnClickListener { dismiss() }
    }
}
