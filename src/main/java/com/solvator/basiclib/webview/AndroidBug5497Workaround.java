package com.solvator.basiclib.webview;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Resizes the first child of the activity's content view to the visible window frame,
 * so the layout shrinks while the soft keyboard is shown.
 */
public class AndroidBug5497Workaround {
    /**
     * The instance is kept alive only by the layout listener it registers, so the return value is
     * not needed.
     */
    public static void assistActivity (Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private View childOfContent;
    private int previousHeight;

    private FrameLayout.LayoutParams childLayoutParams;

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        childOfContent = content.getChildAt(0);
        childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        // The cast assumes the content view is a FrameLayout, so its child carries
        // FrameLayout.LayoutParams.
        childLayoutParams = (FrameLayout.LayoutParams) childOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // Resizing and requesting layout only on a change keeps the listener from looping on its
        // own layout pass.
        if (usableHeightNow != previousHeight) {
            int usableHeightSansKeyboard = childOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // a difference of more than a quarter of the screen is taken as the keyboard being visible
            if (heightDifference > (usableHeightSansKeyboard/4)) {
                // This equals usableHeightNow; for example, a 2000 root with 1200 visible gives a
                // difference of 800, above 500, so the height becomes 1200.
                childLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                childLayoutParams.height = usableHeightSansKeyboard;
            }
            childOfContent.requestLayout();
            // previousHeight starts at 0, so the first layout pass always sets a height.
            previousHeight = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }
}
