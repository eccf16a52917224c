/*
 * Shows a queue of guide hints one after another, each as a QMUI popup anchored to a target view.
 * Steps are added with addGuide, then showGuide displays the head of the queue. When a popup is
 * dismissed by its right text, its right image or the timer, the dismiss listener removes that
 * step and shows the next. Every popup reuses the one content view inflated at construction, so
 * its text views keep their text between steps. Set the direction, timer and delay before
 * showGuide, since show reads them for each step.
 */
package com.solvator.basiclib.widget.popupwindow

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.view.ContextThemeWrapper
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.widget.R
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import java.util.LinkedList

class MaxcoGuidePopNew(private val mContext: Context) {

    /**
     * One guide step: the anchor view, the message, the right button text, the page number shown
     * before the slash, and pixel offsets passed to the popup.
     */
    class GuideBean(
        var preferredDirection: Int,
        var mView: View?,     // 目标view
        var mMessage: CharSequence?, //提示文案
        var mRight : CharSequence, // 右边按钮文案
        var mCount : CharSequence,  // 显示提示页
        var offsetX: Int,
        var offsetYWhenTop: Int,
        var mOffsetYWhenBottom: Int)

    private var isOpenTimeClose = false //  设置定时关闭，默认为 false

    /**
     * Default timer of ten seconds, used only when timed closing is switched on.
     */
    private var delayMillis = (10 * 1000L)

    /**
     * Pending steps in display order. The head is the step on screen, and it is removed when its
     * popup is dismissed.
     */
    private val mGuideBeans = LinkedList<GuideBean>()
    private var mDirection = 1

    private var mContentView: View? = null
    var countView: TextView? = null
        private set
    var messageView: TextView? = null
        private set
    var rightView: TextView? = null
        private set
    var rightImage: ImageView? = null
        private set

    var verLine: View? = null
        private set

    var clickListener: ClickListener? = null
        set(clickListener) {
            field = clickListener
        }

    init {
        initView()

    }

    private fun initView() {
        // 获得PopupWindow布局view
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.widget_guide_layout,null)

        // 提示文案
        messageView = mContentView?.findViewById(R.id.guide_tv_content)

        // 右边选项
        rightView = mContentView?.findViewById(R.id.guide_tv_known)
        // 页码，如1/2
        countView = mContentView?.findViewById(R.id.guide_tv_count)
        // 分隔
        verLine = mContentView?.findViewById(R.id.verLine)
        // 标志图片
        rightImage = mContentView?.findViewById(R.id.guide_im_right)

        // Returning true for the back key reports those key events as handled by the content view.
        mContentView?.setOnKeyListener { _, i, _ ->  // 拦截返回键
            i == KeyEvent.KEYCODE_BACK
        }


    }

    /**
     * 添加文案提示
     * */
    fun addGuide(view: View?, @StringRes stringRes: Int): MaxcoGuidePopNew {
        return addGuide(view, mContext.resources.getString(stringRes))
    }

    /**
     * 设置计时关闭
     * */
    fun setOpenTimeClose(openTimeClose : Boolean){
        isOpenTimeClose = openTimeClose
    }

    /**
     * 设置计时关闭
     * */
    fun setDelayMillis(delayMillis : Long){
        this.delayMillis = delayMillis
    }
    /**
     * 文案提示
     * */
    fun setMessage(message: CharSequence?): MaxcoGuidePopNew {
        messageView?.text = message
        return this
    }



    fun setMsgViewMaxWidth(maxPixels: Int) {
        messageView?.maxWidth = maxPixels
    }

    fun setRightView(rightMsg: CharSequence?) : MaxcoGuidePopNew{
        // Empty or null text leaves the old text in place. Since the content view is shared, a
        // step with an empty mRight keeps the previous step's or the layout's text.
        if(!TextUtils.isEmpty(rightMsg)){
            rightView?.text = rightMsg
            return this
        }else{
            return this
        }
    }

    private fun setCountMessage(countMessage: CharSequence?): MaxcoGuidePopNew {
        if(!TextUtils.isEmpty(countMessage)){
            countView?.text = countMessage
            return this
        }else{
            return this
        }
    }

    fun setPopDirection(mDirection: Int){
        this.mDirection = mDirection
    }


    fun showGuide() {
        // An empty queue makes this a no-op.
        if(0 >= mGuideBeans.size) return

        // The queue size at this moment becomes the fixed total for every step, so three added
        // guides show 1/3, 2/3 and 3/3 even as the queue shrinks.
        show(mGuideBeans.get(0),mGuideBeans.size)
    }
    private fun show(bean: GuideBean, totalCount : Int) {

        val popup = QMUIPopup(ContextThemeWrapper(mContext, R.style.guide_popup), mDirection)
        popup.setContentView(mContentView)
        popup.setAnimStyle(3)
        popup.setPopupLeftRightMinMargin(5)
        popup.setPositionOffsetX(bean.offsetX)
        popup.setPositionOffsetYWhenTop(bean.offsetYWhenTop)
        popup.setPositionOffsetYWhenBottom(bean.mOffsetYWhenBottom)

        // Dismissing fires the dismiss listener below, which moves the queue on to the next step.
        rightView?.setOnClickListener {
            popup.dismiss()
            clickListener?.run {
                onRightViewClick(it)
            }

        }
        rightImage?.setOnClickListener {
            popup.dismiss()
            clickListener?.run {
                onRightViewClick(it)
            }
        }

        popup.setOnDismissListener(object: PopupWindow.OnDismissListener{
            var size = mGuideBeans.size
            override fun onDismiss() {
                // 当前展示完毕，移出队列
                mGuideBeans.removeAt(0)
                // Detaches the shared content view from the container the popup placed it in. A
                // view can have only one parent, so the next popup could not take it otherwise.
                mContentView?.parent.run {
                    (this as ViewGroup).removeAllViews()
                }
                if(mGuideBeans.size > 0){
                    show(mGuideBeans.get(0),totalCount)
                }
            }
        })

        setMessage(bean.mMessage)
        setRightView(bean.mRight)
        // The count text joins the step's own number and the total, e.g. mCount "2" with a total
        // of 3 gives 2/3.
        setCountMessage(bean.mCount.toString() + "/" + totalCount)

        popup.show(bean.mView)
        if(isOpenTimeClose){
            // Handler() uses the calling thread's looper. After delayMillis the popup is
            // dismissed, which also advances the queue.
            val handler = Handler()
            handler.postDelayed({
                popup.dismiss()
            }, delayMillis)
        }
    }

    fun addGuide(view: View?, message: CharSequence?): MaxcoGuidePopNew {
        return addGuide(mDirection, view, message)
    }

    fun addGuide(preferredDirection: Int, view: View?, message: CharSequence?): MaxcoGuidePopNew {
        // The default count is the queue position at add time, so a guide added to a queue of two
        // gets 3. The offset above the anchor comes from dimension y15, and the other offsets are
        // zero.
        return addGuide(GuideBean(preferredDirection, view, message,"","${mGuideBeans.size + 1}",0, ResUtils.getDimension(R.dimen.y15).toInt(),0))
    }

    fun addGuide(guideBean: GuideBean): MaxcoGuidePopNew {
        mGuideBeans.add(guideBean)
        return this
    }
    interface ClickListener{
        /**
         * 点击监听事件回调方法
         *
         * @param v
         */
        fun onRightViewClick(v: View?)
    }

}
