/*
 * Ties the buzz detail layout to the typed view fields of its superclass. The static table assigns
 * 39 layout ids to array slots 1–39. mapBindings then fills a 40-slot array, with the root at slot
 * 0 and each mapped view at its slot. The private constructor casts those slots, in the
 * superclass's parameter order, and passes them on. No variables or observables are bound, so the
 * flag methods only record whether a rebind is outstanding, and executeBindings writes nothing to
 * any view.
 */
package com.solvator.componenttrade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvator.componenttrade.R;

/**
 * Views are resolved once, in the constructor, and then kept in final fields for the life of the
 * binding.
 */
public class ActivityBuzzDetailBindingImpl extends ActivityBuzzDetailBinding {

    /**
     * With no included layouts, mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view resource ids and values are indices into the bindings array. Slot 0 is kept
     * for the root, so the mapped indices start at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Every index from 1 to 39 is used exactly once. Adding a view means adding an entry here,
        // raising the array size passed in the public constructor, and adding a cast in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: cl_parent lands in slot 1 and is cast to ConstraintLayout as the second view
        // argument of the superclass constructor.
        sViewsWithIds.put(R.id.cl_parent, 1);
        sViewsWithIds.put(R.id.tv_title_back, 2);
        sViewsWithIds.put(R.id.tv_save, 3);
        sViewsWithIds.put(R.id.cl_header_parent, 4);
        // The six item_order slots (5–10) are each passed twice to the superclass constructor, so
        // two parameters receive the same view object.
        sViewsWithIds.put(R.id.item_order_buy_or_sell, 5);
        sViewsWithIds.put(R.id.item_order_title, 6);
        sViewsWithIds.put(R.id.item_order_lots, 7);
        sViewsWithIds.put(R.id.item_order_range, 8);
        sViewsWithIds.put(R.id.item_order_profit, 9);
        sViewsWithIds.put(R.id.item_order_point, 10);
        sViewsWithIds.put(R.id.tv_limit_profit, 11);
        sViewsWithIds.put(R.id.group_head_buzz, 12);
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.tv_trade_volume, 14);
        sViewsWithIds.put(R.id.tv_trade_volume_value, 15);
        sViewsWithIds.put(R.id.line6, 16);
        sViewsWithIds.put(R.id.tv_open_price, 17);
        sViewsWithIds.put(R.id.tv_open_price_value, 18);
        sViewsWithIds.put(R.id.line5, 19);
        sViewsWithIds.put(R.id.tv_market_rate, 20);
        sViewsWithIds.put(R.id.tv_market_rate_value, 21);
        sViewsWithIds.put(R.id.line_setting_price, 22);
        sViewsWithIds.put(R.id.tv_inventory_cost, 23);
        sViewsWithIds.put(R.id.tv_inventory_cost_value, 24);
        sViewsWithIds.put(R.id.line7, 25);
        sViewsWithIds.put(R.id.group_buzz_visibility, 26);
        sViewsWithIds.put(R.id.tv_commission, 27);
        sViewsWithIds.put(R.id.tv_commission_value, 28);
        sViewsWithIds.put(R.id.line8, 29);
        sViewsWithIds.put(R.id.tv_order_id, 30);
        sViewsWithIds.put(R.id.tv_order_id_value, 31);
        sViewsWithIds.put(R.id.line44, 32);
        sViewsWithIds.put(R.id.tv_open_time, 33);
        sViewsWithIds.put(R.id.tv_open_time_value, 34);
        sViewsWithIds.put(R.id.line_tp_sl, 35);
        // editStopLoss (slot 36) and editTakeProfit (slot 38) are each cast to
        // MaxcoTradingEditText and each passed twice.
        sViewsWithIds.put(R.id.editStopLoss, 36);
        sViewsWithIds.put(R.id.line22, 37);
        sViewsWithIds.put(R.id.editTakeProfit, 38);
        // 39 is the highest slot, which is why the array is sized 40.
        sViewsWithIds.put(R.id.tv_close_order, 39);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;
    /**
     * Called at the end of the constructor. It marks the binding dirty and asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        // The flag is written under the same lock that hasPendingBindings and executeBindings use,
        // so a check from another thread sees a consistent value. requestRebind runs after the
        // lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction, or from any invalidateAll, until executeBindings next runs.
     * There are no included child bindings to ask as well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    /**
     * With no variables there is nothing to write to the views, so clearing the flag is the whole
     * rebind.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    /**
     * Example: mapBindings walks root and returns a 40-element array, root at index 0 and each
     * view whose id appears in sViewsWithIds at its mapped index.
     */
    public ActivityBuzzDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityBuzzDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the view's real class and the parameter's position. A slot of
        // another class throws ClassCastException, and a swapped slot gives a field the wrong
        // view. Local field count 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.solvator.basiclib.widget.textview.edittext.MaxcoTradingEditText) bindings[36]
            , (com.solvator.basiclib.widget.textview.edittext.MaxcoTradingEditText) bindings[38]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[7]
            , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[10]
            , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[9]
            , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[8]
            , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[6]
            , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[37]
            , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[32]
            , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[19]
            , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[16]
            , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[25]
            , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[29]
            , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[22]
            , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[35]
            , (com.solvator.basiclib.widget.MaxcoResizeScrollView) bindings[13]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[27]
            , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[24]
            , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[18]
            , (android.widget.TextView) bindings[33]
            , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[31]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[15]
            , (com.solvator.basiclib.widget.textview.edittext.MaxcoTradingEditText) bindings[36]
            , (com.solvator.basiclib.widget.textview.edittext.MaxcoTradingEditText) bindings[38]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[39]
            , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[6]
            , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[7]
            , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[8]
            , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[9]
            , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[10]
            , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[15]
            , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[21]
            , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[24]
            , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[28]
            , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[31]
            , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            );
        // Slot 0 is the layout root that mapBindings placed there. This private field keeps it as
        // a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then stores this binding on the root, so a later
        // bind or getBinding on that view returns this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    /**
     * Nothing is registered as observable, so every change notice reports that nothing needs
     * rebinding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every variableId and ignores the value. Nothing is stored and no rebind is
     * requested.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
