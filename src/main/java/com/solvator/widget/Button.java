/*
 * A button whose three constructors each call initStyle after the superclass constructor. Because
 * of that order, every instance, whether built in code or inflated from XML, ends up with the same
 * orange background, text color state list, pixel text size from a dimension resource, centered
 * text and no forced capitals.
 */
package com.solvator.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatButton;

public class Button extends AppCompatButton {


    @SuppressLint("ResourceType")
    private void initStyle() {
        setBackground(getResources().getDrawable(R.drawable.widget_button_orange));
        setTextColor(getResources().getColorStateList(R.drawable.widget_button_textcolor));
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.x30));
        setGravity(Gravity.CENTER);
        setAllCaps(false);
        // Clearing the state list animator removes the pressed-state elevation animation.
        setStateListAnimator(null);
    }

    public Button(Context context) {
        super(context);
        initStyle();
    }

    public Button(Context context, AttributeSet attrs) {
        super(context, attrs);
        initStyle();
    }

    public Button(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initStyle();
    }
}
