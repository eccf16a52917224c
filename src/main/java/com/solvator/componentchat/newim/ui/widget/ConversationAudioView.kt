/*
 * Drives hold-to-record voice input: the bound button's touch listener starts recording on press,
 * tracks whether the finger has slid out to switch into cancel mode, and on release either cancels
 * or stops and reports the file. A full-screen popup, created lazily over the root view, shows
 * elapsed time, a slide or release hint, or a too-short notice. A handler re-runs a 100 ms tick
 * while isRecording is true, refreshing the time and aborting past the maximum. bindViews must
 * come before any touch, since the popup is anchored to rootView.
 */
package com.solvator.componentchat.newim.ui.widget

import android.content.Context
import android.os.Handler
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.componentchat.R
import com.solvator.componentchat.newim.audio.AudioRecorder
import java.io.File

/**
 * Description 语音视图
 */
class ConversationAudioView(private val context: Context):View.OnTouchListener {

    /**
     * 根控件
     */
    private var rootView: View? = null

    /**
     * 录制按钮控件
     */
    private var buttonView: View? = null

    /**
     * Created together with the recorder and dropped after a completed stop; it carries the
     * repeating duration tick.
     */
    private var handler: Handler? = null

    /**
     * 录音
     */
    private var audioRecorder: AudioRecorder? = null

    /**
     * 录音文件保存路径
     */
    private var audioFilePath: String? = null

    /**
     * 录音开始时间
     */
    private var recordStartTime: Long = 0


    // 最长录音时长，单位：毫秒
    private val maxDurationMillis = 60 * 1000

    // 最短录制时长，单位：毫秒
    private val minDurationMillis = 1000

    /**
     * 录音浮层
     */
    private var popupWindow: PopupWindow? = null

    /**
     * Receives state codes 0, 1 and 2 and the final file; when null, a stop only closes the popup
     * and reports nothing.
     */
    private var recordListener: OnRecordListener?=null

    /**
     * 浮层录音时长
     */
    private var durationText: TextView? = null

    /**
     * 浮层底部
     */
    private var bottomText: TextView? = null

    /**
     * 录音中提示语
     */
    private var recordingGroup: Group? = null

    /**
     * 是否在录制
     */
    private var isRecording = false

    /**
     * 短时间提示语
     */
    private var tooShortGroup:  Group? = null

    /**
     * 标记是否滑动到区域外
     */
    private var isCancelling = false

    /**
     * 延迟关闭过短提示浮层
     */
    private val dismissTooShortRunnable = Runnable { dismissTooShortPopupTask() }

    fun getRecordListener(): OnRecordListener? {
        return recordListener
    }

    /**
     * Makes this object the button's touch listener, so button must not be null; rootView becomes
     * the anchor the popup is shown over.
     */
    fun bindViews(rootView: View?,button: View?){
        this.rootView=rootView
        this.buttonView=button
        button!!.setOnTouchListener(this)
    }

    /**
     * Only drops the references; onTouch then ignores events because buttonView is null.
     */
    fun unbindViews(){
        this.rootView=null
        this.buttonView=null
    }

    fun getContext(): Context {
        return context
    }

    interface OnRecordListener{
        /**
         * 录音已完成
         */
        fun onRecordSuccess(audioFile: String?,duration: Int)

        /**
         * 录音时长超过了最长录音时长，将直接放弃录音。
         */
        fun onRecordTimeOut(audioFile: String?)

        //录音状态 start: 0, in_cancel: 1, end: 2
        fun onRecordStateChange(state: Int)
    }

    fun setRecordListener(recordListener: OnRecordListener?) {
        this.recordListener = recordListener
    }

    /**
     * Returns true for every event once a button is bound, so the view keeps delivering MOVE and
     * UP after DOWN. On MOVE the popup switches between the cancel hint and the normal hint, and
     * isCancelling decides on UP or CANCEL whether the take is discarded or delivered.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (this.buttonView == null) {
            return false
        }
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                startRecording()
            }

            MotionEvent.ACTION_MOVE -> {
                if (isRecording) {
                    isCancelling = if (isTouchOutside(v!!, event)) {
                        showCancelHint()
                        true
                    } else {
                        showPopup()
                        false
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isRecording) {
                    if (isCancelling) {
                        cancelRecording()
                    } else if (isRecording) {
                        stopRecording()
                    }
                }
            }
        }
        return true
    }

    /**
     * 开始录制
     */
    private fun startRecording() {
        // Clears a pending too-short dismissal left by an earlier short press, so it cannot close
        // the popup this press opens.
        buttonView?.removeCallbacks(dismissTooShortRunnable)
        isRecording = true
        // The recorder and handler are null after a completed stop, so a fresh pair is built;
        // after a cancel both are kept and reused.
        if (audioRecorder == null) {
            audioRecorder = AudioRecorder(context)
            handler = Handler()
        } else {
            handler?.removeCallbacks { this.dismissPopupTask() }
        }
        audioFilePath = createAudioFilePath()
        audioRecorder!!.startRecord(audioFilePath)
        recordStartTime = System.currentTimeMillis()
        showPopup()
        tickRecordTimer()
    }

    private fun dismissPopupTask() {
        dismissPopup()
    }

    /**
     * Each take gets a new file under cache/audio named by the current milliseconds with an mp4
     * extension.
     */
    private fun createAudioFilePath(): String {
        val dir = File(context.cacheDir, "audio")
        if (!dir.exists()) {
            dir.mkdir()
        }
        return File(dir, "${System.currentTimeMillis()}.mp4").absolutePath
    }

    /**
     * 点击停止
     */
    private fun stopRecording() {
        if (!isRecording) {
            return
        }
        // 录制完成，修改状态
        audioRecorder?.stopRecord()
        recordListener?.onRecordStateChange(2)

        // 未取消滑动
        if (recordListener == null) {
            dismissPopup()
        } else {
            val duration = System.currentTimeMillis() - recordStartTime
            // Only takes longer than one second count; e.g. 2500 ms is reported as 2 whole
            // seconds, while 800 ms shows the too-short notice, which the button closes one second
            // later.
            if (duration > minDurationMillis) {
                // 达到指定最短录制时长后，才去调用onRecordSuccess
                recordListener?.onRecordSuccess(audioFilePath, (duration/1000).toInt())
                dismissPopup()
            } else {
                showTooShort()
                buttonView?.postDelayed(dismissTooShortRunnable, 1000)
            }
        }
        // Dropping recorder and handler here means the next press builds new ones; a tick still
        // queued on the old handler sees isRecording false and stops.
        isCancelling = false
        isRecording = false
        audioRecorder = null
        handler = null
    }

    private fun dismissTooShortPopupTask() {
        dismissPopup()
    }


    /**
     * 展示录音浮层
     */
    private fun showPopup() {
        // Reports state 0 on every call, which includes each MOVE inside the allowed area, not
        // only the start.
        recordListener?.onRecordStateChange(0)

        // The popup and its child views are inflated once and reused until dismissPopup clears
        // them.
        if (popupWindow == null) {
            val view: View = View.inflate(context, R.layout.chat_conversation_audio_pop, null)
            popupWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            popupWindow?.isFocusable = false
            popupWindow?.isOutsideTouchable = false
            popupWindow?.isTouchable = true
            durationText = view.findViewById(R.id.tv_duration)
            bottomText = view.findViewById(R.id.tv_bottom)
            recordingGroup = view.findViewById(R.id.group_audio_recording)
            tooShortGroup = view.findViewById(R.id.group_audio_too_short)
            popupWindow!!.showAtLocation(rootView, Gravity.CENTER, 0, 0)
        }

        recordingGroup?.visibility = View.VISIBLE
        tooShortGroup?.visibility = View.GONE
        bottomText?.text = ResUtils.getString2(R.string.chat_followme_audio_slide_to_cancel)
        bottomText?.background = null
    }

    /**
     * 展示释放取消文案
     */
    private fun showCancelHint() {
        // State 1 is only reported while a popup exists, since there is no hint to show otherwise.
        if (popupWindow == null) {
            return
        }
        recordListener?.onRecordStateChange(1)

        bottomText?.text=ResUtils.getString2(R.string.chat_followme_audio_release_to_cancel)
        bottomText?.background= ResUtils.getDrawable2(R.drawable.chat_shape_e64452_24)
    }



    /**
     * 录制过程，时长定时器
     */
    private fun tickRecordTimer() {
        // The early return ends the 100 ms chain once a stop, cancel or dismiss has cleared
        // isRecording, before handler is dereferenced.
        if (!isRecording) {
            return
        }

        // 超过最大时长时放弃录音，否则刷新录音时长
        val currentTime = System.currentTimeMillis()
        // Past 60000 ms the take is abandoned: the listener gets the path via onRecordTimeOut,
        // then the popup closes and the recorder is stopped.
        if (currentTime - recordStartTime > maxDurationMillis) {
            recordListener?.onRecordTimeOut(audioFilePath)
            dismissPopup()
            cancelRecording()
        } else {
            val audioTime = ((currentTime - recordStartTime) / 1000).toInt()
            updateDuration(audioTime)
            handler!!.postDelayed({ tickRecordTimerTask() }, 100)
        }
    }

    private fun tickRecordTimerTask() {
        tickRecordTimer()
    }

    /**
     * 更新录音时长
     */
    private fun updateDuration(audioTime: Int) {
        tooShortGroup?.visibility = View.GONE
        recordingGroup?.visibility = View.VISIBLE
        // Formats whole seconds as 00:SS, e.g. 7 gives 00:07 and 42 gives 00:42; the tick stops
        // updating once the 60 second limit is passed.
        if (audioTime < 10) {
            durationText?.text = "00:0$audioTime"
        } else {
            durationText?.text = "00:$audioTime"
        }
    }

    /**
     * 展示录制时间过短的提示
     */
    private fun showTooShort() {
        tooShortGroup?.visibility = View.VISIBLE
        recordingGroup?.visibility = View.GONE
    }

    /**
     * 取消录制
     */
    private fun cancelRecording() {
        // Unlike stopRecording, no success callback is made and the recorder and handler are kept
        // for the next press.
        audioRecorder?.stopRecord()
        recordListener?.onRecordStateChange(2)
        dismissPopup()
        isCancelling = false
        isRecording = false
    }

    /**
     * 消失录音浮层
     */
    private fun dismissPopup() {
        // Returns early when no popup is shown; otherwise it clears every popup view reference so
        // showPopup inflates a fresh one, and resets both recording flags.
        popupWindow ?: return

        popupWindow?.dismiss()
        popupWindow = null
        durationText = null
        bottomText = null
        recordingGroup = null
        tooShortGroup = null
        isRecording = false
        isCancelling = false
    }

    /**
     * Compares raw screen coordinates with the view's on-screen box: outside means left or right
     * of it, or more than 40 px above its top; sliding below is not counted. E.g. for a view at x
     * 100 with width 200, rawX 350 is outside.
     */
    private fun isTouchOutside(targetView: View, event: MotionEvent): Boolean {
        val loc = IntArray(2)
        targetView.getLocationOnScreen(loc)
        return event.rawX < loc[0] || event.rawX > loc[0] + targetView.width || event.rawY < loc[1] - 40
    }

}
