package com.selveria.componentsocial;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solvator.basiclib.base.BaseActivity;
import com.solvator.basiclib.base.BasePresenter;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** A plain screen of the app's base kind (BaseFragment needs a BaseActivity host) that shows one fragment. */
public class FragmentHost extends BaseActivity<BasePresenter> {

    public static <F extends Fragment> F show(F fragment) {
        FragmentHost host = Robolectric.buildActivity(FragmentHost.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    /** Runs the main looper until cond holds (async calls run on io threads), up to about five seconds. */
    public static boolean waitFor(BooleanSupplier cond) {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (cond.getAsBoolean()) return true;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return cond.getAsBoolean();
    }

    /** The texts a user can read under v. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    /** Every visible view under v. */
    public static List<View> views(View v) {
        List<View> out = new ArrayList<>();
        walk(v, out);
        return out;
    }

    private static void walk(View v, List<View> out) {
        if (v == null || v.getVisibility() != View.VISIBLE) return;
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) walk(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static void collect(View v, List<String> out) {
        if (v == null || v.getVisibility() != View.VISIBLE) return;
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
        return new FrameLayout(this);
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }
}
