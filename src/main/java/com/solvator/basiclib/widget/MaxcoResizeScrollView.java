/*
 * Scroll view that reports each size change to a single optional listener, after the normal
 * ScrollView handling has run.
 */
package com.solvator.basiclib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MaxcoResizeScrollView extends ScrollView {

	private OnResizeListener mOnResizeListener = null;


	public MaxcoResizeScrollView(Context context)
	{
		super( context );
	}

	public MaxcoResizeScrollView(Context context, AttributeSet attrs)
	{
		super( context, attrs );
	}

	public MaxcoResizeScrollView(Context context, AttributeSet attrs, int defStyle)
	{
		super( context, attrs, defStyle );
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		// Super runs first, so the view has finished its own handling before the listener sees the
		// new and old sizes.
		super.onSizeChanged( w, h, oldw, oldh );
		if (mOnResizeListener != null)
		{
			mOnResizeListener.onSizeChanged( w, h, oldw, oldh );
		}
	}

	/**
	 * Only one listener is kept; a new call replaces the old one, and null stops notifications.
	 */
	public void setOnResizeListener(OnResizeListener onResizeListener)
	{
		mOnResizeListener = onResizeListener;
	}

	public interface OnResizeListener
	{
		void onSizeChanged(int w, int h, int oldw, int oldh);
	}

}
