/*
 * Concrete binding for the conversation input layout. A static table maps each child view id to a
 * slot index, mapBindings fills a slot array from the inflated tree, and the private constructor
 * hands each slot, cast to its view type, to the parent constructor. Index 0 is the root, and
 * three of the ids come from the com.solvator.basiclib resource class rather than this module's R.
 * No variables or observable fields are bound, so the dirty flag only records whether the first
 * executeBindings call has happened.
 */
package com.solvator.componentchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solvator.componentchat.R;

public class ChatFollowmeViewConversationInputBindingImpl extends ChatFollowmeViewConversationInputBinding {

    // Included layouts
    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    // View ids mapped to binding indices
    @Nullable
    private static final SparseIntArray idsToViews = new SparseIntArray();
    static {
        // Indices 1 to 21 must each be used once. If two ids shared an index, one slot would stay
        // null, and that null would reach a @NonNull field.
        idsToViews.put(R.id.cl_quote, 1);
        idsToViews.put(R.id.view_divider_quote, 2);
        idsToViews.put(R.id.tv_quote_user_name, 3);
        idsToViews.put(R.id.tv_quote_content, 4);
        idsToViews.put(R.id.view_clear_click, 5);
        idsToViews.put(R.id.view_divider, 6);
        idsToViews.put(R.id.cl_input, 7);
        idsToViews.put(R.id.iv_audio, 8);
        idsToViews.put(R.id.fl_input, 9);
        idsToViews.put(R.id.et_input, 10);
        idsToViews.put(R.id.tv_audio, 11);
        idsToViews.put(R.id.iv_emoji, 12);
        idsToViews.put(R.id.iv_send, 13);
        idsToViews.put(R.id.view_audio_click, 14);
        idsToViews.put(R.id.view_send_click, 15);
        idsToViews.put(R.id.view_emoji_click, 16);
        idsToViews.put(R.id.kl_emoji, 17);
        idsToViews.put(R.id.emoji_view, 18);
        // These three ids resolve from the basiclib module's R, so the inflated tree must carry
        // views with those ids or their slots stay null.
        idsToViews.put(com.solvator.basiclib.R.id.iv_pic_or_send, 19);
        idsToViews.put(com.solvator.basiclib.R.id.tv_quote_name, 20);
        idsToViews.put(com.solvator.basiclib.R.id.tv_quote_digest, 21);
    }

    public ChatFollowmeViewConversationInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 22 must be one more than the highest mapped index (21). A smaller value leaves
        // later views out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includedLayouts, idsToViews));
    }
    private ChatFollowmeViewConversationInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter list, not index order. For example,
        // the first argument, clInput, takes slot 7, which the table assigns to R.id.cl_input, and
        // rootLayout takes slot 0, the root.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.solvator.widget.emoji.EmojiView) bindings[18]
            , (android.widget.EditText) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (com.solvator.componentchat.newim.ui.widget.KeyboardHeightFrameLayout) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[15]
            );
        // Clears the root's tag once mapping is done, then setRootTag attaches this binding to
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set dirtyFlags to all ones. It sets the flag to 1
        // and requests a rebind, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is read anywhere in this class. Every id is reported as set, and the value
        // is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the count passed up is 0, so there is no
        // change to react to and this returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag under the same lock that invalidateAll and hasPendingBindings use; no
        // view is updated.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
