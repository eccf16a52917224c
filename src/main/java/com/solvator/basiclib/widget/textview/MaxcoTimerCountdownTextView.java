/*
 * Timed button text view that counts seconds up to a limit. A click clears the stop flag and asks
 * the listener whether to start; with no listener it starts at once. A Runnable posted on the view
 * then adds one to currentSecond every 1000 ms, reports each tick, and reposts until currentSecond
 * reaches countdownSecond, at which point it reports the stop. The count only runs while
 * currentSecond is below countdownSecond, so callers set the limit, enable the view, and reset the
 * count before each new run. setFocus swaps between the normal and focused background and text
 * color.
 */
package com.solvator.basiclib.widget.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.solvator.basiclib.R;
import com.solvator.basiclib.expand.utils.ResUtils;

/**
 * description: 时间倒数的textview
 *              目前只是单纯的时间倒数
 */

public class MaxcoTimerCountdownTextView extends AppCompatTextView {

    //正常的背景
    private int normalBgRes;
    //点击聚焦的背景
    private int focusBgRes;
    //聚焦之前的字体颜色
    private int normalTextcolor;
    //聚焦的时候字体的颜色
    private int focusTextcolor;
    // 倒数的秒数
    private int countdownSecond;
    // 当前倒数的秒
    private int currentSecond;
    // 是否已停止, 停止后不再回调
    private boolean isStopToCallBack = false;

    // 监听器
    private OnTimerCountdownListener mOnTimerCountdownListener;

    public MaxcoTimerCountdownTextView(Context context) {
        this(context, null);
    }

    @SuppressWarnings("unused")
    public MaxcoTimerCountdownTextView(Context context, AttributeSet attrs) {
        // Uses the platform textViewStyle as the default style, so standard TextView styling
        // applies when inflated from XML.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    @SuppressWarnings("WeakerAccess")
    public MaxcoTimerCountdownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read before initView, which applies the normal background and color.
        initAttr(context, attrs);
        initView();
    }

    private void initAttr(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TimerCountdownTextView);

        normalBgRes = typedArray.getResourceId(R.styleable.TimerCountdownTextView_TimerCountdown_normal_bg, R.drawable.corner_grey_bg);
        focusBgRes = typedArray.getResourceId(R.styleable.TimerCountdownTextView_TimerCountdown_focus_bg, R.drawable.corner_orange_bg);
        // The text colors are kept as resource ids and resolved through ResUtils.getColor whenever
        // they are applied.
        normalTextcolor = typedArray.getResourceId(R.styleable.TimerCountdownTextView_TimerCountdown_normal_text_color, R.color.single_searcg_bg);
        focusTextcolor = typedArray.getResourceId(R.styleable.TimerCountdownTextView_TimerCountdown_focus_text_color, R.color.main_color_orange);
        // The default of -1 means no limit is set. With currentSecond 0, the check 0 < -1 fails,
        // so nothing starts until setCountdownSecond is called.
        countdownSecond = typedArray.getInteger(R.styleable.TimerCountdownTextView_TimerCountdown_countdown_second, -1);

        typedArray.recycle();
    }

    private void initView() {
        //设置正常的背景及字体颜色
        setBackgroundResource(normalBgRes);
        setTextColor(ResUtils.getColor(normalTextcolor));

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared on each click so an earlier stopTimerCountDown does not silence the new
                // run.
                isStopToCallBack = false;
                // A listener returning false vetoes the start.
                if (mOnTimerCountdownListener == null
                        || mOnTimerCountdownListener.onTimerCountdownStart(countdownSecond, v)) {
                    startTimerCountDown();
                }
            }
        });

        // The view starts disabled, so clicks are ignored until the caller calls setEnabled(true).
        setEnabled(false);
    }

    /**
     * Runs on the view's thread through postDelayed; each run advances the count by one second.
     */
    private Runnable timeCountdownRunnable = new Runnable() {
        @Override
        public void run() {
            // Checked alongside removeCallbacks in stopTimerCountDown, so a run that still
            // executes after a stop neither counts nor reports.
            if (isStopToCallBack) {
                return;
            }
            // 当前秒数加一
            ++currentSecond;

            if (mOnTimerCountdownListener != null) {
                mOnTimerCountdownListener.onTimerCountdown(currentSecond, countdownSecond, MaxcoTimerCountdownTextView.this);
            }

            // Example with countdownSecond 3 starting from 0: ticks report 1, 2 and 3 at 1 s, 2 s
            // and 3 s. After 3, the check 3 < 3 fails and the stop is reported.
            if (currentSecond < countdownSecond) {
                // 1s后继续列举下个time
                postDelayed(timeCountdownRunnable, 1000);
            } else {
                // 停止倒数
                if (mOnTimerCountdownListener != null) {
                    // currentSecond now equals countdownSecond, so another click starts nothing
                    // until resetCurrentTimeSecond.
                    mOnTimerCountdownListener.onTimerCountdownStop(countdownSecond, MaxcoTimerCountdownTextView.this);
                }
            }
        }
    };

    public OnTimerCountdownListener getOnTimerCountdownListener() {
        return mOnTimerCountdownListener;
    }

    /**
     * Also true at 0, including the first second after a start. Example with limit 60: current 0
     * gives true, 30 gives false, 60 gives true.
     */
    public boolean isTimerCountDownStop() {
        return currentSecond >= countdownSecond || currentSecond == 0;
    }

    /**
     * Needed before another run after one finishes, because a start requires currentSecond below
     * countdownSecond.
     */
    public void resetCurrentTimeSecond(){
        currentSecond = 0;
    }

    /**
     * A run compares against the new limit on its next tick.
     */
    public void setCountdownSecond(int countdownSecond) {
        this.countdownSecond = countdownSecond;
    }

    /**
     * Example: 10 with a limit of 60 makes the next tick report 11.
     */
    public void setCurrentSecond(int currentSecond) {
        this.currentSecond = currentSecond;
    }

    /**
     * Changes only the look; the timer and enabled state are untouched.
     */
    public void setFocus(boolean focus) {
        if (focus) {
            setBackgroundResource(focusBgRes);
            setTextColor(ResUtils.getColor(focusTextcolor));
        } else {
            setBackgroundResource(normalBgRes);
            setTextColor(ResUtils.getColor(normalTextcolor));
        }
    }

    public void setOnTimerCountdownListener(OnTimerCountdownListener onTimerCountdownListener) {
        mOnTimerCountdownListener = onTimerCountdownListener;
    }

    /**
     * Does not clear the stop flag; only a click does. After stopTimerCountDown, a direct call
     * posts a run that returns without counting.
     */
    public void startTimerCountDown() {
        if (currentSecond < countdownSecond) {
            // The pending run is removed first so repeated calls never leave two runs posted. The
            // first tick comes after 1 s.
            removeCallbacks(timeCountdownRunnable);
            postDelayed(timeCountdownRunnable, 1000);
        }
    }

    public void stopTimerCountDown() {
        // currentSecond is kept, so a later start resumes from it.
        removeCallbacks(timeCountdownRunnable);
        isStopToCallBack = true;
    }

    public interface OnTimerCountdownListener {
        /**
         * 开始倒计时
         * @param countdownSecond 倒数秒数
         * @param v View
         * @return 返回true 会开始倒数
         */
        boolean onTimerCountdownStart(int countdownSecond, View v);

        /**
         * 倒数中
         * @param currentSecond 当前坐标 1开始
         * @param countdownSecond 倒数秒数
         * @param v View
         */
        void onTimerCountdown(int currentSecond, int countdownSecond, View v);

        /**
         * countdownSecond 停止了
         * @param countdownSecond 倒数秒数
         * @param v                         View
         */
        void onTimerCountdownStop(int countdownSecond, View v);
    }

    /**
     * No-op listener whose start callback returns true, so every click starts the count.
     */
    public static class SimpleOnTimerCountdownListener implements OnTimerCountdownListener {

        @Override
        public boolean onTimerCountdownStart(int countdownSecond, View v) {
            return true;
        }

        @Override
        public void onTimerCountdown(int currentSecond, int countdownSecond, View v) {

        }

        @Override
        public void onTimerCountdownStop(int countdownSecond, View v) {

        }
    }
}
