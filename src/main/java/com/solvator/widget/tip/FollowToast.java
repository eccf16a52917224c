/*
 * Wraps one reusable Toast whose creation, showing and cancelling are posted to a Handler on the
 * application's main looper. Because creation is posted, the toast field stays null until that
 * runnable runs. showText and cancel are posted after it and run in queue order. setDuration,
 * setGravity and setView act at once and do nothing while the field is still null.
 */
package com.solvator.widget.tip;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

/**
 * Toast 的创建、显示和取消都在主线程处理
 */
public class FollowToast {

    protected Toast toast;

    protected Handler handler;

    protected Application application;

    @SuppressLint("ShowToast")
    public FollowToast(Application application){
        this.application = application;
        handler = new Handler(application.getMainLooper());

        handler.post(new Runnable() {
            @Override
            public void run() {
                toast = Toast.makeText(FollowToast.this.application, "", Toast.LENGTH_LONG);
            }
        });
    }

    /**
     * Returns null until the posted creation has run.
     */
    public @Nullable View getView() {
        if(toast != null) {
            return toast.getView();
        }

        return null;
    }

    public void cancel(){
        handler.post(new Runnable() {
            @Override
            public void run() {
                if(toast != null){
                    toast.cancel();
                }
            }
        });
    }

    public FollowToast setDuration(int duration) {
        if(toast != null){
            toast.setDuration(duration);
        }
        return this;
    }

    public FollowToast setGravity(int gravity, int xOffset, int yOffset) {
        if(toast != null){
            toast.setGravity(gravity, xOffset, yOffset);
        }
        return this;
    }

    /**
     * Resolves the string on the calling thread and then goes through showText, so a subclass
     * override of showText also handles this path.
     */
    public  void setText(@StringRes int resId) {
        String text = application.getResources().getString(resId);
        showText(text);
    }

    public FollowToast setView(View view) {
        if(toast != null){
            toast.setView(view);
        }
        return this;
    }

    /**
     * Every message reuses the same Toast object created in the constructor.
     */
    public  void showText(final String text){
        handler.post(new Runnable() {
            @Override
            public void run() {
                if(toast != null){
                    toast.setText(text);
                    toast.show();
                }
            }
        });

    }
}
