/*
 * Slides a popup view up from below while fading in a background view, then slides it back down
 * and fades the background out before notifying a listener. initAnimationHeight must be called
 * first: it stores both views, makes an Activity's status bar translucent, and waits for the first
 * global layout to read the background's measured height before starting the enter animation. That
 * height is shared by both directions, as the slide distance and as the divisor for the background
 * alpha. Tapping the background, or calling doAnimationOut, runs the exit, measuring first if the
 * height is still unknown.
 */
package com.solvator.basiclib.utils.animator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

public class MaxcoBottomSheetAnimationHelper{

    private View viewBg;
    private View popLayout;
    /**
     * Measured height of the background in pixels; it stays zero until a layout pass has run, and
     * doAnimationOut relies on that.
     */
    private int height;
    /**
     * 初始化view 如果是一个activity则添加透明状态栏
     */
    public void initAnimationHeight(View viewBg, View popLayout) {
        this.viewBg = viewBg;
        this.popLayout = popLayout;
        if (viewBg != null && popLayout != null) {
            //释放出state bar空间
            if (viewBg.getContext() instanceof Activity) {
                addTranslateBar((Activity) viewBg.getContext());
            }
            // The height is only known after layout, so the enter animation cannot start directly
            // here.
            this.viewBg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @TargetApi(Build.VERSION_CODES.KITKAT)
                @Override
                public void onGlobalLayout() {
                    // Removing the listener first makes this run once; left attached, every later
                    // layout would replay the enter animation.
                    MaxcoBottomSheetAnimationHelper.this.viewBg.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    height = MaxcoBottomSheetAnimationHelper.this.viewBg.getMeasuredHeight();
                    addAnimation();
                }
            });
            this.viewBg.setOnClickListener((View v) -> doAnimationOut());
        }
    }

    private void addAnimation() {
        if (viewBg != null && popLayout != null) {
            // The popup starts one full background height below its resting place and moves up to
            // zero offset.
            final ObjectAnimator animator = ObjectAnimator.ofFloat(popLayout, "translationY", height,
                0);
            animator.addUpdateListener(animation -> {
                if (animation.getAnimatedValue() instanceof Float) {
                    // Background alpha tracks how much of the slide remains, e.g. with height 1000
                    // and translationY 250 the ratio is 0.25 and the alpha becomes 0.75.
                    float alpha = (float) animation.getAnimatedValue() / height;
                    viewBg.setAlpha(1 - alpha);
                }
            });
            animator.setDuration(300L);
            animator.start();
        }
    }


    /**
     * 释放出顶部状态栏空间
     */
    private void addTranslateBar(Activity activity){
        activity.getWindow()
            .addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }


    public void doAnimationOut() {
        // A zero height means no layout has been measured yet, so the exit waits for the next
        // layout pass.
        if (height != 0) {
            animationOut();
        } else {
            if (viewBg != null && popLayout != null) {
                viewBg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @TargetApi(Build.VERSION_CODES.KITKAT)
                    @Override
                    public void onGlobalLayout() {
                        MaxcoBottomSheetAnimationHelper.this.viewBg.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        height = MaxcoBottomSheetAnimationHelper.this.viewBg.getMeasuredHeight();
                        animationOut();
                    }
                });
            }
        }
    }

    private void animationOut(){
        if (viewBg != null && popLayout != null) {
            // Reverse of the enter path: the popup moves from zero down by the full height, so the
            // background fades from 1 to 0.
            ObjectAnimator animator = ObjectAnimator.ofFloat(popLayout, "translationY", 0, height);
            animator.addUpdateListener(animation -> {
                if (animation.getAnimatedValue() instanceof Float) {
                    float alpha = (float) animation.getAnimatedValue() / height;
                    viewBg.setAlpha(1 - alpha);
                }
            });
            animator.setDuration(300L);
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The caller learns here that the exit has finished; hiding or removing the
                    // views is left to it.
                    if (animationOutListenr != null){
                        animationOutListenr.onAnimationOut();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            animator.start();
        }
    }



    /**
     * 动画退出完成回调
     */
    public interface AnimationOutListener{
        void onAnimationOut();
    }

    /**
     * Optional; when it is null the exit animation still runs but reports nothing.
     */
    private AnimationOutListener animationOutListenr;
    public void setAnimationOutListener(AnimationOutListener animationOutListener) {
        animationOutListenr = animationOutListener;
    }

}
