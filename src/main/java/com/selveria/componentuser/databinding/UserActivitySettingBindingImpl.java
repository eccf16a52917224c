/*
 * Concrete binding for the settings layout. It maps the root and twelve id-tagged views into an
 * array, casts each slot to the parent's field type and keeps the root in a private field. A
 * single dirty flag drives the rebind cycle: invalidateAll sets it and executeBindings clears it,
 * with no view updates in between because there are no variables or observed fields.
 */
package com.selveria.componentuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.R;

public class UserActivitySettingBindingImpl extends UserActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root, so these twelve ids fill slots 1 to 12.
        sViewsWithIds.put(R.id.setting_header, 1);
        sViewsWithIds.put(R.id.setting_language, 2);
        sViewsWithIds.put(R.id.setting_reset_password, 3);
        sViewsWithIds.put(R.id.item_switch_button_close, 4);
        sViewsWithIds.put(R.id.item_switch_button_sound, 5);
        sViewsWithIds.put(R.id.setting_clear_cache, 6);
        sViewsWithIds.put(R.id.setting_version, 7);
        sViewsWithIds.put(R.id.setting_package_name, 8);
        sViewsWithIds.put(R.id.setting_logger, 9);
        sViewsWithIds.put(R.id.open_web_view_no_import, 10);
        sViewsWithIds.put(R.id.open_web_view, 11);
        sViewsWithIds.put(R.id.setting_logout, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UserActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private UserActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, quickPositionSwitch takes slot 4 (item_switch_button_close) and
        // settingLogout takes slot 12 (setting_logout).
        super(bindingComponent, root, 0
            , (com.solvator.basiclib.widget.switchbutton.MaxcoSwitchButton) bindings[4]
            , (com.solvator.basiclib.widget.switchbutton.MaxcoSwitchButton) bindings[5]
            , (com.solvator.basiclib.widget.itemview.MaxcoTableViewItem) bindings[11]
            , (com.solvator.basiclib.widget.itemview.MaxcoTableViewItem) bindings[10]
            , (com.solvator.basiclib.widget.itemview.MaxcoTableViewItem) bindings[6]
            , (com.solvator.basiclib.widget.titlebar.MaxcoHeaderView) bindings[1]
            , (com.solvator.basiclib.widget.itemview.MaxcoTableViewItem) bindings[2]
            , (com.solvator.basiclib.widget.itemview.MaxcoTableViewItem) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (com.solvator.basiclib.widget.itemview.MaxcoTableViewItem) bindings[8]
            , (com.solvator.basiclib.widget.itemview.MaxcoTableViewItem) bindings[3]
            , (com.solvator.basiclib.widget.itemview.MaxcoTableViewItem) bindings[7]
            );
        // The root has no id mapping, so it is kept here from slot 0 rather than in a public
        // field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag used to locate the root during mapping, before setRootTag stores
        // this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every flag bit, and narrows the flags to 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 is enough, because only one flag bit is ever checked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No value is kept for any id, and the call always returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only binding work is resetting the flags under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
