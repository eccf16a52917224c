/*
 * A title/value pair view for trade information. The constructor inflates a fixed layout into
 * itself, binds the title and value TextViews, then styles them from the trader_msg_item
 * attributes: title text, colors, sizes and centering. Afterwards callers change only the value
 * text and color, or the title, through the setters. The numeric value overloads convert with
 * String.valueOf, so no rounding or formatting is applied.
 */
package com.solvator.basiclib.widget.itemview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvator.basiclib.R;
import com.solvator.basiclib.expand.utils.ResUtils;
import com.solvator.basiclib.utils.LogUtils;

/**
 * 交易相关信息的控件
 */

public class MaxcoTradeMsgItemView extends LinearLayout {

    private TextView mTextTitle;
    private TextView mTextValue;

    public MaxcoTradeMsgItemView(Context context) {
        this(context, null);
    }

    public TextView getValueTextView() {
        return mTextValue;
    }

    public void setTitle(int strId) {
        this.mTextTitle.setText(strId);
    }

    public void setValue(String value) {
        this.mTextValue.setText(value);
    }

    public void setValue(int value) {
        this.mTextValue.setText(String.valueOf(value));
    }

    /**
     * String.valueOf prints 1.50 as "1.5", and a value such as 10000000.0 appears in exponent form
     * as "1.0E7".
     */
    public void setValue(double value) {
        this.mTextValue.setText(String.valueOf(value));
    }

    public void setValue(float value) {
        this.mTextValue.setText(String.valueOf(value));
    }

    public void setValueColor(int value) {
        this.mTextValue.setTextColor(value);
    }

    public MaxcoTradeMsgItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxcoTradeMsgItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View view = LayoutInflater.from(context).inflate(R.layout.view_trader_msg_item, this);
        mTextTitle = (TextView) view.findViewById(R.id.view_trader_msg_item_title);
        mTextValue = (TextView) view.findViewById(R.id.view_trader_msg_item_value);

        // No default style attribute is passed here, so the values come from the XML attributes
        // and the theme only.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.trader_msg_item);
        String title = typedArray.getString(R.styleable.trader_msg_item_h_trader_msg_item_title);

        // A string-resource title is replaced by the ResUtils.getString2 result only when that
        // result is non-empty; a literal title has resource id 0 and stays as written.
        int titleRes = typedArray.getResourceId(R.styleable.trader_msg_item_h_trader_msg_item_title, 0);
        if (titleRes != 0 && !TextUtils.isEmpty(ResUtils.getString2(titleRes))) {
            title = ResUtils.getString2(titleRes);
        }

        boolean center = typedArray.getBoolean(R.styleable.trader_msg_item_center, false);

        // Both text colors fall back to main_text_color when their attribute is absent.
        int defaultColor = getResources().getColor(R.color.main_text_color);
        int titleColor = typedArray.getColor(R.styleable.trader_msg_item_titleColor, defaultColor);
        int valueColor = typedArray.getColor(R.styleable.trader_msg_item_valueColor, defaultColor);

        // -1 marks an unset size, which keeps the layout's text size. A set size is applied in
        // pixels, e.g. 14sp on a density-2 screen at normal font scale gives 28.
        float titleSize = typedArray.getDimensionPixelSize(R.styleable.trader_msg_item_titleSize, -1);
        float valueSize = typedArray.getDimensionPixelSize(R.styleable.trader_msg_item_valueSize, -1);
        if (-1 != titleSize) {
            mTextTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        }
        if (-1 != valueSize) {
            mTextValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueSize);
        }

        mTextTitle.setTextColor(titleColor);
        mTextValue.setTextColor(valueColor);

        // Gravity.LEFT is absolute, so a non-centered title and value stay left-aligned even in
        // right-to-left layouts.
        int gravity = center ? Gravity.CENTER : Gravity.LEFT;
        mTextTitle.setGravity(gravity);
        mTextValue.setGravity(gravity);

        mTextTitle.setText(title);

        // The listener only logs and returns false, so the default editor-action handling still
        // runs.
        mTextTitle.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                LogUtils.i("on editor listener ");
                return false;
            }
        });

        typedArray.recycle();
    }


}
