/*
 * Concrete binding for fragment_quote_main. A static table maps view ids to array slots,
 * mapBindings walks the inflated tree to fill those slots, and the private constructor hands each
 * slot to the matching field of FragmentQuoteMainBinding. The layout declares no variables or
 * expressions, so the rebind cycle only tracks a dirty flag: invalidateAll sets it and asks for a
 * rebind, executeBindings clears it, and hasPendingBindings reports it in between. mDirtyFlags is
 * read and written under the instance lock.
 */
package com.solvator.componenttrade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvator.componenttrade.R;

public class FragmentQuoteMainBindingImpl extends FragmentQuoteMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 19, and slot 0 stays free for the root. For example, the view with
        // id tv_header_profit lands in bindings[2], which the constructor passes as both
        // tvHeaderProfit and floatProfitLabel.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_head_profit, 1);
        sViewsWithIds.put(R.id.tv_header_profit, 2);
        sViewsWithIds.put(R.id.tv_header_account, 3);
        sViewsWithIds.put(R.id.iv_header_switch, 4);
        sViewsWithIds.put(R.id.group_header, 5);
        sViewsWithIds.put(R.id.connectfailview, 6);
        sViewsWithIds.put(R.id.scroll_view, 7);
        sViewsWithIds.put(R.id.cl_account, 8);
        sViewsWithIds.put(R.id.cl_profit, 9);
        sViewsWithIds.put(R.id.tv_floating_profit, 10);
        sViewsWithIds.put(R.id.tv_account, 11);
        sViewsWithIds.put(R.id.tv_switch, 12);
        sViewsWithIds.put(R.id.tv_read_only, 13);
        sViewsWithIds.put(R.id.cl_open_account, 14);
        sViewsWithIds.put(R.id.iv_open_account, 15);
        sViewsWithIds.put(R.id.tv_open_account, 16);
        sViewsWithIds.put(R.id.tab_magicIndicator, 17);
        sViewsWithIds.put(R.id.tab_bottome_line, 18);
        sViewsWithIds.put(R.id.viewpager, 19);
    }
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public FragmentQuoteMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: slot 0 plus the nineteen id entries above. Adding an entry with
        // slot 20 or higher requires raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentQuoteMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed, then casts each slot to its
        // parameter's type. A slot holding a different view class fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.solvator.basiclib.widget.textview.MaxcoConnectFailView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.solvator.basiclib.widget.scrollview.NestedScrollLayout) bindings[7]
            , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[18]
            , (com.solvator.basiclib.widget.indicator.MaxcoDrawerCompatMagicIndicator) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.solvator.basiclib.widget.viewpager.MaxcoNoTouchScrollViewpager) bindings[19]
            , (com.solvator.basiclib.widget.indicator.MaxcoDrawerCompatMagicIndicator) bindings[17]
            , (com.solvator.basiclib.widget.viewpager.MaxcoNoTouchScrollViewpager) bindings[19]
            , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[2]
            , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (com.solvator.basiclib.widget.scrollview.NestedScrollLayout) bindings[7]
            );
        // Clears the tag the root carried while it was mapped, then records this binding on the
        // root so that it can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because 0x1 is the only flag this binding sets.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock. requestRebind schedules executeBindings instead of running it
        // inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables. The id and value are not stored, and every call reports
        // true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view values are set. Clearing the flag is the entire bind, and hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
