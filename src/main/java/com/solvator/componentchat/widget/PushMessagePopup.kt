/*
 * Shows a centred popup that asks the user to turn on notifications. The close icon just
 * dismisses, while the turn-on button opens the notification settings through
 * MaxcoNotificationsUtil and then dismisses. Both paths then call the listener given to
 * setCloseListener, if one was set. Both buttons use throttled clicks.
 */
package com.solvator.componentchat.widget

import android.content.Context
import android.view.View
import com.selveria.dcfx.ui.ViewCacheFactory
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.utils.MaxcoNotificationsUtil
import com.solvator.basiclib.widget.popupwindow.xpop.CenterPopupBindingView
import com.solvator.componentchat.R
import com.solvator.componentchat.databinding.LayoutPushMessagePopBinding

class PushMessagePopup(context: Context) : CenterPopupBindingView<LayoutPushMessagePopBinding>(context) {
    var viewCache: MutableMap<Int, View> = ViewCacheFactory.newViewCache(context)

    override fun getImplLayoutId(): Int {
        return R.layout.layout_push_message_pop
    }

    override fun initPopupContent() {
        super.initPopupContent()
        // The popup is dismissed before the listener runs, so the listener sees it already
        // closing.
        mBinding.ivPushMessageClose.setThrottledClick {
            dismiss()
            closeListener?.onCloseClick()
        }
        mBinding.btnTurnOn.setThrottledClick {
            MaxcoNotificationsUtil.toSetNotification(context)
            dismiss()
            closeListener?.onCloseClick()
        }
    }

    private var closeListener:OnPushMessageCloseListener? = null

    override fun getMaxWidth(): Int {
        return 0
    }
    fun setCloseListener(listener: OnPushMessageCloseListener): PushMessagePopup {
        closeListener = listener
        return this
    }

    interface OnPushMessageCloseListener {
        fun onCloseClick()
    }
}
