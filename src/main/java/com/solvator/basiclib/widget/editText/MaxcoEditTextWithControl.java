/*
 * Builds its own view tree in the constructor: a row holding a minus button, a number field and a
 * plus button, above a red error line that stays hidden until showError. The buttons run changeBy,
 * which does its arithmetic in BigDecimal and writes the rounded result back. Any text change,
 * including that write, hides the error line again.
 */
package com.solvator.basiclib.widget.editText;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number input with "-" and "+" buttons that move the value by {@link #setStep a step}, and an
 * error line below it. An empty field starts from {@link #setEmptyValue the empty value} when a
 * button is pressed; values are kept to {@link #setDigitsAfterZero} decimals.
 */
public class MaxcoEditTextWithControl extends LinearLayout {

    private final EditText editText;
    private final TextView minusView;
    private final TextView plusView;
    private final TextView errorView;
    private float step = 1f;
    private int digitsAfterZero = 2;
    private String emptyValue = "";
    private CharSequence error;

    public MaxcoEditTextWithControl(Context context) {
        this(context, null);
    }

    public MaxcoEditTextWithControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        minusView = new TextView(context);
        minusView.setText("-");
        minusView.setGravity(Gravity.CENTER);
        editText = new EditText(context);
        // Without the signed flag the field accepts digits and a decimal point but no minus sign.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.setGravity(Gravity.CENTER);
        editText.setSingleLine(true);
        plusView = new TextView(context);
        plusView.setText("+");
        plusView.setGravity(Gravity.CENTER);
        int buttonSize = (int) (36 * getResources().getDisplayMetrics().density);
        row.addView(minusView, new LayoutParams(buttonSize, buttonSize));
        row.addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        row.addView(plusView, new LayoutParams(buttonSize, buttonSize));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        errorView = new TextView(context);
        errorView.setTextColor(Color.RED);
        errorView.setVisibility(GONE);
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        minusView.setOnClickListener(v -> changeBy(-1));
        plusView.setOnClickListener(v -> changeBy(1));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This also fires for changes made by the buttons, so pressing + or - hides a
                // shown error.
                errorView.setVisibility(GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void changeBy(int direction) {
        String text = getValueStr();
        BigDecimal value;
        try {
            // An empty field takes the empty value, or 0 when that is empty as well, and the step
            // is not applied: the first press only fills in the start value.
            value = new BigDecimal(TextUtils.isEmpty(text) ? (TextUtils.isEmpty(emptyValue) ? "0" : emptyValue) : text);
            if (!TextUtils.isEmpty(text)) {
                // Float.toString keeps the step's short decimal form, so 0.1f adds exactly 0.1
                // rather than the float's long binary expansion.
                value = value.add(new BigDecimal(Float.toString(step)).multiply(BigDecimal.valueOf(direction)));
            }
        } catch (NumberFormatException e) {
            // Unparseable text such as 1.2.3, or a non-numeric empty value, resets the field to 0.
            value = BigDecimal.ZERO;
        }
        // Results below zero, such as 0.5 minus a step of 1, become 0.
        if (value.signum() < 0) value = BigDecimal.ZERO;
        // Rounding is half up, so 2.345 plus a step of 1 with two decimals shows 3.35.
        // toPlainString avoids exponent forms such as 1E+3.
        String result = value.setScale(digitsAfterZero, RoundingMode.HALF_UP).toPlainString();
        editText.setText(result);
        // Keeps the cursor after the new text.
        editText.setSelection(result.length());
    }

    /** Step added or removed by the buttons. */
    public void setStep(float step) {
        this.step = step;
    }

    /** Number of decimals kept. */
    public void setDigitsAfterZero(int digits) {
        // Negative counts are treated as 0, which rounds to whole numbers.
        this.digitsAfterZero = Math.max(digits, 0);
    }

    /** Value used when a button is pressed while the field is empty. */
    public void setEmptyValue(String emptyValue) {
        this.emptyValue = emptyValue == null ? "" : emptyValue;
    }

    /** The text as typed (trimmed, without thousands separators). */
    public String getValueStr() {
        // Commas are dropped, so 1,234.5 parses as 1234.5 here and in changeBy.
        return editText.getText().toString().trim().replace(",", "");
    }

    /** The typed number; 0 when empty or not a number. */
    public double getValue() {
        try {
            // An empty string also throws NumberFormatException, so an empty field gives 0.
            return Double.parseDouble(getValueStr());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Error text shown by {@link #showError()}. */
    public void setError(CharSequence error) {
        this.error = error;
    }

    /** Shows the error line (and the field's error state) until the text changes. */
    public void showError() {
        errorView.setText(error);
        // An empty or null error keeps the line hidden.
        errorView.setVisibility(TextUtils.isEmpty(error) ? GONE : VISIBLE);
        editText.requestFocus();
    }
}
