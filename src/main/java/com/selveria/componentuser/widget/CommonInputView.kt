/*
 * Input row for an email, a mobile number with area code, or a password, chosen once by the
 * actInputType attribute. init reads the attributes, shows only the views of that type, fills in
 * the title, hint and error texts, and wires the listeners. Every text change runs
 * updateDeleteIcon, then the outside text watcher, then validate. validate sets the error line,
 * restyles the view through updateStyle, and reports to the ErrorShowListener. Focus changes only
 * update the clear icon and the style, and an area code picked in ChooseRegionPop is stored in
 * selectedCountry.
 */
package com.selveria.componentuser.widget

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.KeyboardUtils
import com.selveria.componentuser.R
import com.selveria.componentuser.databinding.ViewEmailOrMobileInputBinding
import com.solvator.basiclib.data.viewmodel.MaxcoCountriesBean
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.utils.AreaCodeUtil
import com.solvator.basiclib.widget.popupwindow.ChooseRegionPop
import com.solvator.basiclib.widget.popupwindow.xpop.XPopup

/**
 *      输入邮箱 / 手机号（带区号）/ 密码，包括头部的标题、清除或显示密码图标和错误提示
 *
 *      actInputType: 0 邮箱，1 手机号，2 密码
 */
class CommonInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Called at the end of every validate with the computed result, even when isShowError keeps
     * the line hidden.
     */
    interface ErrorShowListener {
        //是否展示错误
        fun isShowError(isShow: Boolean)
    }

    interface EmailOrMobileTextWatchListener {
        fun afterTextChanged(editable: Editable?)
    }

    /**
     * This class only stores the listener; the areaCodeListener getter exposes it to other code.
     */
    interface AreaCodeListener {
        //区号变化
        fun areaCodeChanged(countriesBean: MaxcoCountriesBean)
    }

    /**
     * When set, its answer replaces the 6 to 16 length rule for a password field, and it is asked
     * only for non-empty input.
     */
    interface ConfirmPwdListener {
        //确认密码：返回 true 时展示错误
        fun isErrorShow(): Boolean
    }

    val mBinding: ViewEmailOrMobileInputBinding

    /**
     * Fixed at construction. Values other than TYPE_MOBILE and TYPE_PASSWORD fall to the else
     * branches, which use the email field and the email rule.
     */
    private val inputType: Int

    /**
     * From the isShowError attribute. When false, the error line stays GONE, so isError stays
     * false, although validate still computes and reports its result.
     */
    private var isShowError = true

    /**
     * Lets callers hide the clear icon regardless of focus and text.
     */
    private var clearIconVisible = true

    /**
     * Starts false to match the PasswordTransformationMethod set in init; each tap on the eye icon
     * flips it.
     */
    private var passwordVisible = false

    private var errorShowListener: ErrorShowListener? = null
    private var textWatchListener: EmailOrMobileTextWatchListener? = null
    private var confirmPwdListener: ConfirmPwdListener? = null
    private var mAreaCodeListener: AreaCodeListener? = null

    /**
     * Built on the first area code tap and reused afterwards.
     */
    private var regionPop: ChooseRegionPop? = null

    val areaCodeListener: AreaCodeListener?
        get() = mAreaCodeListener

    /**
     * Starts as the country for DEFAULT_CODE, or as an empty bean when AreaCodeUtil finds none.
     * Only selectCountry changes it afterwards.
     */
    var selectedCountry: MaxcoCountriesBean =
        AreaCodeUtil.getCountry(MaxcoCountriesBean.DEFAULT_CODE) ?: MaxcoCountriesBean()
        private set

    /**
     * The field that takes input for the current type.
     */
    val editText: EditText
        get() = when (inputType) {
            TYPE_MOBILE -> mBinding.mobile
            TYPE_PASSWORD -> mBinding.password
            else -> mBinding.email
        }

    /**
     * Not trimmed; validate and VerifyActivity trim it themselves.
     */
    val text: String
        get() = editText.text.toString()

    /**
     * True while the error line is shown.
     */
    val isError: Boolean
        get() = mBinding.error.visibility == View.VISIBLE

    init {
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_email_or_mobile_input,
            this, true
        )

        // A missing actInputType gives TYPE_EMAIL, and a missing isShowError gives true. The array
        // is recycled once all values are read.
        val typedArray = context.obtainStyledAttributes(attrs, com.solvator.basiclib.R.styleable.viewEmailOrMobile)
        inputType = typedArray.getInt(com.solvator.basiclib.R.styleable.viewEmailOrMobile_actInputType, TYPE_EMAIL)
        isShowError = typedArray.getBoolean(com.solvator.basiclib.R.styleable.viewEmailOrMobile_isShowError, true)
        val title = typedArray.getString(com.solvator.basiclib.R.styleable.viewEmailOrMobile_actTitle)
        val hint = typedArray.getString(com.solvator.basiclib.R.styleable.viewEmailOrMobile_actHint)
        val content = typedArray.getString(com.solvator.basiclib.R.styleable.viewEmailOrMobile_actContent)
        val errorText = typedArray.getString(com.solvator.basiclib.R.styleable.viewEmailOrMobile_actError)
        typedArray.recycle()

        // Only the views of the current type are shown.
        val isEmail = inputType == TYPE_EMAIL
        val isMobile = inputType == TYPE_MOBILE
        val isPassword = inputType == TYPE_PASSWORD
        mBinding.email.visibility = if (isEmail) View.VISIBLE else View.GONE
        mBinding.areaCode.visibility = if (isMobile) View.VISIBLE else View.GONE
        mBinding.mobile.visibility = if (isMobile) View.VISIBLE else View.GONE
        mBinding.password.visibility = if (isPassword) View.VISIBLE else View.GONE
        mBinding.passwordHideIcon.visibility = if (isPassword) View.VISIBLE else View.GONE
        mBinding.emailDeleteIcon.visibility = View.GONE
        mBinding.mobileDeleteIcon.visibility = View.GONE
        // The error line keeps its space when errors can show, so the layout does not jump.
        mBinding.error.visibility = if (isShowError) View.INVISIBLE else View.GONE

        // Texts from attributes take priority. Without them, the title and error text follow the
        // type, and only the email field gets a default hint.
        mBinding.title.text = title ?: when (inputType) {
            TYPE_MOBILE -> ResUtils.getString2(R.string.user_login_via_mobile_number)
            TYPE_PASSWORD -> ResUtils.getString2(R.string.user_login_pwd)
            else -> ResUtils.getString2(R.string.user_login_email)
        }
        editText.hint = hint ?: if (isEmail) ResUtils.getString2(R.string.user_email_hint) else ""
        mBinding.error.text = errorText ?: when (inputType) {
            TYPE_MOBILE -> ResUtils.getString2(R.string.user_please_enter_valid_phone_hint)
            TYPE_PASSWORD -> ResUtils.getString2(R.string.user_login_set_password_confirm_error)
            else -> ResUtils.getString2(R.string.user_please_enter_a_valid_email)
        }
        // Masked from the start to match passwordVisible being false.
        if (isPassword) {
            mBinding.password.transformationMethod = PasswordTransformationMethod.getInstance()
        }

        // Listeners go on before setInputText, so initial content is validated like typed text.
        // The outside listeners are still null at this point.
        initListeners()
        // Shows the starting country's code before any pick.
        updateAreaCodeText(this, selectedCountry.code.toString())
        if (!TextUtils.isEmpty(content)) setInputText(content)
    }

    private fun initListeners() {
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(editable: Editable?) {
                updateDeleteIcon()
                // Runs before validate, so a listener that reads isError here still sees the
                // result of the previous change. The ErrorShowListener call in validate carries
                // the new one.
                textWatchListener?.afterTextChanged(editable)
                validate()
            }
        }
        editText.addTextChangedListener(watcher)
        // Focus changes restyle without validating, so an error stays shown until the text
        // changes.
        editText.setOnFocusChangeListener { _, hasFocus ->
            updateDeleteIcon()
            updateStyle(hasFocus)
        }
        // setText fires the watcher, so clearing re-validates, and empty input hides the error.
        mBinding.emailDeleteIcon.setOnClickListener { clearText() }
        mBinding.mobileDeleteIcon.setOnClickListener { clearText() }
        mBinding.passwordHideIcon.setOnClickListener {
            passwordVisible = !passwordVisible
            if (passwordVisible) {
                mBinding.passwordHideIcon.setImageResource(R.mipmap.user_icon_input_eyes_on)
                mBinding.password.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                mBinding.passwordHideIcon.setImageResource(R.mipmap.user_icon_input_eyes_off)
                mBinding.password.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Changing the transformation resets the cursor, so it goes back to the end.
            mBinding.password.setSelection(mBinding.password.text?.length ?: 0)
        }
        // The area code opens the region picker; the chosen country comes back through
        // CommonInputViewAreaCodeCallback.
        mBinding.areaCode.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            if (regionPop == null) {
                // asCustom's result is cast back to ChooseRegionPop so that setDefaultData can be
                // called on later taps.
                regionPop = XPopup.Builder(context)
                    .moveUpToKeyboard(false)
                    .asCustom(ChooseRegionPop(context, AreaCodeUtil.getListNewInstance())
                        .addHotData()
                        .setPopOnClickListener(CommonInputViewAreaCodeCallback(this))) as ChooseRegionPop
            }
            // Each opening marks the currently selected country as the picker's default.
            regionPop?.setDefaultData(selectedCountry)?.show()
        }
    }

    private fun updateDeleteIcon() {
        // The icon needs to be enabled, the field focused and the text non-empty. Password fields
        // have no clear icon, since the when has no password branch.
        val show = clearIconVisible && editText.hasFocus() && !TextUtils.isEmpty(text)
        when (inputType) {
            TYPE_EMAIL -> mBinding.emailDeleteIcon.visibility = if (show) View.VISIBLE else View.GONE
            TYPE_MOBILE -> mBinding.mobileDeleteIcon.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    /**
     * Empty input never shows an error. Otherwise the email must match the email pattern, the
     * mobile must be 5 to 15 digits and a password 6 to 16 characters; a ConfirmPwdListener
     * decides for a password field instead.
     */
    private fun validate() {
        val input = text.trim()
        val showError = if (input.isEmpty()) {
            false
        } else when (inputType) {
            // For example, "12345" and any 15-digit number pass, while "1234" or "+12345" fail.
            TYPE_MOBILE -> !(input.length in 5..15 && input.all { it.isDigit() })
            // The length counts the trimmed input, so surrounding spaces do not count.
            TYPE_PASSWORD -> confirmPwdListener?.isErrorShow() ?: (input.length !in 6..16)
            else -> !Patterns.EMAIL_ADDRESS.matcher(input).matches()
        }
        setErrorVisible(showError)
        // Runs after setErrorVisible, because updateStyle reads isError from the error line's
        // visibility.
        updateStyle(editText.hasFocus())
        // Reported after the view is updated, so a listener that reads isError sees the new state.
        errorShowListener?.isShowError(showError)
    }

    private fun setErrorVisible(visible: Boolean) {
        // With errors disabled the line stays GONE.
        if (isShowError) {
            mBinding.error.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * Red divider and title on error, a thicker divider while focused.
     */
    private fun updateStyle(hasFocus: Boolean) {
        // The divider is y4 thick when focused or in error and y2 otherwise. The error colour
        // takes priority over the focus colour.
        val layoutParams = mBinding.divider.layoutParams
        layoutParams.height = ResUtils.getDimensionPixelOffset2(
            if (hasFocus || isError) com.solvator.widget.R.dimen.y4 else com.solvator.widget.R.dimen.y2)
        mBinding.divider.layoutParams = layoutParams
        val dividerColor = when {
            isError -> com.solvator.basiclib.R.color.color_f13645
            hasFocus -> com.solvator.basiclib.R.color.color_e0ffffff
            else -> com.solvator.basiclib.R.color.color_32ffffff
        }
        mBinding.divider.setBackgroundColor(ResUtils.getColor(dividerColor))
        mBinding.title.setTextColor(ResUtils.getColor(
            if (isError) com.solvator.basiclib.R.color.color_f13645 else com.solvator.basiclib.R.color.color_e0ffffff))
    }

    fun setErrorShowListener(listener: ErrorShowListener?) {
        errorShowListener = listener
    }

    fun setTextWatchListener(listener: EmailOrMobileTextWatchListener?) {
        textWatchListener = listener
    }

    fun setConfirmPwdListener(listener: ConfirmPwdListener?) {
        confirmPwdListener = listener
    }

    fun setAreaCodeListener(listener: AreaCodeListener?) {
        mAreaCodeListener = listener
    }

    fun setInputText(content: String?) {
        // setText fires the watcher, so the new text is validated and the listeners are told. The
        // cursor then moves to the end.
        editText.setText(content ?: "")
        editText.setSelection(editText.text.length)
    }

    fun clearText() {
        editText.setText("")
    }

    /**
     * Re-evaluates the icon at once, so the change shows without waiting for a focus or text
     * event.
     */
    fun setClearIconVisible(visible: Boolean) {
        clearIconVisible = visible
        updateDeleteIcon()
    }

    /**
     * Changes only the message, not whether it is shown.
     */
    fun setErrorMessage(message: String?) {
        mBinding.error.text = message ?: ""
    }

    /**
     * Stores the country and shows its code; the mobile number itself is left as it is.
     */
    fun selectCountry(countriesBean: MaxcoCountriesBean) {
        selectedCountry = countriesBean
        updateAreaCodeText(this, countriesBean.code.toString())
    }

    /**
     * The members below are other names for text, isError, selectCountry and the listener setters.
     * The three listener variants replace the single stored listener rather than adding another.
     */
    val emailTxt: String
        get() = text

    val hasError: Boolean
        get() = isError

    fun inputText(): String = text

    fun isErrorShown(): Boolean = isError

    fun setCountry(countriesBean: MaxcoCountriesBean?) {
        // A null country is ignored, and the current one is kept.
        countriesBean?.let { selectCountry(it) }
    }

    fun setEmailTextWatchListener(listener: EmailOrMobileTextWatchListener?) {
        setTextWatchListener(listener)
    }

    fun addTextChangedListener(listener: EmailOrMobileTextWatchListener?) {
        setTextWatchListener(listener)
    }

    fun setErrorListener(listener: ErrorShowListener?) {
        setErrorShowListener(listener)
    }

    companion object {
        /**
         * Values of the actInputType attribute.
         */
        const val TYPE_EMAIL = 0
        const val TYPE_MOBILE = 1
        const val TYPE_PASSWORD = 2

        @JvmStatic
        fun updateAreaCodeText(view: CommonInputView, code: String) {
            view.mBinding.areaCode.text = "+$code"
        }
    }
}
