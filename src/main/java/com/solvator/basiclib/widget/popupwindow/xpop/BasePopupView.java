/*
 * Runs an overlay popup's life cycle with two flags and one options object. popupInfo carries
 * every option and the callback and is read again at each show, touch and key event. created and
 * showing gate the hooks. show builds the content only while created is false, reapplies the size
 * limits and background on every show, and needs an activity that is not finishing. dismiss clears
 * showing first, so any later dismiss, delayed or nested, returns at once.
 */
package com.solvator.basiclib.widget.popupwindow.xpop;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;


/**
 * A popup drawn as a full-size overlay added to the activity's content view
 * ({@code android.R.id.content}). The overlay holds a container for the popup's own layout
 * ({@link #getImplLayoutId()}); subclasses place that container (bottom, centre, full screen,
 * next to an anchor). Outside the container the overlay shows a dim shadow and, when allowed,
 * dismisses on touch; the back key dismisses when allowed.
 *
 * Life cycle: on the first {@link #show()} the content is built ({@link #initPopupContent()}),
 * then {@link #onCreate()} runs once; each show calls {@link #beforeShow()} before attaching and
 * {@link #onShow()} after; each {@link #dismiss()} detaches and calls {@link #onDismiss()}.
 * The callback set with {@link XPopup.Builder#setPopupCallback} hears the same events.
 */
public abstract class BasePopupView extends FrameLayout {

    /**
     * Dim colour used behind the popup when popupInfo.hasShadowBg is set: black at about half
     * opacity.
     */
    private static final int SHADOW_COLOR = 0x7F000000;

    /**
     * Public and mutable; subclasses change it while showing, as HorizontalAttachPopupView does in
     * onShow.
     */
    public PopupInfo popupInfo = new PopupInfo();
    /** Holds the popup's own layout inside the overlay. */
    protected FrameLayout popupContainer;
    private View implView;
    /**
     * Set once the content has been built, so initPopupContent and onCreate run only on the first
     * show that attaches.
     */
    private boolean created = false;
    private boolean showing = false;

    public BasePopupView(Context context) {
        super(context);
        // Clickable, so touches end in this view's onTouchEvent instead of passing to the activity
        // below. Focusable, so requestFocus in show can route the back key to dispatchKeyEvent.
        setClickable(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
        popupContainer = new FrameLayout(context);
        // A clickable container consumes touches on the popup itself, so only touches outside it
        // reach the overlay's onTouchEvent.
        popupContainer.setClickable(true);
        addView(popupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Layout of the popup's content; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Maximum width of the content in px; 0 means no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Maximum height of the content in px; 0 means no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Inflates the content view into the container (not yet attached). */
    protected View createImplView(ViewGroup container) {
        int layoutId = getImplLayoutId();
        // With no layout there is no content view, and the container stays empty.
        if (layoutId == 0) return null;
        return LayoutInflater.from(getContext()).inflate(layoutId, container, false);
    }

    /** Placement of the container inside the overlay. */
    protected abstract LayoutParams getContainerLayoutParams();

    /** Builds the content; subclasses that override call super first. */
    protected void initPopupContent() {
        if (implView == null) {
            implView = createImplView(popupContainer);
            if (implView != null) {
                // A view returned by an override may already have a parent, and adding it without
                // removing it first would throw.
                if (implView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) implView.getParent()).removeView(implView);
                }
                popupContainer.addView(implView);
            }
        }
        // Applied on every build, replacing the WRAP_CONTENT params set in the constructor.
        popupContainer.setLayoutParams(getContainerLayoutParams());
    }

    /** The popup's own content view, once built. */
    public View getPopupImplView() {
        return implView;
    }

    /** The container holding the content view. */
    public View getPopupContentView() {
        return popupContainer;
    }

    /** Called once, after the content is built. */
    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    /** Called after each dismiss; subclasses that override call super. */
    protected void onDismiss() {
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    /** Attaches the popup to the activity's content view; does nothing when already showing. */
    public BasePopupView show() {
        if (showing) return this;
        Activity activity = findActivity(getContext());
        // Without a live activity there is nowhere to attach; the call returns without changing
        // state or running any hook.
        if (activity == null || activity.isFinishing()) return this;
        ViewGroup root = activity.findViewById(android.R.id.content);
        if (root == null) return this;
        // First show only: the content is built before onCreate and the onCreated callback, so
        // both can use it.
        if (!created) {
            initPopupContent();
            created = true;
            onCreate();
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onCreated();
        }
        // Applied on every show, so changes to popupInfo or to the getMaxWidth result between
        // shows take effect.
        applyMaxSize();
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
        beforeShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeShow();
        // Removing any leftover parent first keeps addView from throwing.
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        // Taking focus lets the back key reach dispatchKeyEvent.
        requestFocus();
        if (popupInfo.autoOpenSoftInput) {
            // The search is depth-first, so the first EditText in layout order gets the keyboard.
            EditText editText = findFirstEditText(this);
            if (editText != null) KeyboardUtils.showSoftInput(editText);
        }
        onShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow();
        return this;
    }

    /** Detaches the popup; does nothing when it is not showing. */
    public void dismiss() {
        // Clearing showing before anything else makes repeated, delayed or nested dismiss calls
        // return early.
        if (!showing) return;
        showing = false;
        KeyboardUtils.hideSoftInput(this);
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss();
    }

    /** Dismisses, then runs {@code after}. */
    public void dismissWith(Runnable after) {
        dismiss();
        if (after != null) after.run();
    }

    /** Dismisses after {@code delayMillis}. */
    public void delayDismiss(long delayMillis) {
        // A delayed dismiss of a popup that is already dismissed does nothing, because of the
        // showing check.
        postDelayed(this::dismiss, delayMillis);
    }

    public void delayDismissWith(long delayMillis, Runnable after) {
        postDelayed(() -> dismissWith(after), delayMillis);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // While showing, both DOWN and UP of the back key are consumed, so the activity never sees
        // them; only UP acts. A callback that returns true from onBackPressed keeps the popup
        // open.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && showing) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                boolean handled = popupInfo.xPopupCallback != null && popupInfo.xPopupCallback.onBackPressed();
                if (!handled && popupInfo.dismissOnBackPressed) dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // The outside check runs on DOWN when dismissOnDownOutside is set, and on UP otherwise.
        boolean trigger = popupInfo.dismissOnDownOutside ? action == MotionEvent.ACTION_DOWN : action == MotionEvent.ACTION_UP;
        if (trigger && popupInfo.dismissOnTouchOutside) {
            Rect rect = new Rect();
            popupContainer.getGlobalVisibleRect(rect);
            // Raw screen coordinates are tested against the container's on-screen visible rect, so
            // the test holds wherever the overlay sits.
            if (!rect.contains((int) event.getRawX(), (int) event.getRawY())) {
                dismiss();
                // Unless dismissWithoutInterceptEvent is set, the touch is replayed to the
                // activity content, so the outside tap also reaches what lies below.
                if (!popupInfo.dismissWithoutInterceptEvent) {
                    passTouchBelow(event);
                }
            }
        }
        // Always consumed, so touches outside the container never fall through on their own.
        return true;
    }

    /** Hands the touch to the activity's content below the (now detached) popup. */
    private void passTouchBelow(MotionEvent event) {
        Activity activity = findActivity(getContext());
        if (activity == null) return;
        View content = activity.findViewById(android.R.id.content);
        if (content != null) {
            // A copy is dispatched and then recycled here, leaving the original event to the
            // framework.
            MotionEvent copy = MotionEvent.obtain(event);
            content.dispatchTouchEvent(copy);
            copy.recycle();
        }
    }

    private void applyMaxSize() {
        View content = implView;
        if (content == null) return;
        int maxWidth = getMaxWidth();
        int maxHeight = getMaxHeight();
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        if (lp == null) return;
        // Only a MATCH_PARENT width or a fixed width above the limit is replaced; WRAP_CONTENT is
        // a negative constant and is left alone. For example, with a limit of 864 px, 1000 becomes
        // 864 and 600 stays 600.
        if (maxWidth > 0 && (lp.width > maxWidth || lp.width == ViewGroup.LayoutParams.MATCH_PARENT)) {
            lp.width = maxWidth;
        }
        if (maxHeight > 0 && (lp.height > maxHeight || lp.height == ViewGroup.LayoutParams.MATCH_PARENT)) {
            lp.height = maxHeight;
        }
        content.setLayoutParams(lp);
    }

    private static EditText findFirstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findFirstEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The activity behind a context, unwrapping ContextWrappers; null when there is none. */
    protected static Activity findActivity(Context context) {
        // Walks base contexts until an Activity appears; a context that is not a ContextWrapper
        // ends the search with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Background drawn behind an attached popup's content; null for none. */
    protected Drawable getPopupBackground() {
        // Subclasses override this; HorizontalAttachPopupView sets it on the container in
        // onCreate.
        return null;
    }
}
