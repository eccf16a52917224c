/*
 * Gives a ViewDataBinding type over the social_live_lottiel layout, which has two views: an
 * ImageView and a LottieAnimationView. Its static factories bind an existing root view or inflate
 * the layout through ViewDataBinding with that layout id, then cast the result to this type. They
 * use the default binding component unless one is passed.
 */
package com.selveria.componentsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.selveria.componentsocial.R;

public abstract class SocialLiveLottielBinding extends ViewDataBinding {

	@NonNull
	public final ImageView stopAnimImage;
	@NonNull
	public final LottieAnimationView lottieAnimation;

	/**
	 * In SocialLiveLottielBindingImpl, stopAnimImage is the view with id iv_stop_anim and
	 * lottieAnimation is the one with id lottie.
	 */
	protected SocialLiveLottielBinding(Object _bindingComponent, View _root,
                                       int _localFieldCount, ImageView stopAnimImage,
                                       LottieAnimationView lottieAnimation) {
		super(_bindingComponent, _root, _localFieldCount);
		this.stopAnimImage = stopAnimImage;
		this.lottieAnimation = lottieAnimation;
	}

	public static SocialLiveLottielBinding bind(@NonNull View view) {
		return bindComponent(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * These deprecated overloads let a caller pass its own binding component instead of the
	 * default.
	 */
	@Deprecated
	public static SocialLiveLottielBinding bindComponent(@NonNull View view,
			@Nullable Object component) {
		return (SocialLiveLottielBinding)ViewDataBinding.bind(component, view, R.layout.social_live_lottiel);
	}

	@NonNull
	public static SocialLiveLottielBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent, the root is inflated unattached and without a container's layout params.
		return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static SocialLiveLottielBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// With attachToRoot true the inflated view is added to root; otherwise root only supplies
		// its layout params.
		return inflateComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static SocialLiveLottielBinding inflateComponent(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return (SocialLiveLottielBinding)ViewDataBinding.inflateInternal(inflater, R.layout.social_live_lottiel, null, false, component);
	}

	@Deprecated
	@NonNull
	public static SocialLiveLottielBinding inflateComponent(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (SocialLiveLottielBinding)ViewDataBinding.inflateInternal(inflater, R.layout.social_live_lottiel, root, attachToRoot, component);
	}
}
