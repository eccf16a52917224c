/*
 * Tracks the soft keyboard from layout passes. After each layout, updateKeyboardState measures how
 * much of the root view lies below the window's visible frame. More than minKeyboardHeight counts
 * as an open keyboard, and that amount is stored as its height. Going from closed to open notifies
 * the shown listeners and runs the queued open tasks; going from open to closed runs the queued
 * close tasks. Listeners stay until removed, while queued tasks run once. State only changes on a
 * layout pass, so a queued task waits for the next layout after the keyboard moves.
 */
package com.solvator.componentchat.newim.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical layout that tracks the soft keyboard: it compares the window's visible frame with the
 * root view after each layout, remembers the last keyboard height, tells listeners when the
 * keyboard opens and runs tasks queued for its next opening or closing.
 */
public class KeyboardAwareLayout extends LinearLayout {

    /** Anything covering less than this is taken for system bars, not a keyboard. */
    private final int minKeyboardHeight;
    /**
     * Reused on every pass, so measuring allocates nothing.
     */
    private final Rect visibleFrame = new Rect();
    private final List<OnKeyboardShownListener> shownListeners = new ArrayList<>();
    /**
     * One-shot queues, emptied each time they run.
     */
    private final List<Runnable> openTasks = new ArrayList<>();
    private final List<Runnable> closeTasks = new ArrayList<>();

    private boolean keyboardOpen = false;
    /**
     * Refreshed on every pass while the keyboard covers enough, so a resized keyboard updates the
     * height without a close.
     */
    private int keyboardHeight;

    public KeyboardAwareLayout(Context context) {
        this(context, null);
    }

    public KeyboardAwareLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyboardAwareLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
        minKeyboardHeight = dp(100);
        // Until a keyboard has been seen, panels open at a usual keyboard height.
        keyboardHeight = dp(260);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        updateKeyboardState();
    }

    private void updateKeyboardState() {
        View root = getRootView();
        if (root == null) {
            return;
        }
        root.getWindowVisibleDisplayFrame(visibleFrame);
        // For example, a root of 2000 px with the visible frame ending at 1200 gives 800 covered:
        // an open keyboard 800 px high. At density 1 the minimum is 100 px, so a 48 px bar counts
        // as closed.
        int covered = root.getHeight() - visibleFrame.bottom;
        // The comparison is strict: covering exactly the minimum counts as closed.
        if (covered > minKeyboardHeight) {
            keyboardHeight = covered;
            if (!keyboardOpen) {
                onKeyboardOpen();
            }
        } else if (keyboardOpen) {
            onKeyboardClose();
        }
    }

    private void onKeyboardOpen() {
        keyboardOpen = true;
        // Iterates over a copy, so a listener may remove itself inside the callback.
        for (OnKeyboardShownListener listener : new ArrayList<>(shownListeners)) {
            listener.onKeyboardShown();
        }
        runTasks(openTasks);
    }

    private void onKeyboardClose() {
        keyboardOpen = false;
        runTasks(closeTasks);
    }

    private void runTasks(List<Runnable> tasks) {
        List<Runnable> copy = new ArrayList<>(tasks);
        // Cleared before running, so each task runs exactly once even if a task changes the list.
        tasks.clear();
        for (Runnable task : copy) {
            task.run();
        }
    }

    public boolean isKeyboardOpen() {
        return keyboardOpen;
    }

    /** Height of the keyboard when it was last open, or a default before that. */
    public int getKeyboardHeight() {
        return keyboardHeight;
    }

    /** Runs the task when the keyboard has closed; at once if it is closed already. */
    public void postOnKeyboardClose(Runnable task) {
        // Decided from the state at the last layout pass.
        if (keyboardOpen) {
            closeTasks.add(task);
        } else {
            task.run();
        }
    }

    /** Runs the task when the keyboard has opened; at once if it is open already. */
    public void postOnKeyboardOpen(Runnable task) {
        if (!keyboardOpen) {
            openTasks.add(task);
        } else {
            task.run();
        }
    }

    public void addOnKeyboardShownListener(OnKeyboardShownListener listener) {
        // A listener added twice is kept once, so it is called once per opening.
        if (!shownListeners.contains(listener)) {
            shownListeners.add(listener);
        }
    }

    public void removeOnKeyboardShownListener(OnKeyboardShownListener listener) {
        shownListeners.remove(listener);
    }

    public interface OnKeyboardShownListener {
        void onKeyboardShown();
    }
}
