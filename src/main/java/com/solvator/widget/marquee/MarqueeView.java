/*
 * Auto-scrolls a RecyclerView one item at a time by posting a runnable on the main looper and
 * smooth-scrolling to the next position. When the list stops on its last position, which
 * MarqueeAdapter fills with a copy of item 0, it jumps back to 0 without animation and schedules
 * the next step, so the loop looks continuous. A cover view is visible while the list moves and
 * gone at rest, and its visibility decides how touches are routed. Clicks from the cover or from
 * item views are reduced modulo the adapter's real item count.
 */
package com.solvator.widget.marquee;

import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.solvator.widget.R;

/**
 * 说明：跑马灯样式的View
 */
public class MarqueeView extends LinearLayout {


    /**
     * Static, so every MarqueeView shares one Handler; each view removes and posts only its own
     * marqueeRunnable.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    private MarqueeRunnable marqueeRunnable;
    private RecyclerView recyclerView;
    private CustomLinearLayoutManager layoutManager;
    private MarqueeAdapter adapter;
    /**
     * Auto-scroll runs only while the item count exceeds this; a single real item gets no copy, so
     * it never scrolls.
     */
    private int minItemCount = 1;
    //滚动步长
    private int scrollStep = 1;
    /**
     * Delay in milliseconds before each step, counted from the call to scheduleScroll.
     */
    private long intervalMillis = 3000;
    private OnItemClickListener itemClickListener;

    /**
     * Visible while the list scrolls and gone at rest; the touch methods below read its visibility
     * as the moving or idle flag.
     */
    @SuppressWarnings("FieldCanBeLocal")
    private View coverView;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View.inflate(context, R.layout.layout_marquee_container_view, this);
        recyclerView = findViewById(R.id.recyclerView);
        coverView = findViewById(R.id.view_cover);
        setupRecyclerView(context);
        marqueeRunnable = new MarqueeRunnable();
        coverView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter != null) {
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    View firstVisibleView = layoutManager.findViewByPosition(firstVisibleItemPosition);
                    if (firstVisibleView != null && itemClickListener != null) {
                        int top = firstVisibleView.getTop();
                        int height = firstVisibleView.getBottom();
                        int position;
                        // getBottom serves as the visible part of the first view: with 100 px
                        // items, top -60 and bottom 40 pick the next position, while top -30 and
                        // bottom 70 keep the first.
                        if (Math.abs(top) > height) {
                            position = firstVisibleItemPosition + 1;
                        } else {
                            position = firstVisibleItemPosition;
                        }
                        itemClickListener.onItemClick(adapter, firstVisibleView, position % adapter.getRealItemCount());
                    }
                }
            }
        });
    }

    private void setupRecyclerView(Context context) {
        //设置固定大小
        recyclerView.setHasFixedSize(true);
        layoutManager = new CustomLinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Every scrolled frame shows the cover, so taps during motion land on it instead
                // of on the items.
                coverView.setVisibility(VISIBLE);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //进行重置操作，实现无线轮播的效果
                    LinearLayoutManager layoutManager =
                            (LinearLayoutManager) recyclerView.getLayoutManager();
                    int itemCount = layoutManager.getItemCount();
                    //总的itemCount 大于最少的itemCount
                    if (itemCount > minItemCount) {
                        //当最后一个可见的item位置等于itemCount-1时，滚动置顶
                        if (itemCount == layoutManager.findLastVisibleItemPosition() + 1) {
                            recyclerView.scrollToPosition(0);
                        }
                        // Scheduling from the idle state chains the loop: each finished scroll
                        // posts the next step.
                        scheduleScroll();
                    }
                    coverView.setVisibility(GONE);
                }
            }
        });
    }

    /**
     * 根据scrollStep滚动到相应的位置
     */
    private void scrollToNextItem(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int lastIndex = layoutManager.findLastVisibleItemPosition();
        int itemCount = layoutManager.getItemCount();
        //当最后一个可见的item位置等于itemCount-1时，滚动到0
        if (itemCount == lastIndex + 1) {
            recyclerView.scrollToPosition(0);
        }
        // The position is read again after the jump, and the bound check keeps the target below
        // itemCount.
        lastIndex = layoutManager.findLastVisibleItemPosition() + scrollStep;
        if (lastIndex < itemCount) {
            recyclerView.smoothScrollToPosition(lastIndex);
        }
    }

    /**
     * 点击事件的接口
     */
    public interface OnItemClickListener {
        void onItemClick(MarqueeAdapter adapter, View view, int position);
    }

    public OnItemClickListener getOnItemClickListener() {
        return itemClickListener;
    }

    /**
     * 设置数据适配器
     */
    public void setAdapter(MarqueeAdapter adapter) {
        this.adapter = adapter;
        if (itemClickListener != null) {
            adapter.setOnItemClickListener(itemClickListener);
        }
        this.recyclerView.setAdapter(adapter);
        // The first step runs intervalMillis after the adapter is attached.
        this.scheduleScroll();
    }

    /**
     * 重新滚动
     */
    public void restartScroll(){
        scheduleScroll();
    }
    /**
     * 设置item点击事件
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        if (adapter != null) {
            adapter.setOnItemClickListener(itemClickListener);
        }
    }



    /**
     * Performs one step only; the idle scroll listener posts the next one.
     */
    private class MarqueeRunnable implements Runnable {
        @Override
        public void run() {
            scrollToNextItem(recyclerView);
        }
    }

    public void scheduleScroll() {
        int itemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
        if (itemCount > minItemCount) {
            if (mainHandler != null && marqueeRunnable != null) {
                // Removing before posting keeps at most one pending step per view, so repeated
                // calls restart the 3000 ms timer.
                mainHandler.removeCallbacks(marqueeRunnable);
                mainHandler.postDelayed(marqueeRunnable, intervalMillis);
            }
        } else {
            // Cancels any pending step once the count drops to minItemCount or below.
            mainHandler.removeCallbacks(marqueeRunnable);
        }
    }

    private class CustomLinearLayoutManager extends LinearLayoutManager {
        public CustomLinearLayoutManager(Context context) {
            super(context);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView,
                                           RecyclerView.State state, int position) {
            LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {

                @Override
                protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    DisplayMetrics metrics = getResources().getDisplayMetrics();
                    // The return value is milliseconds per pixel; when both densities match it is
                    // 2, so a 100 px item takes about 200 ms.
                    return ((metrics.density * 2.0f) / displayMetrics.density);
                }

                @Override
                public PointF computeScrollVectorForPosition(int targetPosition) {
                    // Delegates to LinearLayoutManager so the scroller knows which direction leads
                    // to the target.
                    return CustomLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
                }
            };
            scroller.setTargetPosition(position);
            startSmoothScroll(scroller);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean isCoverGone = coverView.getVisibility() == GONE;
        if (!isCoverGone) {
            return super.dispatchTouchEvent(ev);
        } else {
            // At rest, a finished tap is replayed to the recycler view as DOWN then UP so the item
            // under it gets a click, and the real action is restored before the event goes on.
            if(ev.getAction()==MotionEvent.ACTION_UP){
                ev.setAction(MotionEvent.ACTION_DOWN);
                recyclerView.dispatchTouchEvent(ev);
                ev.setAction(MotionEvent.ACTION_UP);
                recyclerView.dispatchTouchEvent(ev);
            }
            super.dispatchTouchEvent(ev);
            return true;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Taking ACTION_DOWN while idle keeps the live gesture from the children, so drags do not
        // move the list and only the replayed tap reaches it.
        if (coverView.getVisibility()==GONE && ev.getAction()==MotionEvent.ACTION_DOWN){
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
