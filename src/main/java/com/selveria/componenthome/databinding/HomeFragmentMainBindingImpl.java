package com.selveria.componenthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selveria.componenthome.R;

public class HomeFragmentMainBindingImpl extends HomeFragmentMainBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solvator.basiclib.R.id.socket_status_view, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(com.solvator.basiclib.R.id.nested_scroll_view, 3);
        sViewsWithIds.put(com.solvator.basiclib.R.id.constraint_layout1, 4);
        sViewsWithIds.put(com.solvator.basiclib.R.id.image_view1, 5);
        sViewsWithIds.put(com.solvator.basiclib.R.id.text_view2, 6);
        sViewsWithIds.put(com.solvator.basiclib.R.id.price_text_view1, 7);
        sViewsWithIds.put(com.solvator.basiclib.R.id.constraint_layout2, 8);
        sViewsWithIds.put(com.solvator.basiclib.R.id.image_view2, 9);
        sViewsWithIds.put(com.solvator.basiclib.R.id.text_view3, 10);
        sViewsWithIds.put(com.solvator.basiclib.R.id.price_text_view2, 11);
        sViewsWithIds.put(com.solvator.basiclib.R.id.constraint_layout3, 12);
        sViewsWithIds.put(com.solvator.basiclib.R.id.image_view3, 13);
        sViewsWithIds.put(com.solvator.basiclib.R.id.text_view4, 14);
        sViewsWithIds.put(com.solvator.basiclib.R.id.price_text_view3, 15);
        sViewsWithIds.put(com.solvator.basiclib.R.id.constraint_layout4, 16);
        sViewsWithIds.put(com.solvator.basiclib.R.id.image_view4, 17);
        sViewsWithIds.put(com.solvator.basiclib.R.id.text_view5, 18);
        sViewsWithIds.put(com.solvator.basiclib.R.id.price_text_view4, 19);
        sViewsWithIds.put(com.solvator.basiclib.R.id.constraint_layout5, 20);
        sViewsWithIds.put(com.solvator.basiclib.R.id.image_view5, 21);
        sViewsWithIds.put(com.solvator.basiclib.R.id.text_view6, 22);
        sViewsWithIds.put(com.solvator.basiclib.R.id.divider_line1, 23);
        sViewsWithIds.put(com.solvator.basiclib.R.id.constraint_layout6, 24);
        sViewsWithIds.put(com.solvator.basiclib.R.id.image_view6, 25);
        sViewsWithIds.put(com.solvator.basiclib.R.id.text_view7, 26);
        sViewsWithIds.put(com.solvator.basiclib.R.id.divider_line2, 27);
        sViewsWithIds.put(com.solvator.basiclib.R.id.view_pager1, 28);
        sViewsWithIds.put(com.solvator.basiclib.R.id.magic_indicator1, 29);
        sViewsWithIds.put(com.solvator.basiclib.R.id.view_pager2, 30);
        sViewsWithIds.put(com.solvator.basiclib.R.id.magic_indicator2, 31);
        sViewsWithIds.put(com.solvator.basiclib.R.id.constraint_layout7, 32);
        sViewsWithIds.put(com.solvator.basiclib.R.id.image_view7, 33);
        sViewsWithIds.put(com.solvator.basiclib.R.id.text_view8, 34);
        sViewsWithIds.put(com.solvator.basiclib.R.id.divider_line3, 35);
        sViewsWithIds.put(com.solvator.basiclib.R.id.constraint_layout8, 36);
        sViewsWithIds.put(com.solvator.basiclib.R.id.image_view8, 37);
        sViewsWithIds.put(com.solvator.basiclib.R.id.text_view9, 38);
        sViewsWithIds.put(com.solvator.basiclib.R.id.divider_line4, 39);
        sViewsWithIds.put(com.solvator.basiclib.R.id.constraint_layout9, 40);
        sViewsWithIds.put(com.solvator.basiclib.R.id.image_view9, 41);
        sViewsWithIds.put(com.solvator.basiclib.R.id.text_view10, 42);
        sViewsWithIds.put(com.solvator.basiclib.R.id.divider_line5, 43);
        sViewsWithIds.put(com.solvator.basiclib.R.id.constraint_layout10, 44);
        sViewsWithIds.put(com.solvator.basiclib.R.id.image_view10, 45);
        sViewsWithIds.put(com.solvator.basiclib.R.id.text_view11, 46);
        sViewsWithIds.put(com.solvator.basiclib.R.id.constraint_layout11, 47);
        sViewsWithIds.put(com.solvator.basiclib.R.id.image_view11, 48);
        sViewsWithIds.put(com.solvator.basiclib.R.id.text_view12, 49);
        sViewsWithIds.put(com.solvator.basiclib.R.id.constraint_layout12, 50);
        sViewsWithIds.put(com.solvator.basiclib.R.id.text_view1, 51);
        sViewsWithIds.put(com.solvator.basiclib.R.id.text_view13, 52);
        sViewsWithIds.put(com.solvator.basiclib.R.id.recycler_view1, 53);
        sViewsWithIds.put(com.solvator.basiclib.R.id.recycler_view2, 54);
        sViewsWithIds.put(com.solvator.basiclib.R.id.frame_layout, 55);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HomeFragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private HomeFragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.TextView) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (android.widget.FrameLayout) bindings[55]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[48]
            , (com.selveria.componenthome.widget.HomeRecyclerView) bindings[53]
            , (com.selveria.componenthome.widget.HomeRecyclerView) bindings[54]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.selveria.componenthome.widget.SocketStatusView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[7]
            , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[19]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[52]
            , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[23]
            , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[27]
            , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[35]
            , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[39]
            , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[43]
            , (androidx.viewpager.widget.ViewPager) bindings[28]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[29]
            , (androidx.viewpager.widget.ViewPager) bindings[30]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[31]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
