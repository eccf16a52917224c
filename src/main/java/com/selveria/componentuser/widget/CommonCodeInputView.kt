/*
 * Builds a verification-code field from an inflated layout: a title, a text input, an error line
 * and a "get code" button that runs a 60-second countdown. The constructor reads styled attributes
 * for the title, preset code, error text, hint and error mode, and falls back to string resources
 * for each. Each edit passes through a text watcher. While the input has focus, the watcher clears
 * the red style and feeds the text into a debounced RxJava stream that is created on the first
 * edit. After 800 ms without edits, validateCode marks a one-to-three-character code red and
 * reports it through errorShowListener. Focus changes apply the same check, callers start the
 * countdown, and ON_DESTROY of a LifecycleOwner context disposes the stream.
 */
package com.selveria.componentuser.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.selveria.componentuser.R
import com.selveria.componentuser.databinding.ViewLayoutCodeInputBinding
import com.solvator.basiclib.expand.kotlin.subscribeIoObserveMainNullable
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.isVisible
import com.solvator.basiclib.expand.view.setBoldIfNotEmpty
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 *      输入验证码 包括头部的标题 和后面的获取验证码（有倒计时）
 */
class CommonCodeInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * validateCode calls this with true when the debounced text is non-empty and the current input
     * is shorter than four characters, and with false otherwise.
     */
    interface ErrorShowListener {
        //是否展示错类
        fun isShowError(isShow: Boolean)
    }

    /**
     * Called on every text change, whether or not the input has focus, and before any debounce.
     */
    interface VerifyCodeTextWatchListener {
        fun afterTextChanged(editable: Editable?)
    }


    /**
     * Focus of the input is reported here; gaining focus is treated as the keyboard being shown.
     */
    interface KeyboardListener {
        // 监听键盘展示和收起
        fun keyboardChanged(editable: View, show: Boolean)
    }


    /**
     * Inflated in init and attached to this view; it is public, so callers can reach the child
     * views directly.
     */
    val mBinding: ViewLayoutCodeInputBinding


    /**
     * When true, the error line switches between VISIBLE and INVISIBLE and keeps its space. When
     * false, it stays GONE and setErrorTextVisible does nothing.
     */
    private var isCodeError = true


    /**
     * Listeners are optional; while one is null, that callback is skipped.
     */
    var errorShowListener: ErrorShowListener? = null
    var verifyCodeListener: VerifyCodeTextWatchListener? = null
    var keyboardListener: KeyboardListener? = null

    /**
     * Subscription of the debounce stream, created on the first focused edit.
     */
    var disposable: Disposable? = null

    // 用于发射数据的 Emitter
    var textEmitter: ObservableEmitter<String>? = null

    /**
     * Created once in init and reused by every startCountDown call; after ON_DESTROY it is null,
     * so startCountDown does nothing.
     */
    private var countDownTimer: CountDownTimer? = null

    // 倒计时时间（秒）
    private val countdownSeconds = 60

    init {
        // attachToRoot is true, so the layout root becomes a child of this FrameLayout.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_layout_code_input,
            this, true
        )

        // Every attribute must be read before the recycle call below.
        val typedArray = context.obtainStyledAttributes(attrs, com.solvator.basiclib.R.styleable.viewVerificationCode)

        // Each text attribute uses the same rule: the default string is replaced only when the
        // attribute gives a non-zero id that resolves to a non-empty string. For example, an unset
        // vrTitle yields id 0, so the default title stays.
        var tmpTitle: String? = ResUtils.getString2(R.string.user_register_verify_code_title)
        val titleResId =
            typedArray.getResourceId(com.solvator.basiclib.R.styleable.viewVerificationCode_vrTitle, 0)
        if (titleResId != 0 && !TextUtils.isEmpty(ResUtils.getString2(titleResId))) {
            tmpTitle = ResUtils.getString2(titleResId)
        }
        // With no vrCode attribute, the input starts blank.
        var tmpCode = ""
        val contentResId =
            typedArray.getResourceId(com.solvator.basiclib.R.styleable.viewVerificationCode_vrCode, 0)
        if (contentResId != 0 && !TextUtils.isEmpty(ResUtils.getString2(contentResId))) {
            tmpCode = ResUtils.getString2(contentResId)
        }

        var tmpErrorText = ResUtils.getString2(R.string.user_please_enter_valid_verification_code)
        val errorTextResId =
            typedArray.getResourceId(com.solvator.basiclib.R.styleable.viewVerificationCode_vrError, 0)
        if (errorTextResId != 0 && !TextUtils.isEmpty(ResUtils.getString2(errorTextResId))) {
            tmpErrorText = ResUtils.getString2(errorTextResId)
        }

        // Read here because the visibility branch below and setErrorTextVisible depend on it.
        isCodeError = typedArray.getBoolean(com.solvator.basiclib.R.styleable.viewVerificationCode_isCodeError, true)
        var tmpHintText = ResUtils.getString2(com.solvator.basiclib.R.string.vercode_e_g_1234)
        val hintResId =
            typedArray.getResourceId(com.solvator.basiclib.R.styleable.viewVerificationCode_vrHint, 0) // 提示文字
        if (hintResId != 0 && !TextUtils.isEmpty(ResUtils.getString2(hintResId))) {
            tmpHintText = ResUtils.getString2(hintResId)
        }

        typedArray.recycle()

        // INVISIBLE keeps room for the error line so the layout does not jump; GONE removes it
        // entirely.
        if (isCodeError) {
            mBinding.vrError.visibility = View.INVISIBLE
        } else {
            mBinding.vrError.visibility = View.GONE
        }

        // observeLifecycle registers the text watcher before setCode runs, so a preset code still
        // gets the bold styling. verifyCodeListener cannot be set yet during construction.
        createCountDownTimer()
        observeLifecycle()
        setTitle(tmpTitle)
        setHintText(tmpHintText)
        setCode(tmpCode)
        setErrorMessage(tmpErrorText)
    }

    /**
     * The create block runs on subscribe: it stores the emitter in textEmitter and emits the first
     * text, and later calls push into that emitter. With debounce, typing "1", "12", "123" within
     * 800 ms delivers only "123".
     */
    @SuppressLint("CheckResult")
    private fun emitDebouncedText(text: String) {
        if (textEmitter == null) {
            // 创建 Observable，并管理 Emitter
            disposable = Observable.create<String> { emitter ->
                textEmitter = emitter
                emitter.onNext(text) // 发射初始数据
            }
                .debounce(
                    800,
                    TimeUnit.MILLISECONDS
                ) // 防抖
                .subscribeIoObserveMainNullable()
                ?.subscribe(
                    { debouncedText ->
                        // 在此处理最终需要执行的操作
                        validateCode(debouncedText)
                    },
                    { e -> e.printStackTrace() }
                )
        } else {
            textEmitter?.onNext(text) // 发射新数据
        }
    }

    /**
     * The empty check uses the debounced text, but isCodeIncomplete reads the live input. For
     * example, "12" is highlighted and reported true, while "1234" is reset and reported false.
     */
    private fun validateCode(debouncedText: String?) {
        if (debouncedText.isNullOrEmpty()) {
            resetInputStyle()
            errorShowListener?.isShowError(false)
        } else {
            if (isCodeIncomplete()) {
                highlightInput()
                errorShowListener?.isShowError(true)
            } else {
                resetInputStyle()
                errorShowListener?.isShowError(false)
            }
        }
    }

    /**
     * Thick (y4) red divider, red title and a visible error line.
     */
    private fun highlightInput() {
        val layoutParams = mBinding.divider.layoutParams
        layoutParams.height =
            ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.y4)
        mBinding.divider.layoutParams = layoutParams
        mBinding.divider.setBackgroundColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_f13645))
        mBinding.titleText.setTextColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_f13645))
        setErrorTextVisible(true)
    }

    /**
     * The observer is added only when the context itself is a LifecycleOwner; in any other case,
     * nothing here disposes the stream.
     */
    private fun observeLifecycle() {
        (context as? LifecycleOwner)?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    disposable?.dispose()
                    if (null != countDownTimer) {
                        countDownTimer = null
                    }
                }
            }
        })

        mBinding.verifyCodeInput.addTextChangedListener(InputTextWatchListener(R.id.vrVerifyCode))

        // Forwards focus to keyboardListener, then restyles for the new focus state.
        mBinding.verifyCodeInput.setOnFocusChangeListener { inputView, hasFocus ->
            keyboardListener?.keyboardChanged(inputView, hasFocus)
            updateFocusStyle(hasFocus)
        }
    }


    inner class InputTextWatchListener(private var viewId: Int) : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) = Unit

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) = Unit

        /**
         * Editing always clears the red style at once; the debounced validation may apply it again
         * after a pause. Edits made without focus, such as a preset code set in init, skip both
         * steps.
         */
        override fun afterTextChanged(editable: Editable?) {
            setBoldIfNotEmpty(mBinding.verifyCodeInput, editable.toString())
            verifyCodeListener?.afterTextChanged(editable)
            if (mBinding.verifyCodeInput.hasFocus()) {
                resetInputStyle()
                emitDebouncedText(editable.toString())
            }
        }
    }

    /**
     * True only for a trimmed length of 1 to 3. For example, " 12 " trims to length 2 and gives
     * true, while "" and "12345" give false.
     */
    private fun isCodeIncomplete() =
        !TextUtils.isEmpty(mBinding.verifyCodeInput.text.toString().trim())
                && mBinding.verifyCodeInput.text.toString().trim().length < 4

    /**
     * Runs for 60000 ms and ticks every 1000 ms. A tick at 59500 ms shows "59s" because of integer
     * division. The button stays disabled until onFinish restores the label and enables it.
     */
    private fun createCountDownTimer() {
        countDownTimer = object : CountDownTimer((countdownSeconds * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mBinding.vrVerifyGet.text = String.format("%ss", millisUntilFinished.toInt() / 1000)
                mBinding.vrVerifyGet.setEnabled(false)
            }

            override fun onFinish() {
                mBinding.vrVerifyGet.text =
                    ResUtils.getString2(R.string.user_register_get_verify_code)
                mBinding.vrVerifyGet.setEnabled(true)
            }
        }
    }

    // 私有方法：重置输入框样式和隐藏错误信息
    private fun resetInputStyle() {
        // Focused default style: the same y4 thickness as the highlight, in the light e0ffffff
        // colour, with the error hidden.
        val layoutParams = mBinding.divider.layoutParams
        layoutParams.height =
            ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.y4)

        mBinding.divider.layoutParams = layoutParams
        mBinding.divider.setBackgroundColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_e0ffffff))
        mBinding.titleText.setTextColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_e0ffffff))
        setErrorTextVisible(false)
    }

    /**
     * An incomplete code stays red whether or not the input has focus. Otherwise, a focused input
     * gets the thick light style, and an unfocused one gets a thin (y2) divider in the dimmer
     * 32ffffff colour.
     */
    private fun updateFocusStyle(hasFocus: Boolean) {
        if (hasFocus) {
            if (isCodeIncomplete()) {
                highlightInput()
            } else {
                resetInputStyle()
            }
        } else { // 失去焦点
            if (isCodeIncomplete()) {
                highlightInput()
            } else {
                // 恢复到默认样式（Reset）
                val layoutParams = mBinding.divider.layoutParams
                layoutParams.height =
                    ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.y2)

                mBinding.divider.layoutParams = layoutParams
                mBinding.divider.setBackgroundColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_32ffffff))
                mBinding.titleText.setTextColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_e0ffffff))
                setErrorTextVisible(false)
            }
        }
    }

    // 私有方法：控制错误文本的可见性
    private fun setErrorTextVisible(visible: Boolean = false) {
        // Makes no change while isCodeError is false, so a GONE error line stays GONE.
        if (isCodeError) {
            mBinding.vrError.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        }
    }

    fun getVerifyGetText():AppCompatTextView{
        return mBinding.vrVerifyGet
    }

    /**
     * Trims whitespace; every read alias further down delegates here.
     */
    fun getInputCode(): String {
        return mBinding.verifyCodeInput.text.toString().trim()
    }

    fun isErrorVisible():Boolean{
        return mBinding.vrError.isVisible
    }

    /**
     * A null message becomes an empty string.
     */
    fun setErrorMessage(errorMsg: String?) {
        mBinding.vrError.text = errorMsg ?: ""
    }

    /**
     * The label differs from the default text only while the countdown shows "Ns". During that
     * time the call is ignored, so the timer's disabled state is not overridden. Otherwise, alpha
     * 1.0 or 0.3 marks enabled or disabled.
     */
    fun setGetCodeEnabled(isEnable: Boolean) {
        if (mBinding.vrVerifyGet.text.toString() != ResUtils.getString2(R.string.user_register_get_verify_code)) {
            return // 倒计时中，直接返回
        } else {
            if (isEnable) {
                mBinding.vrVerifyGet.alpha = 1.0f
                mBinding.vrVerifyGet.setEnabled(true)
            } else {
                mBinding.vrVerifyGet.alpha = 0.3f
                mBinding.vrVerifyGet.setEnabled(false)
            }
        }
    }

    /**
     * The hint is set as a SpannableString built from the given text.
     */
    fun setHintText(contentText: String) {
        val string1Formatted = SpannableString(contentText)
        mBinding.verifyCodeInput.hint = string1Formatted
    }

    fun setTitle(title: String?) {
        mBinding.titleText.text = title ?: ""
    }

    /**
     * A null code clears the input. A non-empty code moves the cursor to its end.
     */
    fun setCode(code: String?) {
        mBinding.verifyCodeInput.setText(code ?: "")
        if (!TextUtils.isEmpty(code)) {
            mBinding.verifyCodeInput.setSelection(code?.length ?: 0)
        }
    }

    /**
     * Calling this again restarts the same timer from 60 seconds.
     */
    fun startCountDown() {
        countDownTimer?.start()
    }

    /**
     * The "get code" button, for callers that attach their own click handling.
     */
    fun getSendCodeView(): AppCompatTextView = mBinding.vrVerifyGet

    /**
     * These aliases return the same trimmed code or error visibility as getInputCode and
     * isErrorVisible.
     */
    fun getCodeText(): String = getInputCode()

    val inputText: String
        get() = getInputCode()

    val text: String
        get() = getInputCode()

    val verifyCodeTxt: String
        get() = getInputCode()

    fun getHasError(): Boolean = isErrorVisible()

    val isError: Boolean
        get() = isErrorVisible()

    /**
     * The errorShowListener property already produces a JVM setter named setErrorShowListener with
     * this signature. The JvmName avoids the clash, so Java sees this method as
     * bindErrorShowListener.
     */
    @JvmName("bindErrorShowListener")
    fun setErrorShowListener(listener: ErrorShowListener?) {
        errorShowListener = listener
    }

    /**
     * Follows the same countdown guard as setGetCodeEnabled.
     */
    fun setSendCodeEnabled(isEnable: Boolean) {
        setGetCodeEnabled(isEnable)
    }

    /**
     * Turns the error line on or off; while off, the error text stays hidden.
     */
    fun setErrorState(enabled: Boolean) {
        // Turning it back on leaves the line GONE until the next style update calls
        // setErrorTextVisible.
        isCodeError = enabled
        if (!enabled) {
            mBinding.vrError.visibility = View.GONE
        }
    }


}
