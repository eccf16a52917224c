/*
 * An EditText that keeps the caret at the end of its text. Every selection change, whether from a
 * tap, a drag or code, is followed by a move of the selection to the text length, and the
 * constructor does the same once at creation.
 */
package com.solvator.basiclib.widget.textview.edittext;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

@SuppressLint("AppCompatCustomView")
public class MaxcoSelectionEditText extends EditText {

    public MaxcoSelectionEditText(Context context) {
        this(context,null);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Selecting a single point at the text length collapses any range selection to a caret, so
        // text can't be highlighted and the caret can't be placed mid-text.
        setSelection(getText().length());
    }

    public MaxcoSelectionEditText(Context context, AttributeSet attrs) {
        // Passing the platform editTextStyle as the default style attribute gives this view the
        // same themed look as a plain EditText.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public MaxcoSelectionEditText(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        setSelection(getText().length());
    }

}
