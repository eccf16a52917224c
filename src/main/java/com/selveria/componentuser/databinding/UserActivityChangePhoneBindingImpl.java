/*
 * Binds a LinearLayout-rooted view tree to UserActivityChangePhoneBinding. mapBindings fills nine
 * slots from the id table, the private constructor casts slots 1 to 8 into the parent's fields,
 * and slot 0 stays as the root. With no variables and no observed fields, the only state is
 * mDirtyFlags, set to 1 by invalidateAll and cleared by executeBindings, which writes nothing to
 * the views.
 */
package com.selveria.componentuser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.R;
import com.selveria.componentuser.widget.CommonCodeInputView;
import com.selveria.componentuser.widget.CommonInputView;
import com.selveria.componentuser.widget.LoginHeaderView;

public class UserActivityChangePhoneBindingImpl extends UserActivityChangePhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot mapping: tv_title in slot 3 feeds titleText, titleHint in slot 4 feeds titleHint,
        // and comInputMobile in slot 6 feeds phoneInput.
        sViewsWithIds.put(R.id.view_header, 1);
        sViewsWithIds.put(R.id.const_mobile, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.titleHint, 4);
        sViewsWithIds.put(R.id.cl_mobile, 5);
        sViewsWithIds.put(R.id.comInputMobile, 6);
        sViewsWithIds.put(R.id.comInputCode, 7);
        sViewsWithIds.put(R.id.tv_done, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public UserActivityChangePhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 for the root plus the eight listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UserActivityChangePhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters, so slot 8 (tv_done) is passed before slot 3
        // (tv_title), matching tvDone before titleText.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (CommonCodeInputView) bindings[7]
            , (CommonInputView) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[4]
            , (AppCompatTextView) bindings[8]
            , (TextView) bindings[3]
            , (LoginHeaderView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag on the root once mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so hasPendingBindings stays true
        // until that happens.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; with no variables there are no view updates to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
