/*
 * Holds a typed reference to the FrameLayout of the activity_symbol_trade layout, and offers
 * static entry points that either inflate that layout or attach to a view already inflated from
 * it. Every overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_symbol_trade and casts the result to this type. The short overloads pass
 * DataBindingUtil's default component when the caller gives none.
 */
package com.solvator.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvator.componenttrade.R;

public abstract class ActivitySymbolTradeBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the view the concrete subclass found for R.id.frameLayout,
     * and marked non-null so callers use it without a check.
     */
    @NonNull
    public final FrameLayout frameLayout;

    protected ActivitySymbolTradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }

    /**
     * Reuses a view already inflated from activity_symbol_trade instead of inflating a new tree.
     */
    public static ActivitySymbolTradeBinding bindLayout(@NonNull View view) {
        return bindLayout(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySymbolTradeBinding bindLayout(@NonNull View view,
            @Nullable Object component) {
        return (ActivitySymbolTradeBinding)bind(component, view, R.layout.activity_symbol_trade);
    }

    @NonNull
    public static ActivitySymbolTradeBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySymbolTradeBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters and the tree stays detached.
        return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySymbolTradeBinding inflateLayout(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false returns a detached root whose layout_ attributes in the XML are
        // not resolved against any parent.
        return (ActivitySymbolTradeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_symbol_trade, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySymbolTradeBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ActivitySymbolTradeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_symbol_trade, root, attachToRoot, component);
    }
}
