/*
 * Shows the shared toast across the full width at the top of the screen with a custom inflated
 * layout. Message text is written into that layout's TextView instead of through Toast.setText.
 */
package com.solvator.widget.tip;

import android.app.Application;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solvator.widget.R;

/**
 * 自定义一个Toast在屏幕的顶部显示
 */

public class FollowTopToast extends FollowToast {

    private TextView textView;

    public FollowTopToast(Application application, int offsetY) {
        super(application);

        // The view and gravity are posted after the superclass posts creation, so they are
        // applied once that runnable has created the toast.
        final View contentView = createContentView(application);
        handler.post(new Runnable() {
            @Override
            public void run() {
                setView(contentView);

                setGravity(Gravity.FILL_HORIZONTAL | Gravity.TOP, 0, offsetY);
            }
        });
    }


    /**
     * Runs synchronously inside the constructor, so textView is set before any posted showText can
     * run.
     */
    private View createContentView(Application application) {
        View contentView = LayoutInflater.from(application).inflate(R.layout.widget_top_toast, null);

        textView = contentView.findViewById(R.id.widget_toast_text);

        return contentView;
    }

    @Override
    public void showText(final String text){
        handler.post(new Runnable() {
            @Override
            public void run() {
                // By queue order, this runs after the superclass creation post and the view setup
                // post, so the toast exists and shows this layout.
                textView.setText(text);

                toast.show();
            }
        });

    }
}
