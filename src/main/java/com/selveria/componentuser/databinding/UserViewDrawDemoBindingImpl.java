/*
 * Binds the user_view_draw_demo layout. One pass of mapBindings over the root fills 28 slots, and
 * the private constructor casts them into the superclass fields. The root itself is kept in the
 * private mboundView0 field. The layout has no variables and no observed fields, so the binding
 * state is one dirty bit that invalidateAll sets and executeBindings clears.
 */
package com.selveria.componentuser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.R;
import com.solvator.basiclib.widget.imageview.MaxcoAvatarViewPlusMaxco;
import com.solvator.basiclib.widget.itemview.MaxcoDrawerSettingItemView;
import com.solvator.basiclib.widget.line.MaxcoDividerLine;
import com.solvator.basiclib.widget.textview.MaxcoPriceTextView;

public class UserViewDrawDemoBindingImpl extends UserViewDrawDemoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // Values are slots in the bindings array, with slot 0 being the root. These 22 ids need 23
    // slots; slots 23-27 are tagged views without ids.
    viewIdMap.put(R.id.cl_top, 1);
    viewIdMap.put(R.id.tv_name, 2);
    viewIdMap.put(R.id.avatar, 3);
    viewIdMap.put(R.id.demoAccountLayout, 4);
    viewIdMap.put(R.id.ivDemoLogo, 5);
    viewIdMap.put(R.id.tvOpenRealAccount, 6);
    viewIdMap.put(R.id.tvOpenRealAcHint, 7);
    viewIdMap.put(R.id.tvGetStarted, 8);
    viewIdMap.put(R.id.realAccountLayout, 9);
    viewIdMap.put(R.id.line1, 10);
    viewIdMap.put(R.id.tvAccountBalance, 11);
    viewIdMap.put(R.id.tvAccountBalanceValue, 12);
    viewIdMap.put(R.id.llWithdrawal, 13);
    viewIdMap.put(R.id.llDeposit, 14);
    viewIdMap.put(R.id.item_contact_detail, 15);
    viewIdMap.put(R.id.item_personal_information, 16);
    viewIdMap.put(R.id.item_bank_account, 17);
    viewIdMap.put(R.id.item_crypto_wallet, 18);
    viewIdMap.put(R.id.item_usdt, 19);
    viewIdMap.put(R.id.tvMore, 20);
    viewIdMap.put(R.id.item_company, 21);
    viewIdMap.put(R.id.item_setting, 22);
  }
  /**
   * Holds slot 0, the root; the cast to NestedScrollView throws ClassCastException if the layout's
   * root has another type.
   */
  @NonNull
  private final NestedScrollView mboundView0;

  public UserViewDrawDemoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The highest slot read below is bindings[27], so the array size must stay at least 28 or that
    // read throws ArrayIndexOutOfBoundsException.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, includedLayouts, viewIdMap));
  }
  private UserViewDrawDemoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. For example,
    // bindBankItem is slot 17 (item_bank_account), aboutItem is slot 21 and avatar is slot 3.
    super(bindingComponent, root, 0
        , (MaxcoAvatarViewPlusMaxco) bindings[3]
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[4]
        , (MaxcoDrawerSettingItemView) bindings[17]
        , (MaxcoDrawerSettingItemView) bindings[21]
        , (MaxcoDrawerSettingItemView) bindings[15]
        , (MaxcoDrawerSettingItemView) bindings[18]
        , (MaxcoDrawerSettingItemView) bindings[16]
        , (MaxcoDrawerSettingItemView) bindings[22]
        , (MaxcoDrawerSettingItemView) bindings[19]
        , (ImageView) bindings[5]
        , (MaxcoDividerLine) bindings[10]
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[13]
        , (ConstraintLayout) bindings[9]
        , (TextView) bindings[11]
        , (MaxcoPriceTextView) bindings[12]
        , (TextView) bindings[8]
        , (AppCompatTextView) bindings[20]
        , (AppCompatTextView) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (ConstraintLayout) bindings[23]
        , (ImageView) bindings[24]
        , (TextView) bindings[25]
        , (TextView) bindings[26]
        , (TextView) bindings[27]
        );
    // Assigned after super() returns, because Java allows no field assignment before the
    // superclass constructor runs.
    this.mboundView0 = (NestedScrollView) bindings[0];
    // Clears the plain tag on the root, leaving it free for app code.
    this.mboundView0.setTag(null);
    // Stores this binding on root under a keyed tag for DataBindingUtil.getBinding.
    setRootTag(root);
    // The field initializer has set mDirtyFlags to all ones; this narrows it to 1 and schedules
    // the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag; any non-zero value means a rebind is pending.
        mDirtyFlags = 0x1L;
    }
    // Schedules executePendingBindings for a later frame instead of running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads under the same lock the writers use, so a value written by another thread is seen.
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
  protected void executeBindings() {
    // No data is bound, so a rebind only zeroes the flags, and hasPendingBindings then returns
    // false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
