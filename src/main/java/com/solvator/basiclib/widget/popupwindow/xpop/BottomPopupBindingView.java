/*
 * Inflates the bottom sheet's content through data binding and keeps the binding in mBinding.
 */
package com.solvator.basiclib.widget.popupwindow.xpop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * {@link BottomPopupView} whose content is a data-binding layout; {@link #mBinding} is set when the
 * content is built, before {@link #onCreate()}.
 */
public abstract class BottomPopupBindingView<B extends ViewDataBinding> extends BottomPopupView {

    protected B mBinding;

    public BottomPopupBindingView(Context context) {
        super(context);
    }

    @Override
    protected View createImplView(ViewGroup container) {
        // Called from BasePopupView.initPopupContent on the first show only, so mBinding is null
        // until then. The root is inflated unattached, and the base class adds it to the
        // container.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getImplLayoutId(), container, false);
        return mBinding.getRoot();
    }
}
