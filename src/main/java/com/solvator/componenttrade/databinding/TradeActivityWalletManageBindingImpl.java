/*
 * Wires the wallet management layout to its binding fields. The public constructor asks
 * mapBindings to gather the root and twelve identified views into a thirteen-slot array. The
 * private constructor then casts each slot and passes it in the superclass's parameter order. No
 * layout variables exist, so rebinding only toggles a dirty flag: the constructor's invalidateAll
 * sets it and schedules a pass, hasPendingBindings reads it, and executeBindings clears it, each
 * under the object's lock.
 */
package com.solvator.componenttrade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvator.componenttrade.R;

public class TradeActivityWalletManageBindingImpl extends TradeActivityWalletManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order the ids are registered here, so button_withdraw is slot 6
        // and button_deposit is slot 7. Any new id needs a slot below the array size passed to
        // mapBindings, or that size must grow.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.cl_balance_top, 3);
        sViewsWithIds.put(R.id.tv_balance_title, 4);
        sViewsWithIds.put(R.id.tv_balance, 5);
        sViewsWithIds.put(R.id.button_withdraw, 6);
        sViewsWithIds.put(R.id.button_deposit, 7);
        sViewsWithIds.put(R.id.tv_account_title, 8);
        sViewsWithIds.put(R.id.view_divider, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.view_divider_bottom, 11);
        sViewsWithIds.put(R.id.ll_add_account, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TradeActivityWalletManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TradeActivityWalletManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first two arguments are slots 7 then 6, which gives buttonDeposit the deposit button
        // and buttonWithdraw the withdraw button. Slot 1 appears twice, so tvTitle and titleBar
        // share one MaxcoHeaderView.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[7]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.solvator.basiclib.widget.titlebar.MaxcoHeaderView) bindings[1]
            , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[9]
            , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[11]
            , (com.solvator.basiclib.widget.titlebar.MaxcoHeaderView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the inflation tag on the root so that setRootTag can associate this binding with
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the new binding with pending bindings until the scheduled executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 only needs to be nonzero; there is one flag because there are no
                // variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check is synchronized so that it sees flag writes made under the same lock by
            // other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, given the count of 0 passed
        // up by the constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock completes a rebind; there are no view updates to apply.
        synchronized(this) {
            // no bound variables, only the dirty flags are cleared
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
