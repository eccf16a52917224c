/*
 * Hosts fragments in a bare BaseActivity and gives the tests their looper wait and their view-tree
 * queries. show builds and resumes a new host, commits the fragment into the content frame at once
 * and drains the main looper. until drives the main looper and sleeps in rounds, so work posted
 * back from background threads gets run. texts, views and find walk the view tree depth first in
 * child order. The last controller is kept in a static field shared by every test in the JVM.
 */
package com.solvator.basiclib.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** A plain screen of the app's base kind (BaseFragment needs a BaseActivity host) that shows one fragment. */
public class FragmentHost extends BaseActivity<BasePresenter> {

    /** The controller of the last host shown, e.g. to pause it when the user opens another screen. */
    public static ActivityController<FragmentHost> host;

    public static <F extends Fragment> F show(F fragment) {
        // setup runs create, start and resume, so the fragment is added to a resumed activity; the
        // previous host is replaced in the field, not destroyed.
        host = Robolectric.buildActivity(FragmentHost.class).setup();
        // commitNow adds the fragment synchronously, so its view exists when show returns.
        // android.R.id.content is the frame that holds the FrameLayout given below.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Runs what the fragment posted while starting.
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    /** Runs the main looper until cond holds (async calls run on io threads), up to about ten seconds. */
    public static boolean waitFor(BooleanSupplier cond) {
        // With a 50 ms step, each round advances the clock 50 ms and sleeps 50 ms, so there are at
        // most 200 rounds.
        return until(cond, 50);
    }

    /**
     * The tests' one wait: runs the main looper, moving its clock on by clockStepMillis each round (0: only what
     * is due), until cond holds or about ten seconds of rounds pass; whether cond holds. Each round sleeps as long
     * as the clock moves (20 ms at least), so the looper's clock keeps pace with the io threads.
     */
    public static boolean until(BooleanSupplier cond, long clockStepMillis) {
        // Example: a step of 20 gives a pause of 20 and 500 rounds, and a step of 50 gives 200
        // rounds. A step of 0 still pauses 20 ms per round but only runs what is already due. The
        // bound counts rounds, so time spent in the looper and in cond adds to the ten seconds.
        long pause = Math.max(20, clockStepMillis);
        for (long i = 0; i < 10_000 / pause; i++) {
            if (clockStepMillis > 0) {
                // Moving the clock releases posts delayed by up to that many milliseconds, which a
                // plain idle would leave waiting.
                ShadowLooper.idleMainLooper(clockStepMillis, java.util.concurrent.TimeUnit.MILLISECONDS);
            } else {
                ShadowLooper.idleMainLooper();
            }
            if (cond.getAsBoolean()) return true;
            try {
                Thread.sleep(pause);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as failed without checking cond again.
                return false;
            }
        }
        // One last check after the final sleep, so work that landed during that sleep still
        // counts.
        return cond.getAsBoolean();
    }

    /** The texts a user can read under v. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    /** The first view of the given type under view (itself included, visible or not), or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        // The view itself is tested before its children, so a match at the root wins. Children are
        // searched depth first and the first match in child order is returned.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Every visible view under v. */
    public static List<View> views(View v) {
        List<View> out = new ArrayList<>();
        walk(v, out);
        return out;
    }

    private static void walk(View v, List<View> out) {
        // A view that is not VISIBLE is skipped with its whole subtree, so a visible child of a
        // hidden parent is never listed.
        if (v == null || v.getVisibility() != View.VISIBLE) return;
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) walk(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static void collect(View v, List<String> out) {
        if (v == null || v.getVisibility() != View.VISIBLE) return;
        // Buttons and EditTexts are TextViews, so their texts are collected too; the same
        // visibility pruning as walk applies.
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected Object getContentViewOrResId() {
        // An empty FrameLayout is the content, so the fragment added by show is the only thing on
        // screen.
        return new FrameLayout(this);
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }
}
