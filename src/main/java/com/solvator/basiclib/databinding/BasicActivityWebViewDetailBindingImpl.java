/*
 * Builds the web-view detail binding by mapping the layout's views into an array and handing them
 * to the parent constructor in field order. The layout has no variables or observed fields, so the
 * rebind cycle only sets and clears a dirty flag without writing to any view. invalidateAll marks
 * the binding dirty and schedules a rebind. executeBindings later clears the flag, and
 * hasPendingBindings reports whether that has happened yet.
 */
package com.solvator.basiclib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvator.basiclib.R;

public class BasicActivityWebViewDetailBindingImpl extends BasicActivityWebViewDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is left for the root layout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_header_announcement_info, 1);
    sViewsWithIds.put(R.id.iv_back_image, 2);
    sViewsWithIds.put(R.id.scrollView, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.tv_time, 5);
    sViewsWithIds.put(R.id.iv_image, 6);
    sViewsWithIds.put(R.id.web_view, 7);
  }

  /**
   * Starts at -1 so the binding counts as pending even before the constructor's invalidateAll sets
   * it to 1.
   */
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public BasicActivityWebViewDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: index 0 for the root plus indexes 1 to 7 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private BasicActivityWebViewDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the parent constructor, not the slot numbers: for example title takes
    // bindings[4] (tv_title) and time takes bindings[5] (tv_time). The 0 means no observed fields
    // are registered.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.webkit.WebView) bindings[7]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the root view carried, then setRootTag stores this binding on the root so the
    // library can find it again.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks work pending; the synchronized block keeps this write consistent
        // with executeBindings and hasPendingBindings.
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
    // Returns true for every id and stores nothing.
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
      // Clearing the flag is all a rebind does here, since no view takes a bound value.
      mDirtyFlags = 0;
    }
  }
}
