/*
 * Inflates centred popup content through data binding and keeps the binding in mBinding.
 */
package com.solvator.basiclib.widget.popupwindow.xpop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * {@link CenterPopupView} whose content is a data-binding layout; {@link #mBinding} is set by
 * {@code super.initPopupContent()}.
 */
public abstract class CenterPopupBindingView<B extends ViewDataBinding> extends CenterPopupView {

    protected B mBinding;

    public CenterPopupBindingView(Context context) {
        super(context);
    }

    @Override
    protected View getContentView(ViewGroup container) {
        // Uses getImplLayoutId only, so bindLayoutId has no effect here; it runs once, on the
        // first show.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getImplLayoutId(), container, false);
        return mBinding.getRoot();
    }
}
