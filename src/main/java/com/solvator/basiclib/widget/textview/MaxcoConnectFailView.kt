/*
 * Shows a status bar for the socket connection and account state, driven by the bit mask
 * showStatus in the companion object. Callers set or clear one bit through
 * showSocketConnectFailed, showSymbolsStatus, stopSocketConnect or showAccountErrorStatus, and
 * each then calls showInfo. showInfo reads NewAppSocket's state and the mask to pick one display:
 * hidden, spinner, socket failure or an account message. Each display method sets visibility,
 * enabled state, constraint layout, text and colors together. The spinning animator is created
 * lazily, cancelled on detach and restarted on attach while the spinner is visible. Because
 * showStatus lives in the companion, every instance reads the same mask until resetShowStatus
 * clears it.
 */
package com.solvator.basiclib.widget.textview

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.blankj.utilcode.util.SpanUtils
import com.solvator.basiclib.R
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.isVisible
import com.solvator.basiclib.manager.AccountManager
import com.solvator.basiclib.manager.OnlineOrderDataManager
import com.solvator.basiclib.manager.UserManager
import com.solvator.basiclib.manager.socketio.NewAppSocket

class MaxcoConnectFailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var tvFailedView: TextView? = null
    private var ivConnecting: ImageView? = null
    private var clParentView: ConstraintLayout? = null

    /**
     * Rotation animator for ivConnecting; it stays null until showConnecting first needs it and is
     * set back to null by dismissConnecting, so the next spinner gets a fresh animator.
     */
    private var animator: ObjectAnimator? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_socket_connect_failed, this).also {
            clParentView = it.findViewById(R.id.failed_view_parent)
            tvFailedView = it.findViewById(R.id.tv_quote_failed)
            ivConnecting = it.findViewById(R.id.iv_connecting)
        }
    }

    /**
     * Restarts the spinner after reattachment, since onDetachedFromWindow cancels the animator but
     * leaves ivConnecting visible.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (ivConnecting?.visibility == View.VISIBLE) {
            showConnecting(ivConnecting)
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * Public entry that redraws from the current mask without changing it.
     */
    fun initShowConnectView() {
        showInfo()
    }

    private fun showInfo() {
        // The view is hidden only when no bit is set and the socket is connected. With mask 0 and
        // a socket that is neither connected nor connecting, no branch below matches and the view
        // keeps its previous look.
        if (showStatus == 0 && NewAppSocket.Manager.instance.isConnected()) {
            setConnectFailedViewGone()
            return
        }
        // While connecting, only the spinner is made to show; text, colors and the mask are left
        // untouched, so this branch wins over any error bits.
        if (NewAppSocket.Manager.instance.isConnecting()) {
            if (ivConnecting?.isVisible != true) {
                showConnecting(ivConnecting)
            }
        } else {
            //socket连接失败
            if (showStatus and SOCKET_ERROR != 0) {
                socketFailed()
            } else if (showStatus and SYMBOLS_ERROR != 0) {
                //交易品种不匹配
                socketFailed()
            } else if (showStatus and ACCOUNT_ERROR != 0) {
                //账号状态异常
                accountErrorStatus()
            }
        }
    }

    /**
     * Account data is re-read at display time. An empty or null list falls back to the socket
     * failure look, and read-only is checked before accountStatus 2. If neither holds, the view is
     * left unchanged.
     */
    private fun accountErrorStatus() {
        val accountList = AccountManager.getAccountList()
        if (accountList.isNullOrEmpty()) {
            socketFailed()
        } else if (UserManager.isReadonly) {
            //普通账号不可交易
            showNormalAccountUnableTradeFailed()
        } else if (UserManager.accountStatus == 2) {
            //普通账号已禁用
            showNormalAccountDisableFailed()
        }
    }

    /**
     * 消失loading并重置状态
     */
    private fun dismissConnecting(ivConnecting: ImageView?) {
        ivConnecting?.visibility = View.GONE
        animator?.cancel()
        animator = null
    }

    private fun setAccountStatusConstraintSet() {
        clParentView?.let {
            // Width and height are set on the params before clone, because clone copies each
            // child's current size into the set and applyTo writes it back; cloning first would
            // restore the old size.
            val param = tvFailedView?.layoutParams as? ConstraintLayout.LayoutParams
            param?.width = ViewGroup.LayoutParams.MATCH_PARENT
            param?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            tvFailedView?.layoutParams = param
            val constraintSet = ConstraintSet()
            constraintSet.clone(it)
            val textViewId = R.id.tv_quote_failed
            // Pinned to all four parent edges with MATCH_PARENT width, the text spans the whole
            // bar, while the spinner's constraints are left as they were.
            constraintSet.connect(textViewId, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
            constraintSet.connect(textViewId, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
            constraintSet.connect(textViewId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            constraintSet.connect(textViewId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            constraintSet.applyTo(it)
        }
    }

    private fun setSocketStatusConstraintSet() {
        clParentView?.let {
            val param = tvFailedView?.layoutParams as? ConstraintLayout.LayoutParams
            param?.width = ViewGroup.LayoutParams.WRAP_CONTENT
            param?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            tvFailedView?.layoutParams = param
            val constraintSet = ConstraintSet()
            constraintSet.clone(it)
            val imageViewId = R.id.iv_connecting
            // Image and text are connected to each other between the parent's left and right
            // edges, forming a horizontal chain that keeps the spinner directly left of the
            // wrap-content text, both centered vertically.
            constraintSet.connect(imageViewId, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
            val textViewId = R.id.tv_quote_failed
            constraintSet.connect(imageViewId, ConstraintSet.RIGHT, textViewId, ConstraintSet.LEFT)
            constraintSet.connect(imageViewId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            constraintSet.connect(imageViewId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

            constraintSet.connect(textViewId, ConstraintSet.LEFT, imageViewId, ConstraintSet.RIGHT)
            constraintSet.connect(textViewId, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
            constraintSet.connect(textViewId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            constraintSet.connect(textViewId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

            constraintSet.applyTo(it)
        }
    }

    /**
     * socket连接失败
     */
    private fun socketFailed() {
        setVisibility(View.VISIBLE)
        ivConnecting?.visibility = View.GONE
        dismissConnecting(ivConnecting)
        // This is the only display that enables the view, and the only one whose text carries the
        // underlined bold second string; the spinner and account states disable it.
        setEnabled(true)
        setSocketStatusConstraintSet()

        // SpanUtils applies setUnderline and setBold to the last appended piece, so only the
        // reconnect string is styled, not the failure text or the space.
        tvFailedView?.text = SpanUtils()
            .append(ResUtils.getString2(R.string.quote_connect_failed2))
            .append(" ")
            .append(ResUtils.getString2(R.string.reconnect_now2))
            .setUnderline()
            .setBold()
            .create()
        clParentView?.setBackgroundColor(ResUtils.getColor(R.color.color_80091d))
        tvFailedView?.setTextColor(ResUtils.getColor(R.color.color_e0ffffff))
    }

    private fun setConnectFailedViewGone() {
        setVisibility(View.GONE)
        dismissConnecting(ivConnecting)
    }

    /**
     * 普通账号不可交易
     */
    private fun showNormalAccountUnableTradeFailed() {
        setVisibility(View.VISIBLE)
        ivConnecting?.visibility = View.GONE
        dismissConnecting(ivConnecting)
        setEnabled(false)
        setAccountStatusConstraintSet()

        tvFailedView?.text = ResUtils.getString2(R.string.cannot_trade_text)
        clParentView?.setBackgroundColor(ResUtils.getColor(R.color.color_80590d))
        tvFailedView?.setTextColor(ResUtils.getColor(R.color.color_e0ffffff))
    }

    /**
     * 普通账号 已禁用
     */
    private fun showNormalAccountDisableFailed() {
        setVisibility(View.VISIBLE)
        ivConnecting?.visibility = View.GONE
        dismissConnecting(ivConnecting)
        setEnabled(false)
        setAccountStatusConstraintSet()

        tvFailedView?.text = ResUtils.getString2(R.string.account_disabled_text)
        clParentView?.setBackgroundColor(ResUtils.getColor(R.color.color_80091d))
        tvFailedView?.setTextColor(ResUtils.getColor(R.color.color_e0ffffff))
    }

    /**
     * 正在连接...
     */
    fun showSocketConnecting() {
        // Sets the connecting look directly without touching showStatus, so a later showInfo call
        // may replace it according to the mask and socket state.
        setEnabled(false)
        setVisibility(View.VISIBLE)
        ivConnecting?.visibility = View.VISIBLE
        tvFailedView?.text = ResUtils.getString2(R.string.socket_connecting)
        setSocketStatusConstraintSet()

        clParentView?.setBackgroundColor(ResUtils.getColor(R.color.color_1c1c1e))
        tvFailedView?.setTextColor(ResUtils.getColor(R.color.color_e0ffffff))
        showConnecting(ivConnecting)
    }

    fun showSocketConnectFailed() {
        // Adds SOCKET_ERROR to the mask, e.g. mask 4 becomes 5, and showInfo then shows the socket
        // failure because that bit is checked first.
        showStatus = showStatus or SOCKET_ERROR
        showInfo()
    }

    fun showSymbolsStatus() {
        val map = OnlineOrderDataManager.getInstance().symbolList
        // A null or empty symbol list sets SYMBOLS_ERROR; otherwise it is cleared with and plus
        // inv, so mask 3 becomes 1 while the other bits stay.
        showStatus = if (map.isNullOrEmpty()) {
            showStatus or SYMBOLS_ERROR
        } else {
            showStatus and SYMBOLS_ERROR.inv()
        }
        showInfo()
    }

    fun stopSocketConnect() {
        // Clears only SOCKET_ERROR: mask 5 becomes 4, so unless the socket is connecting or mask
        // is 0, showInfo moves on to the account message.
        showStatus = showStatus and SOCKET_ERROR.inv()
        showInfo()
    }

    fun showAccountErrorStatus() {
        val accountList = AccountManager.getAccountList()
        // Sets ACCOUNT_ERROR under the same three conditions that accountErrorStatus later tests,
        // so a set bit normally leads to a visible message.
        showStatus = if (accountList.isNullOrEmpty() || UserManager.accountStatus == 2 || UserManager.isReadonly) {
            showStatus or ACCOUNT_ERROR
        } else {
            showStatus and ACCOUNT_ERROR.inv()
        }
        showInfo()
    }

    /**
     * 显示loading
     */
    private fun showConnecting(ivConnecting: ImageView?) {
        // The animator is built once and reused: 0 to 359 degrees over 800 ms, linear, repeating
        // forever. start() runs on each call, so an animator that is already running restarts.
        ivConnecting?.visibility = View.VISIBLE
        val connectAnimator = animator
        if (connectAnimator == null) {
            animator = ObjectAnimator.ofFloat(ivConnecting, "rotation", 0F, 359F).apply {
                duration = 800L
                interpolator = LinearInterpolator()
                repeatCount = ValueAnimator.INFINITE
            }
        }
        animator?.start()
    }

    /**
     * 体验金过期
     */
    private fun showDemoAccountIsExpire() {
        setVisibility(View.VISIBLE)
        ivConnecting?.visibility = View.GONE
        dismissConnecting(ivConnecting)
        setEnabled(false)
        setAccountStatusConstraintSet()

        tvFailedView?.text = ResUtils.getString2(R.string.demo_account_expired)
        clParentView?.setBackgroundColor(ResUtils.getColor(R.color.color_80242c))
        tvFailedView?.setTextColor(ResUtils.getColor(R.color.color_e0ffffff))
    }

    companion object {
        const val TAG_ConnectFailView = "ConnectFailView"
        //socket连接失败
        const val SOCKET_ERROR = 1
        //交易品种不匹配
        const val SYMBOLS_ERROR = 2
        //账号状态异常
        const val ACCOUNT_ERROR = 4

        /**
         * Bit mask of SOCKET_ERROR, SYMBOLS_ERROR and ACCOUNT_ERROR, where 0 means no error.
         * Because it is held in the companion, it is shared by all instances and outlives any one
         * view.
         */
        var showStatus = 0

        //重置数据
        fun resetShowStatus() {
            showStatus = 0
        }
    }

}
