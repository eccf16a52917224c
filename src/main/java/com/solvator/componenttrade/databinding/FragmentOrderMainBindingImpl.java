/*
 * Resolves the fragment_order_main views from an inflated root and keeps a dirty flag, though a
 * rebind writes nothing to any view. sViewsWithIds maps twenty-seven view ids to slots 1 through
 * 27, and mapBindings returns a 28-slot array with the root in slot 0. The private constructor
 * casts each slot to its view type and passes it to the parent, reusing seventeen slots for the
 * second-named fields. The constructor ends with invalidateAll, so hasPendingBindings reports true
 * until executeBindings clears mDirtyFlags.
 */
package com.solvator.componenttrade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvator.componenttrade.R;

public class FragmentOrderMainBindingImpl extends FragmentOrderMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array, and slot 0 is kept for the root, so the
        // 27 ids here give the size 28 passed to mapBindings. Adding a view means adding an id,
        // raising that size and passing the new slot in the constructor.
        sViewsWithIds.put(R.id.cl_head_profit, 1);
        sViewsWithIds.put(R.id.iv_open_account_big, 2);
        sViewsWithIds.put(R.id.tv_header_profit, 3);
        sViewsWithIds.put(R.id.tv_header_account, 4);
        sViewsWithIds.put(R.id.iv_header_switch, 5);
        sViewsWithIds.put(R.id.group_header, 6);
        sViewsWithIds.put(R.id.connectfailview, 7);
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.cl_account, 9);
        sViewsWithIds.put(R.id.cl_profit, 10);
        sViewsWithIds.put(R.id.tv_floating_profit, 11);
        sViewsWithIds.put(R.id.tv_account, 12);
        sViewsWithIds.put(R.id.tv_switch, 13);
        sViewsWithIds.put(R.id.tv_read_only, 14);
        sViewsWithIds.put(R.id.view_divider, 15);
        sViewsWithIds.put(R.id.tv_equity, 16);
        sViewsWithIds.put(R.id.tv_equity_value, 17);
        sViewsWithIds.put(R.id.tv_margin_level, 18);
        sViewsWithIds.put(R.id.tv_margin_level_value, 19);
        sViewsWithIds.put(R.id.tv_free_margin, 20);
        sViewsWithIds.put(R.id.tv_free_margin_value, 21);
        sViewsWithIds.put(R.id.cl_wallet, 22);
        sViewsWithIds.put(R.id.tv_wallet_value, 23);
        sViewsWithIds.put(R.id.iv_wallet_arrow, 24);
        sViewsWithIds.put(R.id.indicator, 25);
        sViewsWithIds.put(R.id.divider_indicator2, 26);
        sViewsWithIds.put(R.id.viewpager, 27);
    }

    public FragmentOrderMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentOrderMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first twenty-eight arguments fill the parent's distinct fields, for example slot 9
        // to clAccount and slot 0 to rootLayout. The last seventeen repeat earlier slots, such as
        // 8 for scrollLayout and 27 for viewPager. Each cast must match the view's type in the
        // layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.solvator.basiclib.widget.textview.MaxcoConnectFailView) bindings[7]
            , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[25]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.solvator.basiclib.widget.scrollview.NestedScrollLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[17]
            , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[23]
            , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[15]
            , (com.solvator.basiclib.widget.viewpager.MaxcoNoTouchScrollViewpager) bindings[27]
            , (com.solvator.basiclib.widget.scrollview.NestedScrollLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[23]
            , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[17]
            , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[21]
            , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[19]
            , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[11]
            , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[25]
            , (com.solvator.basiclib.widget.viewpager.MaxcoNoTouchScrollViewpager) bindings[27]
            );
        // Clears the tag that let mapBindings place the root in slot 0, then setRootTag links this
        // binding to root so it can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit this class sets; it marks the whole binding as stale
                // before requestRebind schedules a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same monitor that invalidateAll and executeBindings write
            // under, so a flag set on one thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing either, and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 local fields, so nothing is observed, and false
        // requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags and updates no view, so any pending binding ends here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
