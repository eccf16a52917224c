/*
 * A compound text field built on RelativeLayout. It inflates an AutoCompleteTextView plus a
 * floating title, clear icon, left title, right action text and password eye icon into itself.
 * Focus changes animate the title between a centred placeholder position and a small floated
 * position, and also run a VerifyListener whose error text is shown in a PopupWindow beside the
 * field. setInputType or the input_type attribute picks the field's behaviour; applyInputType
 * always wipes earlier configuration before applying the new type. Geometry such as the centre X
 * and edit padding is measured 200 ms after layout requests in updatePositions. The right action
 * text can run a CountDownTimer that disables it until the timer finishes.
 */
package com.solvator.widget.input;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvator.widget.R;
import com.solvator.widget.input.filters.SpaceFilter;
import com.qmuiteam.qmui.util.QMUIColorHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;

/**
 * <pre>
 * {@link #setHintText(String)} 设置提示文字
 * {@link #setInputText(String)}设置默认编辑文字
 * </pre>
 */
public class InputView extends RelativeLayout {
    /**
     * 正常的文本类型
     */
    public static final int TYPE_TEXT = 0;
    /**
     * These values are read from the input_type attribute and switched on in applyInputType; any
     * other number falls through to the plain text branch.
     */
    public static final int TYPE_SELECT = 1;
    public static final int TYPE_EMAIL = 2;
    public static final int TYPE_NUMBER = 3;
    public static final int TYPE_MONEY = 4;
    public static final int TYPE_PASSWORD = 5;
    /**
     * Source-only marker for setInputType's parameter; it is discarded at compile time and does
     * not check values at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    /**
     * All text reads and writes go through this field; getInputText returns its content trimmed.
     */
    private AutoCompleteTextView mEditText;
    private ImageView mCleanView;
    // =========================  浮动title动画 颜色变化 ==============================
    private TextView mHintText; // 提示文字
    /**
     * Shown only for TYPE_PASSWORD; updateEyeIcon picks one of four images from focus and
     * mPasswordVisible.
     */
    private ImageView mEyeView;
    /**
     * The hint colour is used while the title is centred or unfocused; the focus colour is used
     * while it is floated and focused.
     */
    private int mHintColor = Color.parseColor("#999999");
    private int mFocusColor = Color.parseColor("#FF6200");
    // 4个点的坐标定义
    private int mCenterTextX, mCenterTextY;
    /**
     * Set in readAttributes: X is the x30 dimension minus mTextPadding and Y is 0, the top of this
     * layout. Once the title carries its left padding, its glyphs start at x30.
     */
    private int mFloatTextX, mFloatTextY;
    /**
     * The small size is normal * 10 / 14, so a normal size of 28 px gives a floated size of 20 px.
     */
    private float mSmallTextSize, mNormalTextSize;
    /**
     * Horizontal padding on the floated title. The animations scale it from 0 to this value and
     * back with the float fraction.
     */
    private int mTextPadding;
    // 错误弹窗的x偏移
    private int mPopupOffsetX;
    private int mInputType;
    // 整体的动画时间
    private int mAnimDuration = 200;
    // 设置提示文字
    private String mHint;
    /**
     * Last result from the verifier. Empty or null means valid, and showErrorPopup displays this
     * text.
     */
    private String mErrorMessage;
    // 监听输入框文字变化
    private OnContentChangeListener mContentChangeListener;
    private VerifyListener mVerifyListener;
    private TextView mRightText, mLeftTitle, mRightDivide;
    // 点击右边的文字进行验证
    private boolean mRightNeedsVerify = true;
    /**
     * When true, every text change reruns handleFocusChange, so the error popup follows the
     * current error as the user types.
     */
    private boolean mAutoVerify = false;
    /**
     * Non-null only while a countdown is running. onTextChanged checks it so typing cannot
     * re-enable the right button mid-countdown.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Original label of the right text, put back when the countdown finishes.
     */
    private String mRightTextContent;
    private int mCountDownSeconds;
    private View.OnClickListener mRightClickListener;
    private PopupWindow mErrorPopup;
    private static final String DIGITS_PATTERN = "[0-9]{0,14}$";
    private boolean mPasswordVisible;

    /**
     * Every constructor funnels into init. Here the attributes are null, so readAttributes returns
     * at once and the title, sizes and input type setup from attributes are skipped.
     */
    public InputView(Context context) {
        super(context);
        init(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public InputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    /**
     * With text present the title is already floated, so only its colour changes. With no text it
     * animates up on focus and back to centre on blur. The blur case also clears the inner
     * placeholder, which animateHintToFloat sets only at the end of its animation.
     */
    private void updateHintState(boolean hasFocus) {
        if (!TextUtils.isEmpty(getInputText())) {
            mHintText.setTextColor(hasFocus ? mFocusColor : mHintColor);
        } else {
            if (hasFocus) {
                animateHintToFloat();
            } else {
                animateHintToCenter();
            }
            if (!hasFocus) {
                mEditText.setHint("");
            }
        }
    }

    /**
     * 文字从顶部转向中间
     */
    private void animateHintToCenter() {
        // The fraction runs from 0 to 1 over mAnimDuration. Each frame interpolates size and
        // position from the float values toward the centre values. For example, with small 20 and
        // normal 28, a fraction of 0.5 gives |20 - (20 - 28) * 0.5| = 24 px.
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (float) animation.getAnimatedValue();
                //可以利用ofArgb这样传递过来的是整个color,优点Alpha和RGB都缩放
                mHintText.setTextColor(QMUIColorHelper.computeColor(mFocusColor, mHintColor, fraction));
                // 4. 大小
                mHintText.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.abs(mSmallTextSize -
                        (mSmallTextSize - mNormalTextSize) * fraction));
                // 移动range
                mHintText.setX(Math.abs(mFloatTextX - (mFloatTextX - mCenterTextX) * fraction));
                mHintText.setY(Math.abs(mFloatTextY - (mFloatTextY - mCenterTextY) * fraction));
                // Padding shrinks from mTextPadding to 0; with padding 10 and fraction 0.25 the
                // cast truncates 7.5 to 7.
                int currentPadding = (int) (((1 - fraction) * mTextPadding));
                mHintText.setPadding(currentPadding, 0, currentPadding, 0);
            }
        });
        animator.setDuration(mAnimDuration);
        animator.start();
    }

    /**
     * Called by the focus listener, and by the text watcher when auto-verify is on. The selected
     * state of the edit text marks a pending error: verifyInput and setErrorMessage set it, and
     * the next focus gain clears it and shows the popup once.
     */
    private void handleFocusChange(boolean hasFocus) {
        updateHintState(hasFocus);
        if (hasFocus) {
            if (mEditText.isSelected()) {
                mEditText.setSelected(false);
                showErrorPopup();
            }
            // mErrorMessage has already been refreshed by the text watcher, so the popup is simply
            // shown or hidden to match it.
            if (mAutoVerify) {
                if (!TextUtils.isEmpty(mErrorMessage)) {
                    showErrorPopup();
                } else {
                    dismissErrorPopup();
                }
            }
            if (!TextUtils.isEmpty(getInputText())) {
                mCleanView.setVisibility(VISIBLE);
            }
        } else {
            // On blur the popup is closed before verifying. A failing verification only marks the
            // field selected, and the popup reappears on the next focus gain.
            if (mErrorPopup != null) mErrorPopup.dismiss();
            // 失去焦点的时候进行校验
            verifyInput();
            mCleanView.setVisibility(INVISIBLE);
        }
        // The eye image differs for focused and unfocused states, so it is refreshed on every
        // focus change.
        if (mInputType == TYPE_PASSWORD) {
            updateEyeIcon();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the countdown so its callbacks no longer update the right text after the view
        // leaves the window.
        if (mCountDownTimer != null) mCountDownTimer.cancel();
    }


    /**
     * Rebuilds the text as 3 characters, a space, then groups of 4 separated by spaces, dropping
     * other spaces. Typing "12345678" traces to "123 4567 8": the character at index 3 makes the
     * length 4, so a space goes before it, and length 9 does the same for '8'.
     */
    private void formatWithSpaces(CharSequence s, int start, int before, int count) {
        if (s == null || s.length() == 0) return;
        StringBuilder sb = new StringBuilder();
        // 校验是否符合格式
        for (int i = 0; i < s.length(); i++) {
            // Source positions 3, 8, 13… are kept even when they are spaces, because in already
            // formatted text those are the separator slots.
            if (i == 3 || (i - 3) % 5 == 0) {
                sb.append(s.charAt(i));
            } else {
                if (s.charAt(i) != ' ') {
                    sb.append(s.charAt(i));
                }
            }
            // Lengths 4, 9, 14… mean a new group has just started, so a separator is inserted
            // before its first character unless one is already there.
            if (sb.length() == 4 || (sb.length() - 4) % 5 == 0) {
                char lastChar = sb.charAt(sb.length() - 1);
                if (lastChar != ' ') {
                    sb.insert(sb.length() - 1, ' ');
                }
            }
        }
        // setText re-enters the text watcher. Formatted text formats to itself, so this comparison
        // ends the second pass without another setText.
        if (!sb.toString().equals(s.toString())) {
            mEditText.setText(sb.toString());
        }
        // The cursor is always put at the end, even after an edit in the middle.
        moveCursorToEnd();
    }


    /**
     * The order matters: views must exist before readAttributes configures them. Listeners are
     * bound last, so the text clear and focus clear during setup do not reach the watcher or the
     * focus handler.
     */
    private void init(Context context, AttributeSet attrs) {
        inflateViews();
        readAttributes(context, attrs);
        bindListeners();
    }

    /**
     * 显示弹窗
     */
    private PopupWindow getErrorPopup() {
        // Built lazily on first use and then reused. The content is a TextView with the error
        // drawable as background and white x24-size text, and the popup gets a transparent
        // background drawable.
        if (mErrorPopup == null) {

            TextView contentView = new TextView(getContext());
            Drawable errorContent = getResources().getDrawable(R.drawable.icon_error_popup);
            contentView.setBackground(errorContent);
            contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.x24));
            contentView.setTextColor(Color.WHITE);
            mErrorPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mErrorPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return mErrorPopup;
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) return;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputView);
        String title = typedArray.getString(R.styleable.InputView_title);
        // A missing title attribute becomes "", so setFloatingTitle always measures a non-null
        // string.
        title = TextUtils.isEmpty(title) ? "" : title;
        mInputType = typedArray.getInt(R.styleable.InputView_input_type, TYPE_TEXT);
        typedArray.recycle();
        mNormalTextSize = getResources().getDimension(R.dimen.x28);
        mSmallTextSize = mNormalTextSize * 10 / 14.0f;

        mTextPadding = (int) getResources().getDimension(R.dimen.x10);

        mFloatTextX = (int) getResources().getDimension(R.dimen.x30) - mTextPadding;
        mFloatTextY = 0;
        // setFloatingTitle reads mSmallTextSize, mFloatTextX and mTextPadding, so it must run
        // after they are assigned above.
        setFloatingTitle(title);
        applyInputType();
    }


    private void inflateViews() {
        View rootView = LayoutInflater.from(getContext())
                .inflate(R.layout.widget_layout_edit, this, true);
        mEditText = (AutoCompleteTextView) rootView.findViewById(R.id.widget_input_edit);
        mCleanView = (ImageView) rootView.findViewById(R.id.widget_input_clean);
        mHintText = (TextView) rootView.findViewById(R.id.widget_input_text);
        mLeftTitle = (TextView) rootView.findViewById(R.id.widget_input_left_title);
        mRightText = (TextView) rootView.findViewById(R.id.widget_input_right_text);
        mRightDivide = (TextView) rootView.findViewById(R.id.widget_input_right_divide);
        mEyeView = (ImageView) rootView.findViewById(R.id.widget_input_eye);
        mEditText.clearFocus();
    }


    /**
     * resetState runs first and drops the verify listener, right button, eye icon, adapter,
     * filters and text. Switching type discards earlier setup, and callers must configure those
     * again afterwards.
     */
    private void applyInputType() {
        resetState();
        switch (mInputType) {
            case TYPE_NUMBER:
                mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case TYPE_EMAIL:
                mEditText.setAdapter(new EmailAdapter(getContext()));
                // A threshold of 1 allows the dropdown after one character; onTextChanged
                // refreshes and shows it through showEmailSuggestions.
                mEditText.setThreshold(1);
                mEditText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            // The left title is sized and given a down arrow, but it stays GONE from resetState
            // until setLeftTitleClickListener shows it.
            case TYPE_SELECT:
                mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                // 左边显示下拉
                mLeftTitle.setWidth((int) getResources().getDimension(R.dimen.x110));
                mLeftTitle.setHeight((int) getResources().getDimension(R.dimen.y80));
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_arrow_down);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
                mLeftTitle.setCompoundDrawables(null, null, drawable, null);
                // setMaxLength replaces the whole filter array, so the SpaceFilter installed by
                // resetState no longer applies in this mode.
                setMaxLength(24);
                break;
            case TYPE_MONEY:
                mEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                // 左边显示金钱
                mLeftTitle.setWidth((int) getResources().getDimension(R.dimen.x66));
                mLeftTitle.setHeight((int) getResources().getDimension(R.dimen.y80));
                mLeftTitle.setVisibility(VISIBLE);
                mLeftTitle.setText("$");
                // Removes the x30 left margin that resetState gives the title, while the "$" left
                // title is visible.
                LayoutParams params = (LayoutParams) mHintText.getLayoutParams();
                params.setMargins(0, 0, 0, 0);
                mHintText.setLayoutParams(params);
                break;
            case TYPE_PASSWORD:
                mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                mEyeView.setVisibility(VISIBLE);
                break;
            case TYPE_TEXT:
            default:
                mEditText.setRawInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_CLASS_TEXT);
                mEditText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_CLASS_TEXT);
                break;
        }
        // Recomputes the centre X and edit padding once the left title has been laid out.
        updatePositions();
    }

    /**
     * Chooses the focused or unfocused variant, then the open or closed variant from
     * mPasswordVisible.
     */
    private void updateEyeIcon() {
        int drawableInt;
        if (mEditText.hasFocus()) {
            if (mPasswordVisible) {
                // 显示明文
                drawableInt = R.mipmap.icon_eye_open;
            } else {
                // 隐藏明文
                drawableInt = R.mipmap.icon_eye_closed;
            }
        } else {
            if (mPasswordVisible) {
                // 显示明文
                drawableInt = R.mipmap.icon_eye_open_un;
            } else {
                // 隐藏明文
                drawableInt = R.mipmap.icon_eye_closed_un;
            }
        }
        Drawable drawable = getResources().getDrawable(drawableInt);
        mEyeView.setImageDrawable(drawable);
    }

    private void resetState() {
        // 相关回调清空
        mVerifyListener = null;
        mRightClickListener = null;
        mLeftTitle.setOnClickListener(null);
        // The right text is hidden below, but the verify flag goes back to its default so the next
        // setRightButton starts clean.
        mRightNeedsVerify = true;
        if (mErrorPopup != null) mErrorPopup.dismiss();
        // restore state
        mLeftTitle.setVisibility(GONE);
        mRightDivide.setVisibility(GONE);
        mRightText.setVisibility(GONE);
        mEyeView.setVisibility(GONE);
        // 清空 需要从新恢复setValue
        mEditText.setAdapter(null);
        mEditText.getText().clear();
        // Only after updatePositions has measured once: the title returns to its centred,
        // normal-size, hint-coloured state, and the left padding is restored to the centre X.
        if (mCenterTextX != 0) {
            mHintText.setTextColor(mHintColor);
            mHintText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mNormalTextSize);
            mHintText.setX(mCenterTextX);
            mHintText.setY(mCenterTextY);
            // 需要恢复默认的padding
            mEditText.setPadding(mCenterTextX, 0, ((View) mCleanView.getParent()).getWidth(), 0);
        }
        // Puts back the x30 left margin and vertical centring that the money type removes.
        LayoutParams params = (LayoutParams) mHintText.getLayoutParams();
        params.setMargins((int) (getResources().getDimension(R.dimen.x30)), 0, 0, 0);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        mHintText.setLayoutParams(params);
        // 恢复无空格
        setFilters(new InputFilter[]{new SpaceFilter()});
        // 清空edittext的焦点
        mEditText.clearFocus();
    }

    /**
     * 设置事件
     */
    private void bindListeners() {
        // Focus changes on the inner field drive the title animation, verification and eye icon.
        mEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                handleFocusChange(hasFocus);
            }
        });
        // 监听变化
        mEditText.addTextChangedListener(new SimpleTextWatch() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (mContentChangeListener != null) {
                    mContentChangeListener.onContentChanged(s, start, before, count);
                }
                // Any text makes the clear icon visible, even from GONE. Empty text hides it as
                // INVISIBLE, except when it is GONE, which stays GONE.
                if (s.length() > 0) {
                    if (mCleanView.getVisibility() != VISIBLE) {
                        mCleanView.setVisibility(VISIBLE);
                    }
                } else {
                    if (View.GONE != mCleanView.getVisibility()) {
                        mCleanView.setVisibility(INVISIBLE);
                    }
                }
                // 提示邮箱信息
                if (mInputType == TYPE_EMAIL) {
                    if (TextUtils.isEmpty(s)) {
                        mEditText.dismissDropDown();
                    } else {
                        showEmailSuggestions(s);
                    }
                }
                // The error is refreshed on every change, but the popup and selected state are not
                // touched here.
                if (mVerifyListener != null) {
                    mErrorMessage = mVerifyListener.verify(getInputText());
                }
                if (mInputType == TYPE_SELECT) {
                    // formatWithSpaces may call setText, which runs this watcher again with the
                    // formatted text.
                    formatWithSpaces(s, start, before, count);
                    // 如果点击右边的按钮
                    if (mRightText.getVisibility() == VISIBLE) {
                        // 如果倒计时开始了，按钮将全部禁用
                        if (mCountDownTimer == null) {
                            // The right button is enabled only while there is text and no
                            // countdown is running.
                            mRightText.setEnabled(!TextUtils.isEmpty(s));
                        }
                    }
                }
                // 自动校验
                if (!mAutoVerify) {
                    if (mErrorPopup != null) mErrorPopup.dismiss();
                } else {
                    //显示错误
                    handleFocusChange(mEditText.hasFocus());
                }
            }
        });
        mCleanView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing runs the text watcher with empty text, which hides the icon and
                // refreshes verification.
                mEditText.getText().clear();
            }
        });
        mRightText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A failing check calls verifyInput, which marks the field selected but shows no
                // popup from here.
                if ((!mRightNeedsVerify) || TextUtils.isEmpty(verifyInput())) {
                    if (mRightClickListener != null) {
                        mRightClickListener.onClick(v);
                    }
                }
            }
        });
        mEyeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInputType == TYPE_PASSWORD) {
                    mPasswordVisible = !mPasswordVisible;
                    // After the input type is swapped, the icon is refreshed and the cursor is put
                    // back at the end.
                    mEditText.setInputType(mPasswordVisible ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                            : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    updateEyeIcon();
                    moveCursorToEnd();
                }
            }
        });
    }

    private void moveCursorToEnd() {
        // Uses the untrimmed text length, so the cursor goes after any trailing spaces.
        mEditText.setSelection(mEditText.getText().toString().length());
    }

    private void showEmailSuggestions(CharSequence s) {
        ListAdapter adapter = mEditText.getAdapter();
        // Suggestions update only when the current adapter is the EmailAdapter set by
        // applyInputType.
        if (adapter instanceof EmailAdapter) {
            ((EmailAdapter) adapter).updateSuggestions(s.toString());
            mEditText.showDropDown();
        }
    }

    /**
     * Returns "" when no listener is set. A non-empty result marks the field selected, which
     * handleFocusChange later turns into a shown popup; nothing here clears the selection.
     */
    private String verifyInput() {
        if (mVerifyListener != null) {
            mErrorMessage = mVerifyListener.verify(getInputText());
            if (!TextUtils.isEmpty(mErrorMessage)) {
                mEditText.setSelected(true);
            }
        } else {
            mErrorMessage = "";
        }
        return mErrorMessage;
    }

    /**
     * 文字从中间转向顶部
     */
    private void animateHintToFloat() {
        // 移动到相应的 x y位置
        final float oldX = mHintText.getX(), oldY = mHintText.getY();
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (float) animation.getAnimatedValue();
                //可以利用ofArgb这样传递过来的是整个color,优点Alpha和RGB都缩放
                mHintText.setTextColor(QMUIColorHelper.computeColor(mHintColor, mFocusColor, fraction));
                // 4. 大小
                mHintText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mNormalTextSize - (mNormalTextSize - mSmallTextSize) * fraction);
                // 移动到浮动位置
                mHintText.setX(oldX - (oldX - mFloatTextX) * (fraction));
                mHintText.setY(oldY - (oldY - mFloatTextY) * (fraction));
                // Padding grows from 0 to mTextPadding, the mirror of animateHintToCenter.
                int currentPadding = (int) (fraction * mTextPadding);
                mHintText.setPadding(currentPadding, 0, currentPadding, 0);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // 有提示文字时才设置
                if (!TextUtils.isEmpty(mHint)) {
                    mEditText.setHint(mHint);
                }
            }
        });
        animator.setDuration(mAnimDuration);
        animator.start();
    }

    private void showErrorPopup() {
        PopupWindow popu = getErrorPopup();
        // 显示在文字的右边,高度和edittext中心点一样,错误信息不会超过edittext
        if (popu.getContentView() instanceof TextView) {
            TextView content = (TextView) popu.getContentView();
            content.setText(mErrorMessage);
            // Limits the popup width to the edit width minus the X offset plus x18, then measures
            // the text at most that wide so getMeasuredHeight is current.
            int maxWidth = mEditText.getWidth() - mPopupOffsetX + (int) getResources().getDimension(R.dimen.x18);
            content.setMaxWidth(maxWidth);
            content.measure(View.MeasureSpec.makeMeasureSpec(content.getMaxWidth(), View.MeasureSpec.AT_MOST),
                    0);
        }
        int height = getHeight();
        // showAsDropDown places the popup below the anchor, so the negative offset lifts it. With
        // this view 100 px tall, a 40 px popup and x60 = 60, it rises 80 px.
        float baseLine = popu.getContentView().getMeasuredHeight() + height - (getResources().getDimension(R.dimen.x60));
        // 需要计算到达poptext下面
        popu.showAsDropDown(mEditText, mPopupOffsetX, -(int) baseLine);
    }

    public OnContentChangeListener getContentChangeListener() {
        return mContentChangeListener;
    }

    public void dismissErrorPopup() {
        if (mErrorPopup != null) mErrorPopup.dismiss();
    }

    public String getInputText() {
        // Trimmed, so text made only of spaces counts as empty for verification and for the title
        // state.
        return mEditText.getText().toString().trim();
    }

    public TextView getLeftTitle() {
        return mLeftTitle;
    }

    public boolean isAutoVerify() {
        return mAutoVerify;
    }

    /**
     * Goes through the same click listener, including the verification gate; returns false without
     * clicking when the right text is not visible.
     */
    public boolean performRightClick() {
        if (mRightText.getVisibility() == VISIBLE) {
            return mRightText.performClick();
        } else {
            return false;
        }
    }

    /**
     * The 200 ms delay lets the layout pass finish first. The centre Y is captured only while the
     * stored value is below 10, so later calls keep the first real reading. The right padding
     * equals the width of the clear icon's parent, keeping typed text clear of the icons.
     */
    public void updatePositions() {
        mLeftTitle.requestLayout();
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mCenterTextY < 10) {
                    mCenterTextY = (int) mHintText.getY();
                }
                // A visible left title pushes the centre X right by its measured width; for
                // example, x30 = 30 and a 66 px title give 96.
                int leftWidth = mLeftTitle.getVisibility() == VISIBLE ? mLeftTitle.getMeasuredWidth() : 0;
                mCenterTextX = (int) (getResources().getDimension(R.dimen.x30) + leftWidth);
                View tempView = (View) mCleanView.getParent();
                // 设置padding
                mEditText.setPadding(mCenterTextX, 0, tempView.getWidth(), 0);
            }
        }, 200);
    }


    public void setAcceptedChars(String keyListener) {
        // An empty or null string falls back to DigitsKeyListener's own accepted characters.
        mEditText.setKeyListener(new LimitKey(keyListener));
    }


    public void setOnContentChangeListener(OnContentChangeListener contentChangeListener) {
        this.mContentChangeListener = contentChangeListener;
    }


    public void setInputEnabled(boolean enabled) {
        mEditText.setEnabled(enabled);
        // The title's enabled state is later used by setInputText to choose its colour.
        mEditText.setTextColor(Color.parseColor(enabled ? "#333333" : "#999999"));
        mHintText.setEnabled(enabled);
        if (!enabled) {
            mCleanView.setVisibility(INVISIBLE);
        }
    }

    /**
     * 设置输入文本的提示文字
     *
     * @param inputText
     */
    public void setHintText(final String inputText) {
        // Only stored here; it becomes the inner placeholder when a float animation ends.
        this.mHint = inputText;
    }

    public void setFilters(InputFilter[] filters) {
        // Replaces every current filter, including the SpaceFilter and any length limit.
        mEditText.setFilters(filters);
    }

    public void setInputText(String inputText) {
        // setText runs the text watcher, so listeners and verification see this value.
        mEditText.setText(inputText);
        moveCursorToEnd();
        // Posted so it runs after layout, placing the title straight into its floated state
        // without animation.
        post(new Runnable() {
            @Override
            public void run() {
                mHintText.setX(mFloatTextX);
                mHintText.setY(mFloatTextY);
                mHintText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mSmallTextSize);
                mHintText.setTextColor(mHintText.isEnabled() ? mFocusColor : mHintColor);
                mHintText.setPadding(mTextPadding, 0, mTextPadding, 0);
            }
        });
    }

    /**
     * The full reset in applyInputType also clears the text, listeners and right button.
     */
    public void setInputType(@Type int inputType) {
        mInputType = inputType;
        applyInputType();
    }

    public void setFloatingTitle(String inputTitle) {
        mHintText.setText(inputTitle);
        // 测量字符串的宽度
        TextPaint paint = mHintText.getPaint();
        paint.setTextSize(mSmallTextSize);
        float textWidth = paint.measureText(inputTitle);
        float right = mFloatTextX + mTextPadding * 2 + textWidth;
        mPopupOffsetX = (int) (right + getResources().getDimension(R.dimen.x20));
        paint.setTextSize(mNormalTextSize);
    }

    /**
     * 设置验证的监听类
     *
     * @param listener
     */
    public void setVerifyListener(VerifyListener listener) {
        this.mVerifyListener = listener;
    }

    public void setAutoVerify(boolean autoVerify) {
        this.mAutoVerify = autoVerify;
    }

    /**
     * A countdown of 1 to 360 seconds is stored unchanged, and any other value is stored as 60. A
     * later startCountDown() with no argument uses this stored value.
     */
    public void setRightButton(int countDownSeconds, String inputText, boolean needsVerify, View.OnClickListener onClickListener) {
        mRightText.setVisibility(VISIBLE);
        mRightDivide.setVisibility(VISIBLE);
        mRightNeedsVerify = needsVerify;
        if (inputText == null) inputText = "";
        mRightTextContent = inputText;
        mRightText.setText(inputText);
        mRightClickListener = onClickListener;
        // Re-enabled even if a countdown is still running; updatePositions then recomputes the
        // edit padding with the newly shown views.
        mRightText.setEnabled(true);
        updatePositions();
        if (countDownSeconds > 0 && countDownSeconds <= 360) {
            mCountDownSeconds = countDownSeconds;
        } else {
            mCountDownSeconds = 60;
        }
    }

    public void setLeftTitleClickListener(OnClickListener listener) {
        // Makes the left title visible for every input type and re-measures the centre X.
        mLeftTitle.setVisibility(VISIBLE);
        mLeftTitle.setOnClickListener(listener);
        updatePositions();
    }

    /**
     * 设置验证监听并立即校验，返回是否通过
     */
    public boolean checkWith(VerifyListener autoVerify) {
        setVerifyListener(autoVerify);
        return isInputValid();
    }

    public void startCountDown(final int second) {
        mRightText.setEnabled(false);
        // Zero or negative uses the value stored by setRightButton.
        int countDownSecond = second <= 0 ? mCountDownSeconds : second;
        mCountDownTimer = new CountDownTimer(countDownSecond * 1000, 1000) {
            @Override
            public void onFinish() {
                if (mRightText != null) {
                    mRightText.setEnabled(true);
                    mRightText.setText(mRightTextContent);
                }
                // Clearing the field lets the text watcher control the button's enabled state
                // again.
                mCountDownTimer = null;
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (mRightText != null) {
                    // Whole seconds are truncated, so 42,300 ms left shows "42 s".
                    mRightText.setText(String.format(Locale.getDefault(), "%s s", (int) (millisUntilFinished / 1000)));
                }
            }
        }.start();
    }

    public void setLeftTitle(String text) {
        mLeftTitle.setText(text);
        updatePositions();
    }

    /**
     * Shows the popup at once and marks the field selected, so the next focus gain shows it again.
     */
    public void setErrorMessage(String error) {
        mErrorMessage = error;
        showErrorPopup();
        // 改变bottom的颜色
        mEditText.setSelected(true);
    }

    public void startCountDown() {
        startCountDown(0);
    }

    public void setRightButton(int countDownSeconds, String inputText, View.OnClickListener onClickListener) {
        setRightButton(countDownSeconds, inputText, true, onClickListener);
    }


    /**
     * Verifies with the current listener and shows the popup on failure; with no listener it
     * always passes.
     */
    public boolean isInputValid() {
        boolean verify = TextUtils.isEmpty(verifyInput());
        if (!verify) {
            showErrorPopup();
        }
        return verify;
    }

    public void setMaxLength(int maxLength) {
        // Replaces all filters, including the SpaceFilter.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Re-measures after every visibility change because the centre X depends on laid-out
        // widths.
        updatePositions();
    }

    /**
     * Key listener whose accepted characters come from the given string; a null or empty string
     * keeps the default digits.
     */
    private class LimitKey extends DigitsKeyListener {
        String mAcceptedChars;

        public LimitKey(String acceptedChars) {
            mAcceptedChars = acceptedChars;
        }

        @Override
        protected char[] getAcceptedChars() {
            return TextUtils.isEmpty(mAcceptedChars) ? super.getAcceptedChars() : mAcceptedChars.toCharArray();
        }
    }

    /**
     * Receives the watcher's onTextChanged arguments (start, before, count) in parameters named
     * start, count, after.
     */
    public interface OnContentChangeListener {
        void onContentChanged(CharSequence s, int start, int count, int after);
    }

    /**
     * Returns an error message for the trimmed text; null or empty means the text passes.
     */
    public interface VerifyListener {
        String verify(String text);
    }

    /**
     * No-op TextWatcher, so subclasses override only the callbacks they need.
     */
    public static class SimpleTextWatch implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
