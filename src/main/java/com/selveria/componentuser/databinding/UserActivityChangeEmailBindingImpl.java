/*
 * Fills UserActivityChangeEmailBinding from a view tree whose root is a LinearLayout. mapBindings
 * collects nine slots by id, and the private constructor casts slots 1 to 8 into the parent's
 * fields, keeping slot 0 as the root. The binding declares no variables and watches no fields, so
 * invalidateAll, hasPendingBindings and executeBindings only move one dirty flag between 1 and 0.
 * Nothing is written to the views when bindings run.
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

public class UserActivityChangeEmailBindingImpl extends UserActivityChangeEmailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table: view_header in slot 1 ends up in ivBack, comInputEmail in slot
        // 6 becomes inputEmail, and comInputCode in slot 7 becomes inputCode.
        sViewsWithIds.put(R.id.view_header, 1);
        sViewsWithIds.put(R.id.const_mobile, 2);
        sViewsWithIds.put(R.id.set_pwd, 3);
        sViewsWithIds.put(R.id.registerHint, 4);
        sViewsWithIds.put(R.id.cl_mobile, 5);
        sViewsWithIds.put(R.id.comInputEmail, 6);
        sViewsWithIds.put(R.id.comInputCode, 7);
        sViewsWithIds.put(R.id.tv_done, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public UserActivityChangeEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers the root in slot 0 plus the eight listed ids in slots 1 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UserActivityChangeEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's constructor order, not slot order, so slot 5 (cl_mobile)
        // comes first and slot 1 (view_header) last.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (CommonCodeInputView) bindings[7]
            , (CommonInputView) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (AppCompatTextView) bindings[8]
            , (LoginHeaderView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty right away, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        // Accepts any id as set without storing it, since this class has no variable fields.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
