/*
 * Inflates a row of three platform login entries and forwards taps on them to a listener as an int
 * platform code. initView wires every entry to this view's onClick. onClick maps the tapped view's
 * id to PLATFORM_QQ, PLATFORM_WECHAT or PLATFORM_WEIBO. It drops taps that come within one second
 * of the last accepted one.
 */
package com.solvator.widget.thirdplatform;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import com.solvator.widget.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 第三方平台登陆控件
 */

public class ThirdPlatformView extends LinearLayout implements View.OnClickListener {


    /**
     * Limits annotated ints to the three platform constants for lint checks; with SOURCE
     * retention, nothing of it is kept in the compiled class.
     */
    @IntDef({PLATFORM_QQ, PLATFORM_WECHAT, PLATFORM_WEIBO})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ThirdPlatformType {}

    /**
     * QQ
     */
    public static final int PLATFORM_QQ = 1;

    /**
     * 微信
     */
    public static final int PLATFORM_WECHAT = 2;

    /**
     * 微博
     */
    public static final int PLATFORM_WEIBO = 13;

    private TextView qqView;
    private TextView wechatView;
    private TextView weiboView;

    private onItemClickListener itemClickListener;

    /**
     * Time of the last tap passed to the listener; starting at 0 lets the first tap through.
     */
    private long lastClickTime = 0;

    public ThirdPlatformView(Context context) {
        super(context);
        initView();
    }

    public ThirdPlatformView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ThirdPlatformView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    /**
     * Every constructor ends here. The inflated layout must contain all three ids, because the
     * click listeners are set directly on the found views.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_layout_third_platform, this, true);

        qqView = findViewById(R.id.widget_third_platform_qq);
        wechatView = findViewById(R.id.widget_third_platform_wechat);
        weiboView = findViewById(R.id.widget_third_platform_weibo);

        qqView.setOnClickListener(this);
        wechatView.setOnClickListener(this);
        weiboView.setOnClickListener(this);
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setPlatformTexts(CharSequence qq, CharSequence wechat, CharSequence weibo) {
        qqView.setText(qq);
        wechatView.setText(wechat);
        weiboView.setText(weibo);
    }

    @Override
    public void onClick(View v) {
        long nowClickTime = System.currentTimeMillis();

        // Taps made while no listener is set are ignored and do not update lastClickTime. Example:
        // after an accepted tap at 5000 ms, a tap at 5600 is dropped (600 < 1000) without moving
        // the mark, so a tap at 6000 passes (1000 >= 1000).
        if (itemClickListener != null && nowClickTime - lastClickTime >= 1000) {
            lastClickTime = nowClickTime;

            int id = v.getId();

            if (id == R.id.widget_third_platform_qq) {
                itemClickListener.onClick(PLATFORM_QQ);
            } else if (id == R.id.widget_third_platform_wechat) {
                itemClickListener.onClick(PLATFORM_WECHAT);
            } else if (id == R.id.widget_third_platform_weibo) {
                itemClickListener.onClick(PLATFORM_WEIBO);
            }
        }
    }

    public interface onItemClickListener {

        /**
         * 类型点击事件
         *
         * @param type {@link ThirdPlatformType}
         */
        void onClick(@ThirdPlatformType int type);
    }
}
