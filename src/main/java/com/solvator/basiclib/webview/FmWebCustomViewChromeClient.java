/*
 * Shows a page's full-screen video by putting the view that WebView hands over into a black
 * container on the activity's decor view, then switching to full screen in sensor landscape.
 * onHideCustomView undoes each of these steps. The fields hold what must be undone, and a non-null
 * customView marks that full screen is active.
 */
package com.solvator.basiclib.webview;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * {@link FmWebChromeClient} that also plays page video full screen: the custom view is shown over
 * the activity's window in landscape and removed again when the page leaves full screen.
 */
public class FmWebCustomViewChromeClient extends FmWebChromeClient {

    private final Activity activity;
    private View customView;
    private CustomViewCallback customViewCallback;
    private FrameLayout fullscreenContainer;
    private int originalOrientation;

    public FmWebCustomViewChromeClient(Activity activity, WebListener webListener) {
        super(webListener);
        this.activity = activity;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // Only one custom view can be shown at a time: a second request is refused by reporting it
        // hidden at once.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        // Saved so that hiding can restore whatever orientation the activity asked for before.
        originalOrientation = activity.getRequestedOrientation();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        fullscreenContainer = new FrameLayout(activity);
        fullscreenContainer.setBackgroundColor(Color.BLACK);
        fullscreenContainer.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Adding the container to the decor view places it above the activity's whole content.
        decor.addView(fullscreenContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        customView = view;
        customViewCallback = callback;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    @Override
    public void onHideCustomView() {
        // Repeated hide calls, or a hide with no prior show, do nothing.
        if (customView == null) return;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.setRequestedOrientation(originalOrientation);
        // The callback is told last and then dropped, so it is never called twice for one show.
        if (customViewCallback != null) customViewCallback.onCustomViewHidden();
        customViewCallback = null;
    }
}
