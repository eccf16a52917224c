/*
 * Holds typed references to the views of the fragment_quote_main layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each factory
 * goes through ViewDataBinding, which builds the concrete FragmentQuoteMainBindingImpl and hands
 * its constructor the views it located. Every field is final and set once in the constructor. Many
 * fields come in pairs that name the very same view, because the subclass passes one bindings slot
 * to two parameters, so changing a widget through either field of a pair changes one object.
 */
package com.solvator.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvator.basiclib.widget.indicator.MaxcoDrawerCompatMagicIndicator;
import com.solvator.basiclib.widget.line.MaxcoDividerLine;
import com.solvator.basiclib.widget.scrollview.NestedScrollLayout;
import com.solvator.basiclib.widget.textview.MaxcoConnectFailView;
import com.solvator.basiclib.widget.textview.MaxcoPriceTextView;
import com.solvator.basiclib.widget.viewpager.MaxcoNoTouchScrollViewpager;
import com.solvator.componenttrade.R;

/**
 * Abstract so that the concrete subclass decides which located view fills each constructor
 * parameter. Callers normally get instances through the static factories below or through
 * DataBindingUtil.
 */
public abstract class FragmentQuoteMainBinding extends ViewDataBinding {

    /**
     * clAccount and accountLayout refer to the same ConstraintLayout, the view the subclass takes
     * from slot 8.
     */
    @NonNull
    public final ConstraintLayout clAccount;
    @NonNull
    public final ConstraintLayout clHeadProfit;
    @NonNull
    public final ConstraintLayout clOpenAccount;
    @NonNull
    public final ConstraintLayout clProfit;

    @NonNull
    public final MaxcoConnectFailView connectFailView;
    @NonNull
    public final Group groupHeader;
    @NonNull
    public final ImageView ivHeaderSwitch;
    @NonNull
    public final ImageView ivOpenAccount;
    /**
     * Filled from slot 0, which the mapping step reserves for the layout's top-level view rather
     * than for an id-table entry.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final NestedScrollLayout scrollView;

    @NonNull
    public final MaxcoDividerLine tabBottomeLine;
    /**
     * tabMagicIndicator and magicIndicator hold the same indicator, slot 17.
     */
    @NonNull
    public final MaxcoDrawerCompatMagicIndicator tabMagicIndicator;

    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final MaxcoPriceTextView tvFloatingProfit;
    @NonNull
    public final TextView tvHeaderAccount;
    @NonNull
    public final MaxcoPriceTextView tvHeaderProfit;
    @NonNull
    public final TextView tvOpenAccount;
    @NonNull
    public final TextView tvReadOnly;
    @NonNull
    public final TextView tvSwitch;

    /**
     * viewpager and viewPager differ only in letter case and hold the same pager, slot 19.
     */
    @NonNull
    public final MaxcoNoTouchScrollViewpager viewpager;

    /**
     * Each field from here on repeats a view already held above: floatProfitLabel is
     * tvHeaderProfit (slot 2), floatProfitView is tvFloatingProfit (10), accountTitle is
     * tvHeaderAccount (3), accountTypeText is tvAccount (11), changeAccountIcon is ivHeaderSwitch
     * (4), changeAccountText is tvSwitch (12), accountGroup is groupHeader (5), readonlyText is
     * tvReadOnly (13) and scrollLayout is scrollView (7).
     */
    @NonNull
    public final com.solvator.basiclib.widget.indicator.MaxcoDrawerCompatMagicIndicator magicIndicator;

    @NonNull
    public final com.solvator.basiclib.widget.viewpager.MaxcoNoTouchScrollViewpager viewPager;

    @NonNull
    public final com.solvator.basiclib.widget.textview.MaxcoPriceTextView floatProfitLabel;

    @NonNull
    public final com.solvator.basiclib.widget.textview.MaxcoPriceTextView floatProfitView;

    @NonNull
    public final android.widget.TextView accountTitle;

    @NonNull
    public final android.widget.TextView accountTypeText;

    @NonNull
    public final android.widget.ImageView changeAccountIcon;

    @NonNull
    public final android.widget.TextView changeAccountText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout accountLayout;

    @NonNull
    public final androidx.constraintlayout.widget.Group accountGroup;

    @NonNull
    public final android.widget.TextView readonlyText;

    @NonNull
    public final com.solvator.basiclib.widget.scrollview.NestedScrollLayout scrollLayout;

    /**
     * Stores each argument unchanged. _localFieldCount is the number of observable fields the
     * binding tracks, and the subclass passes 0. Arguments are positional, so adding or moving a
     * parameter has to be matched in the subclass call, or views land in the wrong fields whenever
     * the types agree.
     */
    protected FragmentQuoteMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clAccount, ConstraintLayout clHeadProfit, ConstraintLayout clOpenAccount,
            ConstraintLayout clProfit, MaxcoConnectFailView connectFailView,
            Group groupHeader, ImageView ivHeaderSwitch, ImageView ivOpenAccount,
            ConstraintLayout rootLayout, NestedScrollLayout scrollView,
            MaxcoDividerLine tabBottomeLine, MaxcoDrawerCompatMagicIndicator tabMagicIndicator,
            TextView tvAccount, MaxcoPriceTextView tvFloatingProfit,
            TextView tvHeaderAccount, MaxcoPriceTextView tvHeaderProfit,
            TextView tvOpenAccount, TextView tvReadOnly,
            TextView tvSwitch, MaxcoNoTouchScrollViewpager viewpager,
            com.solvator.basiclib.widget.indicator.MaxcoDrawerCompatMagicIndicator magicIndicator,
            com.solvator.basiclib.widget.viewpager.MaxcoNoTouchScrollViewpager viewPager,
            com.solvator.basiclib.widget.textview.MaxcoPriceTextView floatProfitLabel,
            com.solvator.basiclib.widget.textview.MaxcoPriceTextView floatProfitView,
            android.widget.TextView accountTitle,
            android.widget.TextView accountTypeText,
            android.widget.ImageView changeAccountIcon,
            android.widget.TextView changeAccountText,
            androidx.constraintlayout.widget.ConstraintLayout accountLayout,
            androidx.constraintlayout.widget.Group accountGroup,
            android.widget.TextView readonlyText,
            com.solvator.basiclib.widget.scrollview.NestedScrollLayout scrollLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAccount = clAccount;
        this.clHeadProfit = clHeadProfit;
        this.clOpenAccount = clOpenAccount;
        this.clProfit = clProfit;
        this.connectFailView = connectFailView;
        this.groupHeader = groupHeader;
        this.ivHeaderSwitch = ivHeaderSwitch;
        this.ivOpenAccount = ivOpenAccount;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.tabBottomeLine = tabBottomeLine;
        this.tabMagicIndicator = tabMagicIndicator;
        this.tvAccount = tvAccount;
        this.tvFloatingProfit = tvFloatingProfit;
        this.tvHeaderAccount = tvHeaderAccount;
        this.tvHeaderProfit = tvHeaderProfit;
        this.tvOpenAccount = tvOpenAccount;
        this.tvReadOnly = tvReadOnly;
        this.tvSwitch = tvSwitch;
        this.viewpager = viewpager;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
        this.floatProfitLabel = floatProfitLabel;
        this.floatProfitView = floatProfitView;
        this.accountTitle = accountTitle;
        this.accountTypeText = accountTypeText;
        this.changeAccountIcon = changeAccountIcon;
        this.changeAccountText = changeAccountText;
        this.accountLayout = accountLayout;
        this.accountGroup = accountGroup;
        this.readonlyText = readonlyText;
        this.scrollLayout = scrollLayout;
    }

    /**
     * Inflates a detached copy of the layout with the process-wide default binding component,
     * which is null unless one was registered through DataBindingUtil.
     */
    @NonNull
    public static FragmentQuoteMainBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentQuoteMainBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the new view is added nowhere and its root layout params
        // are not resolved against a parent, so the caller must attach it.
        return (FragmentQuoteMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quote_main, null, false, component);
    }

    /**
     * parent supplies the layout params for the root. attachToParent decides whether the new view
     * is also added to parent, and the returned binding still wraps the inflated layout, not
     * parent.
     */
    @NonNull
    public static FragmentQuoteMainBinding inflateViewAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return inflateViewAttached(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentQuoteMainBinding inflateViewAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        return (FragmentQuoteMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quote_main, parent, attachToParent, component);
    }

    /**
     * Wraps a view already inflated from fragment_quote_main and inflates nothing. The cast holds
     * only when the view really comes from that layout.
     */
    public static FragmentQuoteMainBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentQuoteMainBinding bindView(@NonNull View view, @Nullable Object component) {
        // bind chooses the binding class from the layout id and builds it around the existing
        // view.
        return (FragmentQuoteMainBinding)bind(component, view, R.layout.fragment_quote_main);
    }
}
