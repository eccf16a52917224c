/*
 * Coordinates the soft keyboard with an alternative input panel (an InputView, for example an
 * emoji panel) so that each one replaces the other instead of the two stacking. A single field
 * tracks the visible panel, and it is cleared whenever the keyboard opens. When switching from the
 * keyboard to a panel, the panel is shown only after the keyboard has closed, and it is sized to
 * the keyboard's height. Keyboard state, height and open/close callbacks come from the
 * KeyboardAwareLayout parent.
 */
package com.solvator.componentchat.newim.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvator.componentchat.newim.utils.ServiceUtil;

/**
 * 处理软键盘与其他输入面板（如表情面板）之间的切换
 */
public class InputAwareLayout extends KeyboardAwareLayout implements KeyboardAwareLayout.OnKeyboardShownListener {

    /**
     * Panel currently shown in place of the keyboard, or null when none is shown; hideInput always
     * resets it to null.
     */
    private InputView inputView;

    public InputAwareLayout(Context context) {
        this(context, null);
    }

    public InputAwareLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputAwareLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Because the layout registers itself here, a keyboard opened by any route, not only by
        // showSoftInput, hides the active panel through onKeyboardShown.
        addOnKeyboardShownListener(this);
    }

    /**
     * 软键盘打开时关闭软键盘，否则隐藏当前输入面板
     */
    public void hideKeyboardOrInput(EditText et) {
        if (isKeyboardOpen()) {
            //关闭输入法
            hideSoftInput(et, null);
        } else {
            //隐藏输入面板
            hideInput(false);
        }
    }

    public InputView getInputView() {
        return inputView;
    }

    /**
     * 隐藏当前输入面板
     * @param showSoft 传给 InputView#hide 的参数
     */
    public void hideInput(boolean showSoft) {
        if (inputView != null) {
            inputView.hide(showSoft);
        }

        // The field is cleared even when it was already null, so after this call isInputShowing
        // depends only on the keyboard.
        inputView = null;
    }

    /**
     * 是否处于输入法或输入面板显示状态
     */
    public boolean isInputShowing() {
        return isKeyboardOpen() || (inputView != null && inputView.isShowing());
    }

    /**
     * 关闭输入法，键盘关闭后执行 callback
     */
    public void hideSoftInput(EditText input, @Nullable Runnable callback) {
        if (callback != null) {
            // The callback is queued before the hide request so that it is already in place when
            // the close event arrives.
            postOnKeyboardClose(callback);
        }

        InputMethodManager imm = ServiceUtil.getInputMethodManager(input.getContext());
        imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
    }

    /**
     * 显示输入面板
     */
    public void showInput(@NonNull EditText input, @NonNull InputView inputView) {
        if (isKeyboardOpen()) {
            // Showing the panel waits until the keyboard has closed. The callback hides any
            // previous panel and then shows the new one immediately at the keyboard height. Inside
            // it, inputView is the parameter and InputAwareLayout.this.inputView is the field.
            hideSoftInput(input, new Runnable() {
                @Override
                public void run() {
                    hideInput(true);
                    inputView.show(getKeyboardHeight(), true);
                    InputAwareLayout.this.inputView = inputView;
                }
            });
        } else {
            if (this.inputView != null) this.inputView.hide(true);
            // immediate is true only when swapping from another panel. With panel A open, showing
            // B hides A and then shows B immediately; with nothing open, B is shown with immediate
            // false.
            inputView.show(getKeyboardHeight(), this.inputView != null);
            this.inputView = inputView;
        }
    }

    /**
     * 显示软键盘
     */
    public void showSoftInput(EditText input) {

        // 键盘打开后隐藏当前输入面板
        postOnKeyboardOpen(new Runnable() {
            @Override
            public void run() {
                hideInput(true);
            }
        });

        // Posting delays the focus request and the keyboard request until the view's message queue
        // runs this task.
        input.post(new Runnable() {
            @Override
            public void run() {
                // 获取EditText焦点
                input.requestFocus();
                // 打开输入法
                ServiceUtil.getInputMethodManager(input.getContext()).showSoftInput(input, 0);
            }
        });

    }

    @Override
    public void onKeyboardShown() {
        // The panel is hidden with immediate true, so the keyboard takes the panel's place rather
        // than appearing alongside it.
        hideInput(true);
    }

    /**
     * Contract for panels swapped with the keyboard: show receives the keyboard height and an
     * immediate flag, and isShowing feeds into isInputShowing.
     */
    public interface InputView {
        void show(int height, boolean immediate);
        void hide(boolean immediate);
        boolean isShowing();
    }
}
