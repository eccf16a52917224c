/*
 * Exposes the single RecyclerView of the fragment_symbol_analyst layout, along with static
 * factories that inflate that layout or wrap a view already inflated from it. The factories
 * delegate to ViewDataBinding, which creates FragmentSymbolAnalystBindingImpl and passes the
 * RecyclerView it located to the constructor below.
 */
package com.solvator.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvator.componenttrade.R;

public abstract class FragmentSymbolAnalystBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the view once. The subclass passes 0 observable fields.
     */
    protected FragmentSymbolAnalystBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Detached inflation using the default binding component, which is null unless one was
     * registered.
     */
    @NonNull
    public static FragmentSymbolAnalystBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSymbolAnalystBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the view is added nowhere and the caller attaches it.
        return (FragmentSymbolAnalystBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_symbol_analyst, null, false, component);
    }

    /**
     * parent supplies the root's layout params, and attachToParent decides whether the new view is
     * also added to parent.
     */
    @NonNull
    public static FragmentSymbolAnalystBinding inflateViewAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return inflateViewAttached(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSymbolAnalystBinding inflateViewAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        return (FragmentSymbolAnalystBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_symbol_analyst, parent, attachToParent, component);
    }

    /**
     * Wraps an existing view from fragment_symbol_analyst without inflating. The cast holds only
     * when the view comes from that layout.
     */
    public static FragmentSymbolAnalystBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSymbolAnalystBinding bindView(@NonNull View view, @Nullable Object component) {
        return (FragmentSymbolAnalystBinding)bind(component, view, R.layout.fragment_symbol_analyst);
    }
}
