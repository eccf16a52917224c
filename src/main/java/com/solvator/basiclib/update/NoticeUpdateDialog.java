/*
 * Modal update prompt showing a title, a version line and release notes, with an ignore button and
 * an update button wired to an IUpdateListener. Setters may be called before the dialog is shown:
 * they store their values and push them to the views only once onCreate has looked the views up,
 * and onCreate applies the stored values itself. In forced mode the ignore button is hidden and
 * pressing back also resets the application.
 */
package com.solvator.basiclib.update;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.blankj.utilcode.util.SpanUtils;
import com.solvator.basiclib.R;
import com.solvator.basiclib.application.FollowMeApp;
import com.solvator.basiclib.expand.utils.ResUtils;

public class NoticeUpdateDialog extends Dialog {

    private TextView versionText;
    private TextView titleText;
    private TextView contentText;
    private TextView ignoreText;
    private TextView gotoUpdateText;
    private View divider;
    private String updateContent;
    private String updateTitle;
    private boolean forceUpdate = false;
    private IUpdateListener updateListener;
    private SpannableStringBuilder versionSpan;

    /**
     * Uses the transparentDialog style from resources.
     */
    public NoticeUpdateDialog(@NonNull Context context) {
        this(context, R.style.transparentDialog);
    }

    /**
     * A null or empty version is ignored and leaves any earlier version line in place. Otherwise
     * "2.3.1", for example, becomes the localized version_update string, a space and "2.3.1"; the
     * span is kept so onCreate can apply it later.
     */
    public void setVersion(String version) {
        if (TextUtils.isEmpty(version)) {//判断是否为空
            return;
        }
        versionSpan = new SpanUtils()
                .append(ResUtils.getString2(R.string.version_update))
                .append(" ")
                .append(version)
                .create();
        if (versionText != null) {
            versionText.setText(versionSpan);
        }
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getUpdateTitle() {
        return updateTitle;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    /**
     * Before onCreate all views are null, so only the flag is stored; setCancelable(false), the
     * divider change and the button background change run only when the views already exist. With
     * views present, false shows the divider and gives the update button the right-side
     * background.
     */
    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
        if (forceUpdate) {
            if (ignoreText != null) {
                ignoreText.setVisibility(View.GONE);
                setCancelable(false);
            }
        }

        if (divider == null || gotoUpdateText == null) {
            return;
        }
        if (this.forceUpdate) {
            divider.setVisibility(View.GONE);
            gotoUpdateText.setBackground(ResUtils.getDrawable2(R.drawable.selector_update_button));
        } else {
            divider.setVisibility(View.VISIBLE);
            gotoUpdateText.setBackground(ResUtils.getDrawable2(R.drawable.selector_update_right_button));
        }
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
        if (contentText != null) {
            contentText.setText(updateContent);
        }
    }

    public void setUpdateTitle(String updateTitle) {
        this.updateTitle = updateTitle;
        if (titleText != null) {
            titleText.setText(updateTitle);
        }
    }

    public void setUpdateListener(IUpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    /**
     * super handles the usual back behaviour first; in forced mode the app-wide reset on
     * FollowMeApp then runs as well.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (forceUpdate) {
            FollowMeApp.Companion.getInstance().reset();
        }
    }

    public NoticeUpdateDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * Views only exist from here on. Values stored earlier by the setters are applied below:
     * title, content, version and the forced-mode visibility.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_noticeupdate);
        ignoreText = findViewById(R.id.ignoreTextV);
        gotoUpdateText = findViewById(R.id.gotoUpdataTextV);
        versionText = findViewById(R.id.versionTextV);
        titleText = findViewById(R.id.titleTextV);
        contentText = findViewById(R.id.contentTextV);
        divider = findViewById(R.id.view_divider);
        titleText.setText(updateTitle);
        contentText.setText(updateContent);
        if (versionSpan != null) {
            versionText.setText(versionSpan);
        }
        // Ignore closes the dialog first, then tells the listener.
        ignoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowing()) {
                    dismiss();
                }
                if (updateListener != null) {
                    updateListener.dismiss();
                }
            }
        });

        // Update only notifies the listener; the dialog stays open.
        gotoUpdateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (updateListener != null) {
                    updateListener.update();
                }
            }
        });
        if (forceUpdate) {
            if (ignoreText != null) {
                ignoreText.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Callbacks for the two buttons: dismiss comes after the ignore button has closed the dialog,
     * and update comes from the update button.
     */
    public interface IUpdateListener {
        /**
         * 取消更新
         */
        void dismiss();

        /**
         * 升级
         */
        void update();
    }

}
