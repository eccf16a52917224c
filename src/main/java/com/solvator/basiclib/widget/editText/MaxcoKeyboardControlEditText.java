/*
 * An EditText that sets its background to the transport mipmap in its one-, two- and four-argument
 * constructors; the three-argument constructor only calls super. It also holds an int maxLength,
 * which the class stores and returns but never applies to the text.
 */
package com.solvator.basiclib.widget.editText;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EditText;

import com.solvator.basiclib.R;

/**
 * 可设置背景透明的EditText
 */
public class MaxcoKeyboardControlEditText extends EditText {
    public MaxcoKeyboardControlEditText(Context context) {
        super(context);
        setBackgroundResource(R.mipmap.transport);
    }

    /**
     * Starts at 0 and is read only by getMaxLength; setMaxLength just assigns the field.
     */
    private int maxLength =0;

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public MaxcoKeyboardControlEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.mipmap.transport);
    }

    public MaxcoKeyboardControlEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument EditText constructor exists only from API 21, hence the TargetApi
     * annotation.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MaxcoKeyboardControlEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setBackgroundResource(R.mipmap.transport);
    }
}
