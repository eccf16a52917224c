/*
 * Runs a four-box code entry in which focus moves forward as characters are typed and back on
 * delete. After every change the boxes are joined and the result is reported as filled or
 * unfilled. A run of two or more digits that lands in the first box is spread across all the
 * boxes. The constructors inflate the boxes before wiring the listeners, because the wiring
 * indexes boxes 0 to 3 and casts the first box to PasteEditText; the layout must provide exactly
 * that.
 */
package com.solvator.widget.input;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.solvator.widget.R;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class VerifyCodeInputView extends RelativeLayout {

    private ArrayList<AppCompatEditText> codeInputs = new ArrayList<>();
    private FillListener fillListener;

    public VerifyCodeInputView(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * Matches two or more digits
     */
    private Pattern digitPattern = Pattern.compile("[0-9]{2,}");

    /**
     * Acts only when the whole text is two or more digits. Each setText on the first box re-fires
     * its watcher with a single character, which does not match the pattern, so the fill does not
     * recurse.
     */
    private void fillCodeFromText(CharSequence text) {
        if (matchesPattern(text, digitPattern)) {
            // 自动填充四位长度
            int pendingFills = Math.min(text.length(), codeInputs.size());
            for (int i = 0; i < pendingFills; i++) {
                codeInputs.get(i).setText(String.valueOf(text.charAt(i)));
            }
            // Puts the cursor at the end of the last box written; the index is at least 1 because
            // the pattern needs two digits.
            codeInputs.get(pendingFills - 1).setSelection(codeInputs.get(pendingFills - 1).getText().length());
        }
    }

    private static boolean matchesPattern(CharSequence charSequence, Pattern pattern) {
        return !TextUtils.isEmpty(charSequence) && pattern.matcher(charSequence).matches();
    }

    /**
     * For example, boxes holding "1", "2", "" and "4" join to "124", whose length is 3, so
     * onUnfilled("124") is called; only a joined length of exactly 4 calls onFill.
     */
    private void notifyCodeChanged(){
        if (fillListener != null) {
            StringBuilder builder = new StringBuilder();
            for (AppCompatEditText codeInput : codeInputs) {
                builder.append(codeInput.getText().toString());
            }
            if (builder.length() == 4) {
                fillListener.onFill(builder.toString());
            } else{
                fillListener.onUnfilled(builder.toString());
            }
        }
    }

    public VerifyCodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public VerifyCodeInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * The order matters because setupListeners indexes codeInputs, which stays empty until
     * inflateViews has run.
     */
    private void init(Context context, AttributeSet attrs) {
        inflateViews();
        readAttributes(context, attrs);
        setupListeners();
    }

    private void setupListeners() {
        OnFocusChangeListener onFocusChangeListener = new OnFocusChangeListener() {
            // Entering any box wipes it, so refocusing a box to correct a digit starts it empty
            // and the listener hears the shorter code at once.
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus && view instanceof AppCompatEditText) {
                    ((AppCompatEditText) view).getText().clear();
                    notifyCodeChanged();
                }
            }
        };
        for (AppCompatEditText appCompatEditText : codeInputs) {
            appCompatEditText.setOnFocusChangeListener(onFocusChangeListener);
        }
        for (int i = 1; i < codeInputs.size(); i++) {
            codeInputs.get(i).setOnKeyListener(new DelKeyListener(i));
        }
        // Only the first box also passes its whole text to fillCodeFromText. Every box's watcher
        // first runs the focus move in super and then reports the joined code.
        codeInputs.get(0).addTextChangedListener(new NextFocusWatcher(codeInputs.get(1), new NextFocusWatcher.onChangeListener() {
            public void onChange(CharSequence text) {
                fillCodeFromText(text);
            }
        }) {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                notifyCodeChanged();
            }
        });
        codeInputs.get(1).addTextChangedListener(new NextFocusWatcher(codeInputs.get(2), null) {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                notifyCodeChanged();
            }
        });
        codeInputs.get(2).addTextChangedListener(new NextFocusWatcher(codeInputs.get(3), null) {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                notifyCodeChanged();
            }
        });
        codeInputs.get(3).addTextChangedListener(new NextFocusWatcher(null, null) {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                notifyCodeChanged();
            }
        });

        // The first box must be a PasteEditText, or this cast throws.
        PasteEditText.PasteListener pasteListener = new PasteEditText.PasteListener() {
            public void onPaste(String text) {
                fillCodeFromText(text);
            }
        };
        ((PasteEditText) codeInputs.get(0)).setPasteListener(pasteListener);

    }

    private void inflateViews() {
        View root = LayoutInflater.from(this.getContext()).inflate(R.layout.widget_layout_verify_code, this, true);
        codeInputs.add((AppCompatEditText) root.findViewById(R.id.widget_input_sms_1));
        codeInputs.add((AppCompatEditText) root.findViewById(R.id.widget_input_sms_2));
        codeInputs.add((AppCompatEditText) root.findViewById(R.id.widget_input_sms_3));
        codeInputs.add((AppCompatEditText) root.findViewById(R.id.widget_input_sms_4));
    }

    private void readAttributes(Context context, AttributeSet attrs) {

    }

    /**
     * Empties every box, and each clear fires that box's watcher and so notifyCodeChanged; focus
     * then returns to the first box.
     */
    public void clear2() {
        for (AppCompatEditText appCompatEditText : this.codeInputs) {
            appCompatEditText.getText().clear();
        }

        this.codeInputs.get(0).requestFocus();
    }

    public interface FillListener{

        void onFill(String code);

        void onUnfilled(String code);
    }

    public void setFillListener(FillListener listener){
        fillListener = listener;
    }


    public static class PasteEditText extends androidx.appcompat.widget.AppCompatEditText {

        private PasteListener pasteListener;
        public PasteEditText(Context context) {
            super(context);
        }

        public PasteEditText(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public PasteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        private CharSequence getClipboardText() {
            ClipboardManager cm = (ClipboardManager) this.getContext().getSystemService("clipboard");
            CharSequence returnedText = "";
            if (cm.hasPrimaryClip() && cm.getPrimaryClip().getItemCount() > 0) {
                returnedText = cm.getPrimaryClip().getItemAt(0).getText();
            }

            // Yields "" when the clipboard holds no clip or its first item has no text.
            return returnedText == null ? "" : returnedText;
        }

        /**
         * The clipboard text reaches the listener before super runs, so the normal paste still
         * happens afterwards; any other menu id passes straight through.
         */
        public boolean onTextContextMenuItem(int id) {
            if (id == android.R.id.paste) {
                if (this.pasteListener != null) {
                    this.pasteListener.onPaste(this.getClipboardText().toString());
                }
            }

            return super.onTextContextMenuItem(id);
        }

        public void setPasteListener(PasteListener pasteListener) {
            this.pasteListener = pasteListener;
        }

        interface PasteListener {

            void onPaste(String text);
        }
    }

    private static class NextFocusWatcher implements TextWatcher {
        onChangeListener changeListener;
        AppCompatEditText nextView;

        public NextFocusWatcher(AppCompatEditText nextView, onChangeListener changeListener) {
            this.nextView = nextView;
            this.changeListener = changeListener;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (this.changeListener != null) {
                this.changeListener.onChange(s);
            }

            // Moves on only when exactly one character is inserted into an empty range, as when
            // typing one digit. Deletions (count 0) and replacements of existing text (before > 0)
            // keep the focus where it is.
            if (before == 0 && count == 1 && this.nextView != null) {
                this.nextView.requestFocus();
            }

        }

        public void afterTextChanged(Editable s) {
        }

        interface onChangeListener {

            void onChange(CharSequence text);
        }
    }


    private class DelKeyListener implements View.OnKeyListener {

        int position;

        DelKeyListener(int position) {
            this.position = position;
        }

        /**
         * In boxes 1 and 2 a delete press moves focus straight back, and the earlier box's focus
         * handler then clears it. In box 3 the first press deletes its digit, and only a press on
         * an already empty box moves back. Returning false always lets the box handle the key as
         * well.
         */
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (position < 1  || position > codeInputs.size() - 1) return false;
                if (codeInputs.get(position) == null || codeInputs.get(position - 1) == null) return false;

                if (position != 3) {
                    codeInputs.get(position - 1).requestFocus();
                } else if (TextUtils.isEmpty(codeInputs.get(position).getText())) {
                    codeInputs.get(position - 1).requestFocus();
                }
            }

            return false;
        }
    }
}
