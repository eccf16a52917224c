/*
 * Shows a status strip for the socket connection and the online-order state, driven by a two-bit
 * flag where bit 0 means the socket is disconnected and bit 1 means the order list is empty. Each
 * mark, clear or order-check method updates the flag and then calls refreshStatus. refreshStatus
 * picks one of three displays: everything hidden, a spinning "connecting" indicator, or a bold red
 * reconnect prompt. The connecting state comes from NewAppSocket and takes precedence over both
 * flag bits. Taps are forwarded to viewListener only while a bit is set.
 */
package com.selveria.componenthome.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.SpanUtils
import com.selveria.componenthome.R
import com.selveria.componenthome.databinding.HomeViewSocketStatusBinding
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.isVisible
import com.solvator.basiclib.expand.view.setVisibleIfTrue
import com.solvator.basiclib.manager.OnlineOrderDataManager
import com.solvator.basiclib.manager.socketio.NewAppSocket

/**
 * 自定义view，展示socket连接状态和在线订单状态。
 * 其中socket优先级高于订单。
 */
class SocketStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set once in init; it is only null if inflation yields nothing.
     */
    private var binding: HomeViewSocketStatusBinding? = null

    /**
     * 目前状态标示，用低位第一位和低位第二位分别表示socket和在线订单状态。
     * 1:代表异常（socket断连或在线订单为空）
     * 0:代表正常（socket连接或在线订单有内容）
     */
    private var statusFlag = 0

    /**
     * Built lazily by showConnecting; hideAll and showReconnect cancel it and drop it, so the next
     * connecting display builds a new one.
     */
    private var animator: ObjectAnimator? = null

    var viewListener: ViewListener? = null

    init {
        // Passing true as attachToRoot inflates the layout directly into this LinearLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.home_view_socket_status, this, true)
        binding?.layout?.setOnClickListener { onStatusClick() }
        // The flag is still 0 here, so this call only runs refreshStatus to match the initial
        // display to the socket state.
        clearSocketDisconnected()
    }

    private fun onStatusClick() {
        // The click is forwarded when any flag is set (1 = socket disconnected, 2 =
        // orders empty); with none set, nothing is sent.
        if (statusFlag != 0) {
            viewListener?.onViewClick()
        }
    }

    /**
     * 全部隐藏
     */
    private fun hideAll() {
        binding?.ivLoading?.setVisibleIfTrue(false)
        binding?.ivWarning?.setVisibleIfTrue(false)
        binding?.tvStatus?.setVisibleIfTrue(false)
        animator?.cancel()
        animator = null
    }

    /**
     * The branch order sets the priority. With flag 0b10 and the socket connected, the first test
     * fails, the socket is not connecting and bit 0 is clear, so bit 1 selects the reconnect
     * prompt. With flag 0 and a socket neither connected nor connecting, no branch matches and the
     * display stays as it was.
     */
    fun refreshStatus() {
        if (statusFlag == 0 && NewAppSocket.Manager.instance.isConnected()) {
            //socket正常连接，且无异常状态
            hideAll()
        } else if (NewAppSocket.Manager.instance.isConnecting()) {
            //socket连接中
            if (binding?.ivLoading?.isVisible != true) {
                // Skipped while the spinner is already visible, so repeated refreshes do not reset
                // the text or restart the animation.
                showConnecting()
            }
        } else if (statusFlag and 0b1 != 0) {
            //socket断开
            showReconnect()
        } else if (statusFlag and 0b10 != 0) {
            //订单异常
            showReconnect()
        }
    }

    private fun showReconnect() {
        binding?.ivLoading?.setVisibleIfTrue(false)
        binding?.ivWarning?.setVisibleIfTrue(true)
        binding?.tvStatus?.setVisibleIfTrue(true)
        binding?.tvStatus?.text = SpanUtils()
            .append(ResUtils.getString2(com.solvator.basiclib.R.string.reconnect_now2))
            .setForegroundColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_de4350))
            .setBold()
            .create()
        animator?.cancel()
        animator = null
    }

    fun showConnecting() {
        binding?.ivLoading?.setVisibleIfTrue(true)
        binding?.ivWarning?.setVisibleIfTrue(false)
        binding?.tvStatus?.setVisibleIfTrue(true)
        binding?.tvStatus?.text = SpanUtils()
            .append(ResUtils.getString2(com.solvator.basiclib.R.string.socket_connecting))
            .setForegroundColor(ResUtils.getColor(com.solvator.basiclib.R.color.white_70))
            .create()
        if (animator == null) {
            // Rotates ivLoading through one turn every 800 ms and repeats until it is cancelled.
            animator = ObjectAnimator.ofFloat(binding?.ivLoading, "rotation", 0f, 359f)
            animator?.apply {
                duration = 800
                interpolator = LinearInterpolator()
                repeatCount = ObjectAnimator.INFINITE
            }
        }
        animator?.start()
    }

    /**
     * 标记socket断连
     */
    fun markSocketDisconnected() {
        statusFlag = statusFlag or 0b1
        refreshStatus()
    }

    fun hasStatus(): Boolean {
        return statusFlag != 0
    }

    /**
     * Clears both bits without calling refreshStatus, so the display keeps its old state until the
     * next refresh.
     */
    fun resetStatus() {
        statusFlag = 0
    }

    /**
     * 重新检测订单状态
     */
    fun onOnlineOrdersChanged() {
        //这里只判断是否为空，不判断具体内容
        val symbols = OnlineOrderDataManager.getInstance().symbols
        // Only emptiness is checked. For example, flag 0b01 with no symbols becomes 0b11, and with
        // symbols it stays 0b01.
        statusFlag = if (symbols == null || symbols.isEmpty()) {
            statusFlag or (0b1 shl 1)
        } else {
            statusFlag and (0b1 shl 1).inv()
        }
        refreshStatus()
    }

    /**
     * 清除socket断开标记
     */
    fun clearSocketDisconnected() {
        // Clears only the socket bit and keeps the order bit, so 0b11 becomes 0b10 and the
        // reconnect prompt can remain.
        statusFlag = statusFlag and 0b1.inv()
        refreshStatus()
    }

    fun setListener(listener: ViewListener?) {
        viewListener = listener
    }

    /**
     * The socket is connected again: the disconnected mark is cleared.
     */
    fun showConnected() {
        clearSocketDisconnected()
    }

    fun showDisconnected() {
        markSocketDisconnected()
    }

    /**
     * Socket data arrived, so the order state is checked again.
     */
    fun onDataLoaded() {
        onOnlineOrdersChanged()
    }

    /**
     * True while the socket is marked disconnected.
     */
    fun needsReconnect(): Boolean {
        // Ignores the order bit, unlike hasStatus, which reports either bit.
        return statusFlag and 0b1 != 0
    }

    interface ViewListener {
        /**
         * view被点击
         */
        fun onViewClick()
    }
}
