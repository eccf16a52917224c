/*
 * A numeric input row for trading forms, built on LinearLayout, that inflates one of two layouts
 * according to the isVolume attribute and finds its EditText, plus and minus buttons, switch and
 * tip views by ID. Typed text is filtered through MaxcoNumberTransKUtils and then passed to
 * mOnTextChangeListener. Taps and long presses on the buttons all go to onClick, which parses the
 * current value, adds or subtracts mStep and writes it back with digitNumberLimit decimals. The
 * isSwitchBtnChecked flag decides whether the editing area is shown and whether the pre-profit and
 * tip setters have any effect. Only the constructors that take attrs call init, so view fields
 * stay null otherwise.
 */
package com.solvator.basiclib.widget.textview.edittext

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.solvator.basiclib.R
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.utils.DisplayUtils
import com.solvator.basiclib.utils.DoubleUtil
import com.solvator.basiclib.utils.MaxcoArithUtils
import com.solvator.basiclib.utils.MaxcoNumberTransKUtils
import com.solvator.basiclib.widget.switchbutton.MaxcoSwitchButton

/**
 * Registers itself as the EditText's focus listener, so focus changes reach onFocusChange in this
 * class.
 */
class MaxcoTradingEditText : LinearLayout, View.OnFocusChangeListener {
    /**
     * Skips init, so no layout is inflated and every view field stays null; later calls through ?.
     * then do nothing.
     */
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }


    private var mTvTitle: TextView? = null
    private var mIvPlus: RelativeLayout? = null
    private var mIvMinus: RelativeLayout? = null
    private var mEtContent: EditText? = null
    private var mTvTips: TextView? = null

    /**
     * 是否是成交量
     */
    private var isVolume = false

    /**
     * 是否限制小数位
     */
    private var isLimitDecimalPoint = false

    /**
     * 带收益编辑框提示总布局
     */
    private var mEditLayout: LinearLayout? = null

    /**
     * 带收益编辑按钮+编辑框 -收益率 总布局
     */
    private var editConstraintLayout: ConstraintLayout? = null

    /**
     * 右边提示信息
     */
    private var mTvRightTips: TextView? = null
    private var mTvPreProfit: TextView? = null

    /**
     * 是否是带收益编辑框
     */
    private var isSwitchBtnChecked = false
    private var mMaxcoSwitchButton: MaxcoSwitchButton? = null
    var limitDigitNumberTwice = false
    /**
     * Valid means the right tip is hidden. If the tip view is missing, null is not equal to GONE
     * and the value reads as invalid.
     */
    val editTextValueIsAvaliable: Boolean
        /**
         * EditText 是否有效
         *
         * @return true 表示有效，false 表示无效
         */
        get() = mTvRightTips?.visibility == GONE
    val editTextView: EditText?
        get() = mEtContent
    val leftTipTextViewValue: CharSequence?
        get() = mTvTips?.text
    val switchButtonIsCheck: Boolean?
        get() = mMaxcoSwitchButton?.isChecked

    @SuppressLint("ClickableViewAccessibility")
    fun init(context: Context, attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.TradingEditText)
        // A string attribute may be a literal or a resource reference. A non-zero resource ID
        // whose string from ResUtils.getString2 is non-empty replaces the literal.
        var tips =
            array.getString(R.styleable.TradingEditText_tips_text)
        val tipsId =
            array.getResourceId(R.styleable.TradingEditText_tips_text, 0)
        if (tipsId != 0) {
            if (ResUtils.getString2(tipsId).length > 0) {
                tips = ResUtils.getString2(tipsId)
            }
        }
        val tipsVisibility =
            array.getBoolean(R.styleable.TradingEditText_edit_tips_visible, true)
        var title =
            array.getString(R.styleable.TradingEditText_edit_title)
        val titleId =
            array.getResourceId(R.styleable.TradingEditText_edit_title, 0)
        if (titleId != 0) {
            if (ResUtils.getString2(titleId).length > 0) {
                title = ResUtils.getString2(titleId)
            }
        }
        isSwitchBtnChecked =
            array.getBoolean(R.styleable.TradingEditText_isSwitchBtnChecked, false)
        isVolume = array.getBoolean(R.styleable.TradingEditText_isVolume, false)
        // All attribute reads must come before recycle, because the TypedArray cannot be used
        // after it.
        array.recycle()

        // Any ID missing from the inflated layout makes findViewById return null, which is why
        // every later view access uses safe calls.
        if (isVolume) {
            LayoutInflater.from(context).inflate(R.layout.view_trading_edit_volume, this, true)
        } else {
            LayoutInflater.from(context).inflate(R.layout.view_trading_edit_text, this, true)
        }
        mTvTitle = findViewById<View>(R.id.tvTitle) as TextView?
        mIvPlus = findViewById<View>(R.id.ivPlus) as RelativeLayout?
        mIvMinus = findViewById<View>(R.id.ivMinus) as RelativeLayout?
        mEtContent = findViewById<View>(R.id.etContent) as EditText?
        mTvPreProfit = findViewById<View>(R.id.tv_pre_profit) as TextView?
        mTvTips = findViewById<View>(R.id.tvTips) as TextView?
        mTvRightTips = findViewById<View>(R.id.tvRightTips) as TextView?
        mMaxcoSwitchButton = findViewById<View>(R.id.switchButton) as MaxcoSwitchButton?
        mEditLayout = findViewById<View>(R.id.editLayout) as LinearLayout?
        editConstraintLayout =
            findViewById<View>(R.id.editConstraintLayout) as ConstraintLayout?
        mMaxcoSwitchButton?.setChecked(isSwitchBtnChecked)
        setSwitchButtonChecked()
        // The tips attribute becomes the default empty value. It is shown in the tip view and
        // written into an empty field on focus or on a minus tap.
        mEmptyValue = if (tips == null) "" else tips

        resetEmptyValue()
        mTvTitle?.text = if (title == null) "" else title
        setTipsVisible(tipsVisibility)
        mEtContent?.onFocusChangeListener = this
        mEtContent?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // When this flag is set, the limit is forced back to 2 on every change, which
                // overrides setLimitPointNumber.
                if (limitDigitNumberTwice) {
                    digitNumberLimit = 2
                }
                // Empty text skips filtering. With a decimal limit, editTextRegex gets
                // digitNumberLimit; otherwise the price regex applies. The listener is notified in
                // both cases.
                if (isLimitDecimalPoint && !s.isEmpty()) {
                    MaxcoNumberTransKUtils.editTextRegex(s, mEtContent, digitNumberLimit)
                } else if (!isLimitDecimalPoint && !s.isEmpty()) {
                    MaxcoNumberTransKUtils.setEditTextSettingPriceRegex(s, mEtContent)
                }
                mOnTextChangeListener?.onTextChange(s)
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // Both touch listeners below return true for every event, so the view's own touch handling
        // does not run and touch taps reach onClick through the touch path. The throttled click
        // covers clicks performed without touch.
        mIvMinus?.setThrottledClick { onClick(mIvMinus) }
        mIvPlus?.setThrottledClick { onClick(mIvPlus) }
        mIvMinus?.setOnTouchListener(object : OnTouchListener {
            private var preTouchMills: Long = 0
            override fun onTouch(
                v: View,
                event: MotionEvent
            ): Boolean {
                // DOWN schedules the repeat runnable for 100 ms later. Release cancels it and, if
                // the press lasted at most 100 ms, steps once. A 60 ms press gives one step from
                // the tap. A 350 ms press gives about three steps from the runnable and none from
                // the tap.
                return if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    preTouchMills = System.currentTimeMillis()
                    postMinusRunnable()
                    true
                } else if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL || event.actionMasked == MotionEvent.ACTION_OUTSIDE) {
                    removeCallbacks(longTouchMinusRunnable)
                    if (System.currentTimeMillis() - preTouchMills <= 100) {
                        onClick(mIvMinus)
                    }
                    true
                } else {
                    true
                }
            }
        })
        mIvPlus?.setOnTouchListener(object : OnTouchListener {
            private var preTouchMills: Long = 0
            override fun onTouch(
                v: View,
                event: MotionEvent
            ): Boolean {
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    preTouchMills = System.currentTimeMillis()
                    postPlusRunnable()
                } else if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL || event.actionMasked == MotionEvent.ACTION_OUTSIDE) {
                    removeCallbacks(longTouchPlusRunnable)
                    if (System.currentTimeMillis() - preTouchMills <= 100) {
                        onClick(mIvPlus)
                    }
                }
                // Only the plus button stops the parent from intercepting, so a scrolling parent
                // cannot take over a held plus press.
                parent.requestDisallowInterceptTouchEvent(true)
                return true
            }
        })

        // Unchecking clears the field. The stored flag and layout visibility follow the switch,
        // and then the external listener is told.
        mMaxcoSwitchButton?.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                mEtContent?.setText("")
            }
            isSwitchBtnChecked = isChecked
            setSwitchButtonChecked()
            mOnCheckedChangeListener?.onCheckedChangeListener(isChecked)

            mEtContent?.let {
                // Setting canFocus to false suppresses focus and the keyboard for one check, after
                // which it is restored to true.
                if (isChecked && canFocus) {
                    // 控制edittext获取焦点并弹出键盘
                    it.requestFocus()
                    KeyboardUtils.showSoftInput(it)
                } else {
                    // 还原回默认值
                    canFocus = true
                    KeyboardUtils.hideSoftInput(it)
                }

            }
        }
    }

    var canFocus = true
    /**
     * Makes the field focusable and shows the keyboard. The keyboard call is skipped when the
     * context is not an Activity.
     */
    private fun setSel() {
        mEtContent?.isFocusable = true
        mEtContent?.isFocusableInTouchMode = true
        mEtContent?.requestFocus()
        val activity = context as? Activity
        activity?.let { KeyboardUtils.showSoftInput(it) }
    }

    /**
     * Commas are stripped so volume values such as 1,200 parse. On an empty field, minus writes
     * mSubEmptyValue, or mEmptyValue if that is empty, and plus writes 0 plus mStep formatted to
     * digitNumberLimit places.
     */
    fun onClick(view: View?) {
        val oldValue = mEtContent?.text.toString().trim()
        //成交量可能带千分位逗号
        val oldValueNoComma = oldValue.replace(",", "")
        if (TextUtils.isEmpty(oldValueNoComma)) {
            if (view?.id == R.id.ivMinus) {
                mEtContent?.setText(if (TextUtils.isEmpty(mSubEmptyValue)) mEmptyValue else mSubEmptyValue)
            } else {
                mEtContent?.setText(DoubleUtil.formatDecimal(MaxcoArithUtils.add(0.0, mStep), digitNumberLimit))
            }
            mEtContent?.setSelection(mEtContent?.length() ?: 0)
            return
        }
        // With a null view and non-empty text nothing changes.
        if (view != null) {
            if (view.id == R.id.ivPlus) {
                // If parsing fails, mEmptyValue is still written and onPlusClick still fires.
                var result: String = mEmptyValue
                try {
                    val value = DoubleUtil.parseDouble(oldValueNoComma)
                    result = DoubleUtil.formatDecimal(MaxcoArithUtils.add(value, mStep), digitNumberLimit)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                mEtContent?.setText(result)
                mEtContent?.setSelection(mEtContent?.length() ?: 0)
                // setText has already run the TextWatcher filtering, so the listener sees the new
                // value.
                mOnBtnClickListener?.onPlusClick()
            } else if (view.id == R.id.ivMinus) {
                // Fallback when parsing fails: mSubEmptyValue, or mEmptyValue if that is empty.
                var result =
                    if (TextUtils.isEmpty(mSubEmptyValue)) mEmptyValue else mSubEmptyValue
                try {
                    val value = DoubleUtil.parseDouble(oldValueNoComma)
                    val result_ = MaxcoArithUtils.sub(value, mStep)
                    // Minus never goes to zero or below. For example, 0.1 minus a 0.1 step gives
                    // 0, which is replaced by 0 plus the step, so the smallest result is one step.
                    if (result_ <= 0) {
                        //重新设置可能与mEmptyValue不一致
                        result = DoubleUtil.formatDecimal(MaxcoArithUtils.add(0.0, mStep), digitNumberLimit)
                    } else {
                        result = DoubleUtil.formatDecimal(result_, digitNumberLimit)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                mEtContent?.setText(result)
                mEtContent?.setSelection(mEtContent?.length() ?: 0)
                mOnBtnClickListener?.onMiusClick()
            }
        }
    }

    /**
     * Gaining focus fills an empty field with mEmptyValue. Losing focus sends the untrimmed text
     * to the verify listener only when the trimmed text is non-empty.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            val oldValue = mEtContent?.text.toString().trim()
            if (TextUtils.isEmpty(oldValue)) {
                mEtContent?.setText(mEmptyValue)
            }
        }
        //失去焦点时验证
        if (mOnVerifyListener != null && !hasFocus) {
            val oldValue = mEtContent?.text.toString().trim()
            if (!TextUtils.isEmpty(oldValue)) {
                mOnVerifyListener?.onVerify(mEtContent?.text.toString())
            }
        }
    }

    /**
     * 长按减少 将点击事件延迟100ms,在回调中再次访问该事件
     */
    private val longTouchMinusRunnable = Runnable {
        onClick(mIvMinus)
        postMinusRunnable()
    }

    /**
     * 长按增加
     */
    private val longTouchPlusRunnable = Runnable {
        onClick(mIvPlus)
        postPlusRunnable()
    }

    /**
     * Posts to this view's message queue. posting again while one is pending adds a second pending
     * run.
     */
    fun postMinusRunnable() {
        this.postDelayed(longTouchMinusRunnable, 100)
    }

    fun postPlusRunnable() {
        this.postDelayed(longTouchPlusRunnable, 100)
    }

    /**
     * Called after the field has been updated by a button step; taps on an empty field do not call
     * it.
     */
    interface OnClickListener {
        fun onMiusClick()
        fun onPlusClick()
    }

    /**
     * 设置按钮点击监听
     *
     * @param listener 监听
     */
    fun setOnAddAndMinusClickListener(
        listener: OnClickListener
    ) {
        mOnBtnClickListener = listener
    }

    /**
     * 设置编辑框文字改变监听
     *
     * @param listener 监听
     */
    fun setOnTextChangeListener(
        listener: OnTextChangeListener
    ) {
        mOnTextChangeListener = listener
    }

    /**
     * Chooses the regex used in onTextChanged; the default false uses the price rule.
     */
    fun setIsLimitDecimalPoint(isLimitDecimalPoint: Boolean) {
        this.isLimitDecimalPoint = isLimitDecimalPoint
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        this.mOnCheckedChangeListener = listener
    }

    //点击按钮时修改的最小步长倍数，默认为0.1
    var mStep = 0.1

    //该EditText默认空值，默认为""
    var mEmptyValue = ""

    //减少时重置数字
    var mSubEmptyValue = ""

    /**
     * 获取编辑框内容
     *
     * @return 编辑框内容
     */
    val editTextValue: String
        get() = mEtContent?.text.toString().trim()

    /**
     * 将默认空值显示到提示框
     */
    fun resetEmptyValue() {
        // An empty default leaves the current tip text unchanged. Assigning mEmptyValue later does
        // not update the tip until this is called again.
        if (!TextUtils.isEmpty(mEmptyValue)) {
            mTvTips?.text = mEmptyValue
        }
    }

    /**
     * Commas are removed before display. A null content clears the field, and the cursor moves to
     * the end only when text remains.
     */
    fun setEditTextValue(content: String?) {
        val contentNoComma = content?.replace(",", "")
        mEtContent?.setText(contentNoComma)
        val s = mEtContent?.text.toString()
        if (!TextUtils.isEmpty(s)) {
            mEtContent?.setSelection(s.length)
        }
    }

    /**
     * 设置代收益布局是否可视
     *
     * @param isVisible true为可见
     */
    fun setPreProfitVisibility(isVisible: Boolean) {
        // The pre-profit setters only act while the editing area is enabled. Calls made while it
        // is off are dropped and not replayed later.
        if (isSwitchBtnChecked) {
            mTvPreProfit?.visibility = if (isVisible) VISIBLE else GONE
        }
    }

    fun setLimitDigitNumTwice(limitDigitNumberTwice: Boolean) {
        this.limitDigitNumberTwice = limitDigitNumberTwice
    }

    /**
     * 收益率
     *
     * @param drawable 背景
     */
    fun setPreProfitBackground(drawable: Drawable) {
        if (isSwitchBtnChecked) {
            mTvPreProfit?.background = drawable
        }
    }

    fun setPreProfitTextColor(color: Int) {
        if (isSwitchBtnChecked) {
            mTvPreProfit?.setTextColor(color)
        }
    }

    /**
     * 提示框
     *
     * @param preProfit 说明内容
     */
    fun setPreProfit(preProfit: CharSequence) {
        // An empty text hides the view instead of showing a blank label.
        if (isSwitchBtnChecked) {
            mTvPreProfit?.visibility =
                if (preProfit.length == 0) GONE else VISIBLE
            mTvPreProfit?.text = preProfit
        }
    }

    /**
     * When the switch is on, this replaces the default value shown by resetEmptyValue.
     */
    fun setLeftTipTextViewValue(subItem: CharSequence) {
        if (isSwitchBtnChecked) {
            mTvTips?.text = subItem
        }
    }

    /**
     * 右侧提示框
     *
     * @param subItem 说明内容
     */
    fun setRightTipTextViewValue(subItem: CharSequence) {
        if (isSwitchBtnChecked) {
            mTvRightTips?.text = subItem
        }
    }

    /**
     * 右侧提示框的可视适配
     *
     * @param show true为可见
     */
    fun setRightTipTextViewVisibility(show: Boolean) {
        // Not gated by the switch. Showing this tip makes editTextValueIsAvaliable false.
        mTvRightTips?.visibility = if (show) VISIBLE else GONE
    }

    /**
     * 配置带收益编辑框的可视
     */
    fun setSwitchButtonChecked() {
        // Applies the stored flag to the layout without touching the switch.
        editConstraintLayout?.visibility = if (isSwitchBtnChecked) VISIBLE else GONE
    }

    /**
     * 小数位限制
     *
     * @param count 小数位数
     */
    fun setLimitPointNumber(count: Int) {
        // Ignored while limitDigitNumberTwice is set. The value also sets the formatting of plus
        // and minus results.
        digitNumberLimit = count
    }

    /**
     * 编辑框提示是否可见
     *
     * @param visible true为可见
     */
    fun setTipsVisible(visible: Boolean) {
        mTvTips?.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * Unlike the no-argument overload, this changes the switch itself rather than re-applying
     * isSwitchBtnChecked to the layout.
     */
    fun setSwitchButtonChecked(isSwitchBtnChecked: Boolean) {
        mMaxcoSwitchButton?.setChecked(isSwitchBtnChecked)
    }

    /**
     * Also used as the floor for minus results and as the first value written by plus on an empty
     * field.
     */
    fun setMinStep(step: Double) {
        mStep = step
    }

    /**
     * Bottom edge relative to the parent, or 0 when the layout has no such view.
     */
    private val editLayoutBottom: Int
        get() = if (mEditLayout != null) {
            mEditLayout!!.bottom
        } else 0
    private val editTextParentBottomInScreen: Int
        get() {
            val location = DisplayUtils.getViewInScreenLocation(editConstraintLayout)
            return location[1]
        }
    private val editConstraintLayoutHeight: Int
        get() = if (editConstraintLayout != null) {
            editConstraintLayout!!.height
        } else 0
    /**
     * Default of two decimals, used both by the input regex and by step formatting.
     */
    var digitNumberLimit = 2
    /**
     * No setter exists for the verify listener, so callers assign this field directly; the other
     * three may also be set either way.
     */
    var mOnVerifyListener: OnVerifyListener? = null
    var mOnBtnClickListener: OnClickListener? = null
    var mOnTextChangeListener: OnTextChangeListener? = null
    var mOnCheckedChangeListener: OnCheckedChangeListener? = null

    interface OnVerifyListener {
        fun onVerify(editTextStr: String)
    }

    /**
     * Declared as fun interface, so callers can pass a lambda.
     */
    fun interface OnTextChangeListener {
        fun onTextChange(s: CharSequence)
    }

    fun interface OnCheckedChangeListener {
        fun onCheckedChangeListener(isChecked: Boolean)
    }
}
