/*
 * Wraps an auto-wrapping tab view in a vertical scroll container, together with an empty-state
 * text that starts hidden. A ScrollView accepts a single direct child, so init places both views
 * in one RelativeLayout and adds only that layout. Callers fill the tabs through
 * getAutoWrapTabView and show or hide the message through getEmptyView.
 */
package com.solvator.basiclib.widget.autowraptabview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solvator.basiclib.R;

public class MaxcoVerScrollAutoWrapTabView extends ScrollView {
    private MaxcoAutoWrapTabView mMaxcoAutoWrapTabView;
    TextView emptyView;

    /**
     * Every constructor chains to the three-argument one, so init runs exactly once whichever
     * constructor is used.
     */
    public MaxcoVerScrollAutoWrapTabView(Context context) {
        this( context, null );
    }

    public MaxcoVerScrollAutoWrapTabView(Context context, AttributeSet attrs) {
        this( context, attrs, 0 );
    }

    public MaxcoVerScrollAutoWrapTabView(Context context, AttributeSet attrs, int defStyle) {
        super( context, attrs, defStyle );
        init( context );
    }

    private void init(Context context) {
        setVerticalScrollBarEnabled( false );
        // Without fill-viewport, the content keeps its own height instead of being stretched to
        // the scroll view's height.
        setFillViewport( false );
        RelativeLayout relativeLayout = new RelativeLayout( context );
        RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT );
        relativeLayoutParams.addRule( RelativeLayout.CENTER_IN_PARENT );
        relativeLayout.setLayoutParams( relativeLayoutParams );
        mMaxcoAutoWrapTabView = new MaxcoAutoWrapTabView( context );
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT );
        mMaxcoAutoWrapTabView.setLayoutParams( layoutParams );

        emptyView = new TextView( context );
        emptyView.setTextColor( com.solvator.basiclib.expand.utils.ResUtils.getColor( R.color.color_999999) );
        // The dimension value is applied as pixels, with no further scaling by the TextView.
        emptyView.setTextSize( TypedValue.COMPLEX_UNIT_PX, com.solvator.basiclib.expand.utils.ResUtils.getDimension2(com.solvator.widget.R.dimen.x30) );
        RelativeLayout.LayoutParams emptyParams = new RelativeLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT );
        emptyParams.addRule( RelativeLayout.CENTER_IN_PARENT );
        emptyView.setGravity( Gravity.CENTER );
        emptyView.setLayoutParams( emptyParams );
        // Starts hidden; callers toggle it through getEmptyView. It is added after the tab view,
        // so when visible it draws on top of it.
        emptyView.setVisibility( GONE );

        relativeLayout.addView( mMaxcoAutoWrapTabView );
        relativeLayout.addView( emptyView );
        addView( relativeLayout );
    }

    public MaxcoAutoWrapTabView getAutoWrapTabView() {
        return this.mMaxcoAutoWrapTabView;
    }

    public TextView getEmptyView() {
        return this.emptyView;
    }

}
