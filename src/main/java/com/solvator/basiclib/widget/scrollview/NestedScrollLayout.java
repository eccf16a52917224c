/*
 * Vertical scroll container that expects one child ViewGroup holding a header view at index 0 and
 * a content view at index 1. Drags go to the header first: upward nested pre-scroll from an inner
 * list is used to scroll this layout until the header is scrolled away, minus topOffset, and only
 * then does the list move. On each touch down the inner RecyclerView or NestedScrollView is looked
 * up again, also through the current ViewPager or ViewPager2 page, and flings are handed to it.
 * The private scroller of NestedScrollView is reached by reflection to stop ongoing flings. Scroll
 * progress is reported to an optional OnHeaderScrollChangeListener.
 */
package com.solvator.basiclib.widget.scrollview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.solvator.basiclib.R;
import com.solvator.basiclib.utils.LogUtils;

import java.lang.reflect.Field;

public class NestedScrollLayout extends NestedScrollView{
    private static final String TAG = "NestedScrollLayout";
    private View topView;
    private View contentView;
    /**
     * Inner scrollable found at the last ACTION_DOWN, or null. startNestedScroll uses it to stop
     * that child's fling.
     */
    private View nestedChild;
    private FlingHelper mFlingHelper;
    private OverScroller mScroller;
    /**
     * Height of the header that stays on screen once the header is collapsed. With a 600 px header
     * and topOffset 100, the layout scrolls itself up to 500 px before the inner list moves, and
     * the content is stretched to the viewport height minus 100.
     */
    private int topOffset = 0;

    public NestedScrollLayout(@NonNull Context context) {
        this(context, null);
    }

    public NestedScrollLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestedScrollLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public NestedScrollLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);

        init(context,attrs);
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs){
        if (attrs!=null){
            TypedArray typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.NestedScrollLayout);
            // Defaults to 0 when the attribute is absent, so the header scrolls fully out of view.
            topOffset = typedArray.getLayoutDimension(R.styleable.NestedScrollLayout_top_offset,0);
            typedArray.recycle();

            LogUtils.e("NestedScrollLayout::======topOffset======="+topOffset);
        }

        hookScroller();
        mFlingHelper = new FlingHelper(getContext());
        setOnScrollChangeListener(new OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX,
                int oldScrollY) {

                if (scrollY == 0){
                    Log.e(TAG,"TOP SCROLL");
                }
                // For a 2000 px child in an 800 px viewport the range is 1200, so scrollY 600
                // reports 0.5. When the child fits exactly, the range is 0 and the float division
                // gives NaN at scrollY 0.
                int scrollRange = getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight();
                if (scrollY == scrollRange) {
                    Log.e(TAG, "BOTTOM SCROLL==");
                }

                if (mOnHeaderScrollChangeListener!=null){
                    mOnHeaderScrollChangeListener.onHeaderScrollChange(v, scrollY, scrollRange, Math.abs(1f*scrollY/scrollRange));
                }

            }
        });
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // getChildAt(0) must be a ViewGroup with at least two children, or inflation fails here
        // with a ClassCastException or this exception.
        if (((ViewGroup)getChildAt(0)).getChildCount() <= 1){
            throw new IllegalArgumentException("at Last two child");
        }
        // Children after index 1 are ignored by this layout.
        topView = getContentChild(0);
        contentView = getContentChild(1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (contentView==null){
            return;
        }
        // Making the content at least the viewport height minus topOffset lets the header scroll
        // fully to its limit. The changed height stays in the layout params, so later passes keep
        // it.
        if (contentView.getMeasuredHeight() < getMeasuredHeight() - topOffset){
            // stretch the content to fill the viewport below the top offset, then measure again
            contentView.getLayoutParams().height = getMeasuredHeight() - topOffset;
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction() & MotionEvent.ACTION_MASK;

        if (action == MotionEvent.ACTION_DOWN) {
            // This is resolved again on every touch down because the current pager page, and so
            // the scrollable child, may have changed since the last gesture.
            nestedChild = getChildNestedView(getContentChild());
            //y在头部view范围内
            //scrollY是到头部顶部的距离，到顶部view尾部的距离是scrollY - 头部view
            if (nestedChild != null && ev.getY() < topView.getMeasuredHeight() - getScrollY() ) {
                // Stopping the child's nested scroll for a touch on the header lets the drag
                // scroll this layout. With a 600 px header at scrollY 200, this applies to touches
                // with y below 400.
                nestedChild.stopNestedScroll();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // This layout starts its own nested scroll with its ancestors, and they get first claim on
        // dy.
        startNestedScroll(getNestedScrollAxes(),type);
        dispatchNestedPreScroll(dx,dy,consumed,null,type);
        int hideTop = dy - consumed[1];
        //scrollY是到头部顶部的距离，到顶部view尾部的距离是scrollY - 头部view,scrollY <= getHeadHeight()意味着topView可见
        boolean hideTopShow = topView != null && hideTop >0 && (getScrollY() < topView.getMeasuredHeight()-topOffset);
        if (hideTopShow) {
            // Upward movement that is left over scrolls this layout and claims all of dy, so the
            // inner list stays still while the header is still collapsing. Downward dy is not
            // taken here, so the list scrolls back to its own top before the header reappears.
            scrollBy(0,hideTop);
            consumed[1] = dy;
        }
    }

    @Override
    public void fling(int velocityY) {
        // A fling always goes to the inner scrollable when one exists. This layout flings itself
        // only when there is none, or when the velocity is 0.
        if (!dispatchChildFling(velocityY)) {
            super.fling(velocityY);
        }
    }

    @Override
    public boolean startNestedScroll(int axes, int type) {
        // Only a new finger touch does this: any fling still running in the inner child is
        // stopped, along with its non-touch nested scroll, so it does not fight the new drag.
        if (type == ViewCompat.TYPE_TOUCH){
            if (this.nestedChild != null){
                if (this.nestedChild instanceof RecyclerView) {
                    if ((((RecyclerView)this.nestedChild).getScrollState() == RecyclerView.SCROLL_STATE_SETTLING)){
                        ((RecyclerView)this.nestedChild).stopScroll();
                    }
                }else if (this.nestedChild instanceof NestedScrollView){
                    stopScrollView((NestedScrollView)nestedChild);
                }
                ViewCompat.stopNestedScroll(this.nestedChild,ViewCompat.TYPE_NON_TOUCH);
            }

        }
        return super.startNestedScroll(axes, type);
    }

    /** 处理子View的fling事件 */
    private boolean dispatchChildFling(int velocityY) {
        if (velocityY != 0) {
            View childView = getChildNestedView(getContentChild());
            if (childView instanceof RecyclerView) {
                // fling
                ((RecyclerView) childView).fling(0, velocityY);
                return true;
            }else if (childView instanceof NestedScrollView){
                // fling
                ((NestedScrollView) childView).fling(velocityY);
                return true;
            }
        }
        return false;
    }

    /**
     * Depth-first search below the given view, which itself is not tested, for the first
     * RecyclerView or NestedScrollView that has nested scrolling enabled and can scroll up or
     * down. Any exception, such as a failed cast or a null layout manager, is printed and the
     * result is null.
     */
    private View getChildNestedView(View view){
        try {
            if (!(view instanceof ViewGroup)){
                return null;
            }
            ViewGroup viewGroup = (ViewGroup) view;

            // ViewPager children are matched to the page laid out at the current scroll position,
            // since child order need not match page order.
            if (viewGroup instanceof ViewPager){
                // If the current page holds no match, the loop below goes on to search every page
                // child.
                View view1 = getChildNestedView(getCurrentPagerChild((ViewPager) viewGroup));
                if (view1!=null){
                    return view1;
                }
            }

            if (viewGroup instanceof ViewPager2){
                // ViewPager2 holds its pages in an inner RecyclerView
                RecyclerView recyclerView = (RecyclerView) ((ViewPager2) viewGroup).getChildAt(0);
                View view1 = getChildNestedView(
                    recyclerView.getLayoutManager().findViewByPosition(((ViewPager2)viewGroup).getCurrentItem()));
                if (view1!=null){
                    return view1;
                }
            }

            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childView = viewGroup.getChildAt(i);


                // A list too short to scroll either way is skipped, so drags over it go to this
                // layout.
                if (childView instanceof RecyclerView
                    && childView.isNestedScrollingEnabled()
                    && (childView.canScrollVertically(-1)
                    || childView.canScrollVertically(1))) {
                    return childView;
                }

                if (childView instanceof NestedScrollView
                    && childView.isNestedScrollingEnabled()
                    && (childView.canScrollVertically(-1)
                    || childView.canScrollVertically(1))) {
                    return childView;
                }

                if (childView instanceof ViewPager){
                    View view1 = getChildNestedView(getCurrentPagerChild((ViewPager) childView));
                    if (view1!=null){
                        return view1;
                    }
                }else if (childView instanceof ViewPager2){
                    RecyclerView childRecyclerView = (RecyclerView) ((ViewPager2) childView).getChildAt(0);
                    View view1 = getChildNestedView(
                        childRecyclerView.getLayoutManager()
                            .findViewByPosition(((ViewPager2) childView).getCurrentItem()));
                    if (view1!=null){
                        return view1;
                    }
                } else if (childView instanceof ViewGroup){
                    View view1 = getChildNestedView(childView);
                    if (view1!=null){
                        return view1;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;

    }

    public void scrollToTop(){
        View mChildView = getChildNestedView(getContentChild());
        if (mChildView!=null){
            if (mChildView instanceof RecyclerView){
                ((RecyclerView) mChildView).stopScroll();
                ((RecyclerView) mChildView).scrollToPosition(0);
            }else if (mChildView instanceof NestedScrollLayout){
                stopScrollView(((NestedScrollLayout) mChildView));
                ((NestedScrollLayout)mChildView).scrollToTop();
            }else if (mChildView instanceof NestedScrollView){
                stopScrollView((NestedScrollView)mChildView);
                mChildView.scrollTo(0,0);
            }
        }
        // Any fling running in this layout is stopped first, so it cannot override the smooth
        // scroll back to the header.
        stopScrollView(this);
        smoothScrollTo(0,0);
    }

    private View getContentChild(){
        return contentView;

    }

    /**
     * Picks the non-decor child whose left edge, less padding, is nearest the pager's scrollX.
     * With 1080 px pages at scrollX 2160, the child at left 2160 wins with distance 0.
     */
    private View getCurrentPagerChild(ViewPager pager){
        View current = null;
        int minDistance = Integer.MAX_VALUE;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (((ViewPager.LayoutParams) child.getLayoutParams()).isDecor) {
                continue;
            }
            int distance = Math.abs(child.getLeft() - pager.getPaddingLeft() - pager.getScrollX());
            if (distance < minDistance) {
                minDistance = distance;
                current = child;
            }
        }
        return current;
    }

    private void hookScroller() {
        try {
            // Reads the private mScroller of the runtime class's direct superclass. A failure is
            // only printed, and mScroller then stays null.
            Field field = getClass().getSuperclass().getDeclaredField("mScroller");
            field.setAccessible(true);
            mScroller = (OverScroller) field.get(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void stopScrollView(NestedScrollView scrollView){
        try {
            Field field = NestedScrollView.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            OverScroller OverScroller = (OverScroller) field.get(scrollView);
            // forceFinished ends the scroll at once, where it is, without animating the rest of
            // the fling.
            if (OverScroller != null && !OverScroller.isFinished()) {
                OverScroller.forceFinished(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private View getContentChild(int index){
        // Returns null when the inner ViewGroup has fewer children than index + 1.
        ViewGroup viewGroup = (ViewGroup) getChildAt(0);
        if (viewGroup.getChildCount()>index){
            return viewGroup.getChildAt(index);
        }
        return null;
    }

    private void measureContentView(int widthMeasureSpec, View view){
        MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();
        int h = view.getMeasuredHeight();
        int dh = getMeasuredHeight() - topOffset;

        if (h < dh) {

            lp.height = dh;

            int widthPadding = getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin;
            final int childWidthMeasureSpec = getChildMeasureSpec(widthMeasureSpec, widthPadding,
                lp.width);

            int heightSpec = MeasureSpec.makeMeasureSpec(dh, MeasureSpec.EXACTLY);

            view.measure(childWidthMeasureSpec, heightSpec);

        }

        LogUtils.e("NestedScrollLayout::======onMeasure======="+view.getMeasuredHeight());

    }
    private OnHeaderScrollChangeListener mOnHeaderScrollChangeListener;

    public void setOnHeaderScrollChangeListener(
        OnHeaderScrollChangeListener onHeaderScrollChangeListener) {
        mOnHeaderScrollChangeListener = onHeaderScrollChangeListener;
    }

    /**
     * percent runs from 0 with the layout at its top to 1 with it at the bottom of its scroll
     * range.
     */
    public interface OnHeaderScrollChangeListener{

        void onHeaderScrollChange(NestedScrollView scrollView, int currentY, int scrollRange, float percent);
    }
}
