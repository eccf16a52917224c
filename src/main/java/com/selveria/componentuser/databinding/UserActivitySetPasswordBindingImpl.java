/*
 * Concrete binding for the set-password layout. It collects the root and nine id-tagged views into
 * an array, passes them to the abstract parent's constructor and tracks a single dirty flag. There
 * are no variables and no observed fields, so a rebind only clears the flag and leaves every view
 * as it is.
 */
package com.selveria.componentuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.R;

public class UserActivitySetPasswordBindingImpl extends UserActivitySetPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets an array slot, and slot 0 is kept for the root, so the nine ids take slots
        // 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.set_pwd, 2);
        sViewsWithIds.put(R.id.registerHint, 3);
        sViewsWithIds.put(R.id.comInputPassword, 4);
        sViewsWithIds.put(R.id.ll_pwd_hint, 5);
        sViewsWithIds.put(R.id.tv_pwd_length, 6);
        sViewsWithIds.put(R.id.tv_pwd_chars, 7);
        sViewsWithIds.put(R.id.comInputPasswordConfirm, 8);
        sViewsWithIds.put(R.id.tv_register, 9);
    }

    public UserActivitySetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 10: the root in slot 0 plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UserActivitySetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's parameter order, so emailInput gets slot 4 (comInputPassword),
        // passwordInput gets slot 8 (comInputPasswordConfirm) and rootLayout gets slot 0.
        super(bindingComponent, root, 0
            , (com.selveria.componentuser.widget.CommonInputView) bindings[4]
            , (com.selveria.componentuser.widget.CommonInputView) bindings[8]
            , (com.selveria.componentuser.widget.LoginHeaderView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Clears the tag that marked the root during mapping, then setRootTag ties this binding to
        // root so a later bind on that view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer set all 64 bits right after the super call; this narrows the flags
        // to 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and any nonzero value counts as a pending rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This read uses the same lock as the writes in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every variable id reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does, so hasPendingBindings returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
