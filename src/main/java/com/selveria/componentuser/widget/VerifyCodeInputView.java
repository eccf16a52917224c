/*
 * A four-box verification code input. Each box holds one digit. Typing a digit moves focus to the
 * next box, and delete on an empty later box steps back. A digit string typed or pasted into the
 * first box is spread across the boxes. Every text change rebuilds the code from all boxes and
 * reports it through FillListener, as filled at four characters and unfilled otherwise. The
 * hasError flag set by showError makes the next focus gain reset every box.
 */
package com.selveria.componentuser.widget;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.solvator.basiclib.R;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class VerifyCodeInputView extends RelativeLayout {
  private Context context;

  /**
   * Boxes in display order. initViews adds exactly four, and bindListeners indexes 0 to 3
   * directly, so the boxes must be inflated before listeners are bound.
   */
  private ArrayList<EditText> inputs = new ArrayList<>();
  private LinearLayoutCompat bgLayout;

  private FillListener fillListener;
  /**
   * Set by showError and cleared by reset. While it is true, any box gaining focus resets all
   * boxes instead of clearing just that box.
   */
  private boolean hasError = false;

  /**
   * Only strings of two or more digits count as a code to spread across the boxes. For example,
   * "12" matches, but "1" and "12a" do not, so a single typed digit never triggers a fill.
   */
  private Pattern digitPattern = Pattern.compile("[0-9]{2,}");


  public VerifyCodeInputView(Context context) {
    super(context);
    initView(context, null);
  }

  public VerifyCodeInputView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context, attrs);
  }

  public VerifyCodeInputView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context, attrs);
  }

  /**
   * The order below matters because bindListeners reads the boxes from inputs, which initViews
   * fills.
   */
  private void initView(Context context, AttributeSet attrs) {
    this.context = context;

    // 初始化views
    initViews();
    // 默认属性设置
    applyAttributes(context, attrs);
    // 设置listener
    bindListeners();
  }

  private void applyAttributes(Context context, AttributeSet attrs) {
  }

  /**
   * 初始化views
   */
  private void initViews() {
    // With attachToRoot set to true, inflate returns this view itself, so the ids below are looked
    // up among its new children.
    View rootView = LayoutInflater.from(getContext())
        .inflate(com.selveria.componentuser.R.layout.view_layout_verify_code, this, true);
    bgLayout = rootView.findViewById(com.selveria.componentuser.R.id.ll_bg);
    inputs.add(rootView.findViewById(com.selveria.componentuser.R.id.widget_input_sms_1));
    inputs.add(rootView.findViewById(com.selveria.componentuser.R.id.widget_input_sms_2));
    inputs.add(rootView.findViewById(com.selveria.componentuser.R.id.widget_input_sms_3));
    inputs.add(rootView.findViewById(com.selveria.componentuser.R.id.widget_input_sms_4));
  }

  /**
   * 重置所有状态
   */
  public void reset() {
    hasError = false;
    for (EditText editText : inputs) {
      editText.getText().clear();
      editText.setBackgroundResource(R.drawable.view_input_edit_normal);
    }
    // hasError is already false here, so the focus listener triggered by this request clears box 0
    // and reports the unfilled state instead of calling reset again.
    inputs.get(0).requestFocus();
    inputs.get(0).setBackgroundResource(R.drawable.view_input_edit_focusable);
  }

  public void setFillListener(FillListener listener) {
    fillListener = listener;
  }

  /**
   * The boxes keep their text until one of them gains focus, which then calls reset.
   */
  public void showError() {
    hasError = true;
    for (EditText editText : inputs) {
      editText.setBackgroundResource(R.drawable.view_input_edit_error);
    }
  }

  /**
   * 绑定listener
   */
  private void bindListeners() {
    // 所有输入框共有的焦点改变listener
    OnFocusChangeListener focusListener = new OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus clears that box's digit, so re-entering a box always means retyping it,
        // and the shorter code is reported at once.
        if (hasFocus && v instanceof EditText) {
          if (hasError) {
            reset();
          } else {
            EditText editText = ((EditText) v);
            editText.getText().clear();
            editText.setBackgroundResource(R.drawable.view_input_edit_focusable);
            dispatchFillState();
          }
        }
      }
    };
    // One listener instance is shared, so its behaviour is the same for every box.
    for (EditText editText : inputs) {
      editText.setOnFocusChangeListener(focusListener);
    }

    // 除第一个外的输入框的"del"监听
    for (int i = 1; i < inputs.size(); i++) {
      // Box 0 gets no delete listener because there is no box before it.
      inputs.get(i)
          .setOnKeyListener(new DelKeyListener(i));
    }

    // 第一个输入框的文字变化的时候，要做一些处理
    inputs.get(0).addTextChangedListener(new NextFocusWatcher(inputs.get(1), new NextFocusWatcher.onChangeListener() {
      // Only the first box passes its whole text on, so a multi-digit string entered there is
      // spread across all boxes.
      @Override
      public void onChange(CharSequence s) {
        fillFromSequence(s);
      }
    }) {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // super runs first, so the focus move and any fill happen before the code is rebuilt and
        // reported.
        super.onTextChanged(s, start, before, count);
        dispatchFillState();
      }
    });

    // 第2个输入框的文字变化监听
    inputs.get(1).addTextChangedListener(new NextFocusWatcher(inputs.get(2), null) {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        dispatchFillState();
      }
    });

    // 第3个输入框的文字变化监听
    inputs.get(2).addTextChangedListener(new NextFocusWatcher(inputs.get(3), null) {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        dispatchFillState();
      }
    });

    // 第4个输入框的文字变化监听
    inputs.get(3).addTextChangedListener(new NextFocusWatcher(null, null) {
      // The last box has no next box, so typing there only reports the code.
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        dispatchFillState();
      }
    });

    // 监听剪贴板粘贴
    PasteEditText.PasteListener pasteListener = new PasteEditText.PasteListener() {
      // Paste-menu text goes to the same fill routine. The cast just below requires the layout's
      // first box to be a PasteEditText.
      @Override
      public void onPaste(String text) {
        fillFromSequence(text);
      }
    };

    ((PasteEditText) inputs.get(0)).setPasteListener(pasteListener);
  }

  /**
   * 填充
   */
  private void fillFromSequence(CharSequence s) {
    // Example: "123456" passes, len becomes min(6, 4) = 4, and the boxes get 1, 2, 3 and 4. "12"
    // fills only the first two boxes.
    if (!isValidCode(s, digitPattern)) {
      return;
    }

    int len = Math.min(s.length(), inputs.size());

    for (int i = 0; i < len; i++) {
      inputs.get(i).setText(String.valueOf(s.charAt(i)));
    }

    // len is at least 2 because the pattern needs two digits, so len - 1 is a valid index. The
    // cursor is placed after the last digit written.
    EditText et = inputs.get(len - 1);
    et.setSelection(et.getText().length());
  }

  private void dispatchFillState() {
    if (fillListener != null) {
      StringBuilder code = new StringBuilder();
      for (EditText input : inputs) {
        code.append(input.getText().toString());
      }

      // Example: boxes holding "1", "2", "3" and "" give "123", length 3, so onUnfilled("123") is
      // called.
      if (code.length() == 4) {
        fillListener.onFill(code.toString());
        // Turning focusable off drops focus from the box that held it. Re-enabling touch focus
        // lets a tap focus a box again.
        for (EditText editText : inputs) {
          editText.setFocusable(false);
          editText.setFocusableInTouchMode(true);
        }
      } else {
        fillListener.onUnfilled(code.toString());
      }
    }
  }

  private static boolean isValidCode(CharSequence code, Pattern pattern) {
    // TextUtils.isEmpty treats null as empty, so a null code returns false before the matcher
    // runs.
    return !TextUtils.isEmpty(code) && pattern.matcher(code)
        .matches();
  }

  /**
   * 监听输入框的"del"按键，用于回退到上一个输入框
   */
  private class DelKeyListener implements OnKeyListener {
    int index;

    DelKeyListener(int index) {
      this.index = index;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
      // Only the key-down of delete acts. Returning false below lets the box still apply the
      // delete to its own text.
      if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
        if (index >= 1 && index <= inputs.size() - 1 && inputs.get(index) != null && inputs.get(
            index - 1) != null) {
          // Middle boxes step back on any delete. The last box steps back only when it is already
          // empty, so its first delete removes its digit and a second one moves back. The box that
          // gains focus then clears itself through the focus listener.
          if (index != inputs.size() - 1) {
            inputs.get(index - 1)
                .requestFocus();
            inputs.get(index)
                .setBackgroundResource(R.drawable.view_input_edit_normal);
          } else {
            if (TextUtils.isEmpty(inputs.get(index)
                .getText())) {
              inputs.get(index - 1)
                  .requestFocus();
              inputs.get(index)
                  .setBackgroundResource(R.drawable.view_input_edit_normal);
            }
          }
        }
      }
      return false;
    }
  }

  /**
   * 通用的编辑框文字改变时，自动获取焦点的Watcher实现类
   */
  private static class NextFocusWatcher implements TextWatcher {
    EditText nextView;
    onChangeListener changeListener;

    public NextFocusWatcher(EditText nextView, onChangeListener listener) {
      this.nextView = nextView;
      this.changeListener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      if (changeListener != null) {
        changeListener.onChange(s);
      }

      // before == 0 and count == 1 means one character was inserted without replacing any, such as
      // typing into an empty box. A setText over existing text has before > 0 and does not move
      // focus.
      if (before == 0 && count == 1 && nextView != null) {
        nextView.requestFocus();
      }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    interface onChangeListener {
      void onChange(CharSequence s);
    }
  }

  /**
   * onFill receives the four-character code. onUnfilled receives any other concatenation, which
   * may be empty.
   */
  public interface FillListener {
    void onFill(String str);

    void onUnfilled(String str);
  }

  /**
   * 扩展：支持粘贴菜单的EditText
   */
  public static class PasteEditText extends AppCompatEditText {
    public PasteEditText(Context context) {
      super(context);
    }

    public PasteEditText(Context context, AttributeSet attrs) {
      super(context, attrs);
    }

    public PasteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
    }

    private PasteListener pasteListener;

    private CharSequence getClipboardText() {
      ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(
          Context.CLIPBOARD_SERVICE);
      // The first item of the primary clip is used. With no clip or no items, the empty string is
      // returned.
      if (clipboardManager.hasPrimaryClip() && clipboardManager.getPrimaryClip()
          .getItemCount() > 0) {
        // getText on a clip item can return null; that case falls through to the empty string.
        CharSequence text = clipboardManager.getPrimaryClip()
            .getItemAt(0)
            .getText();
        if (text != null) {
          return text;
        }
      }

      return "";
    }

    public void setPasteListener(PasteListener listener) {
      this.pasteListener = listener;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
      // The listener runs before the default paste, so it sees the clipboard text while the box
      // still holds its old text. super then performs the normal paste.
      if (id == android.R.id.paste && pasteListener != null) {
        pasteListener.onPaste(getClipboardText().toString());
      }
      return super.onTextContextMenuItem(id);
    }

    interface PasteListener {
      void onPaste(String s);
    }
  }
}
