/*
 * Shows a popup list of label and icon-resource pairs and places it next to an anchor view.
 * setData loads the pairs, setItemSelectedCallback registers the handler, and a tap on a row
 * passes its position to that handler and then dismisses the popup. showAtAnchor measures the
 * content, puts it below the anchor when the anchor's centre lies in the upper half of the window
 * and above it otherwise, and lines it up with the anchor's right edge for sent messages or left
 * edge for others. The setters return the popup so calls can be chained before showAtAnchor.
 */
package com.solvator.componentchat.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import cn.wildfirechat.message.core.MessageDirection
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.componentchat.R
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.widget.popupwindow.xpop.XPopupUtils
import com.solvator.quickadapter.AdapterWrap

/**
 * 消息列表弹框
 */
class MessageListPopupWindow @JvmOverloads constructor(
    mContext: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    PopupWindow(mContext, attrs, defStyleAttr) {
    private val context = mContext
    val adapter: AdapterWrap<Pair<String, Int>, BaseViewHolder> = MessagePopupAdapter()
    var items: MutableList<Pair<String, Int>> = mutableListOf()
    var rv: RecyclerView? = null
    private var itemSelectedCallback: ((Int) -> Unit)? = null

    init {
        val layoutId = com.solvator.basiclib.R.layout._xpopup_attach_impl_list
        val view = LayoutInflater.from(context).inflate(layoutId, null)
        setContentView(view)
        rv = view.findViewById(R.id.recyclerView)
        isOutsideTouchable = true
        animationStyle = R.style.PopupContextAnimation
        isFocusable = true
        inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED
        contentView.isFocusableInTouchMode = true

        // The callback runs before dismiss, and only if one was set.
        adapter.setOnItemClickListener { _, _, position ->
            itemSelectedCallback?.invoke(position)
            dismiss()
        }
        rv?.adapter = adapter
    }

    /**
     * Sets a callback for when the user selects an item.
     *
     * @param selector A lambda function invoked with the selected position.
     */
    fun setItemSelectedCallback(selector: (Int) -> Unit): MessageListPopupWindow {
        itemSelectedCallback = selector
        return this
    }


    /**
     * Replaces the items in place and passes that same items list to the adapter.
     */
    fun setData(data: List<Pair<String, Int>>): MessageListPopupWindow {
        this.items.clear()
        this.items.addAll(data)
        adapter.setNewInstance(items)
        return this
    }

    inner class MessagePopupAdapter :
        AdapterWrap<Pair<String, Int>, BaseViewHolder>(R.layout.adapter_message_popup_list, items) {
        /**
         * Rows get a background by where they sit: a lone row gets the all-round one, the first
         * the top one, the last the bottom one and the rest the middle one. indexOf compares pairs
         * by value, so a later duplicate of an earlier pair takes that earlier pair's background.
         */
        override fun convert(baseViewHolder: BaseViewHolder, item: Pair<String, Int>) {
            if (data.size == 1) {
                baseViewHolder.getView<LinearLayout>(R.id.ll_root)
                    .setBackground(ResUtils.getDrawable2(com.solvator.basiclib.R.drawable.chat_selector_menu_item_all))
            } else if (data.indexOf(item) == 0) {
                baseViewHolder.getView<LinearLayout>(R.id.ll_root)
                    .setBackground(ResUtils.getDrawable2(R.drawable.selector_message_pop_top))
            } else if (data.indexOf(item) == data.size - 1) {
                baseViewHolder.getView<LinearLayout>(R.id.ll_root)
                    .setBackground(ResUtils.getDrawable2(R.drawable.selector_message_pop_bottom))
            } else {
                baseViewHolder.getView<LinearLayout>(R.id.ll_root)
                    .setBackground(ResUtils.getDrawable2(R.drawable.selector_message_pop))
            }
            baseViewHolder.setText(R.id.tv_text, item.first)
            baseViewHolder.getView<ImageView>(R.id.iv_image).setImageResource(item.second)
        }
    }

    fun showAtAnchor(anchorView: View, direction: MessageDirection?): MessageListPopupWindow {
        // Measuring first gives measuredWidth and measuredHeight before the popup is shown, which
        // the placement below needs.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        val anchorViewX = location[0]
        val anchorViewY = location[1]
        val anchorRect = Rect(
            anchorViewX, anchorViewY, anchorViewX + anchorView.measuredWidth, anchorViewY + anchorView.measuredHeight
        )

        // Example: window height 2000, anchor top 1200 and bottom 1400; the centre 1300 is past
        // 1000, so with content 300 high the popup's top is 1200 - 300 = 900.
        val anchorY =
            if ((anchorRect.top + anchorRect.bottom) / 2 <= XPopupUtils.getWindowHeight(context) / 2) {
                anchorRect.bottom // 基准在中心线上方
            } else {
                anchorRect.top - contentView.measuredHeight

            }
        val view = (contentView as? ViewGroup)?.let {
            if (it.childCount > 0) {
                it.getChildAt(0)
            } else {
                null
            }
        }

        // Pushes the popup outward by the first child's elevation, cut to an int, or by 0 when
        // there is no child.
        val elevation = view?.elevation?.toInt() ?: 0
        if (direction == MessageDirection.Send) {
            // Example: anchor right 1000, content width 400 and elevation 8 give x = 1000 - 400 +
            // 8 = 608.
            this.showAtLocation(
                anchorView, Gravity.NO_GRAVITY,
                anchorRect.right - contentView.measuredWidth + elevation, anchorY
            )
        } else {
            this.showAtLocation(
                anchorView, Gravity.NO_GRAVITY,
                anchorRect.left - elevation, anchorY
            )
        }
        return this
    }
}
