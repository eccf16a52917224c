/*
 * Fills the overlay with data-bound content; mBinding is null until the first show builds it.
 */
package com.solvator.basiclib.widget.popupwindow.xpop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


/**
 * Popup covering the whole content area. Its content is a data-binding layout; {@link #mBinding}
 * is set when the content is built, before {@link #onCreate()}.
 */
public abstract class FullScreenPopupView<B extends ViewDataBinding> extends BasePopupView {

    protected B mBinding;

    public FullScreenPopupView(Context context) {
        super(context);
    }

    @Override
    protected View createImplView(ViewGroup container) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getImplLayoutId(), container, false);
        return mBinding.getRoot();
    }

    @Override
    protected LayoutParams getContainerLayoutParams() {
        // Both dimensions are MATCH_PARENT with no gravity, so the container covers the whole
        // overlay.
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }
}
