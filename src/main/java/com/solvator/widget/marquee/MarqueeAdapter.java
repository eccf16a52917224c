/*
 * Feeds a RecyclerView for a looping marquee. The constructor appends a copy of the first item, so
 * the last position shows the same content as position 0, and realItemCount keeps the count
 * without that copy. Click positions are reduced modulo realItemCount, so the copy reports as item
 * 0. Item views created before any height is known report their measured height once through
 * OnHeightObtainListener. Subclasses fill each view in bindItemView, using the holder's cached
 * lookups.
 */
package com.solvator.widget.marquee;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.IdRes;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 说明：自动播放的适配器
 */
public abstract class MarqueeAdapter<T> extends RecyclerView.Adapter<MarqueeAdapter.MqrqueeViewHolder> {


    /**
     * Caches findViewById results per id, so repeated lookups while binding skip the tree walk.
     */
    public static class MqrqueeViewHolder extends RecyclerView.ViewHolder {

        private View rootView;
        private final SparseArray<View> viewCache;

        public MqrqueeViewHolder(View view) {
            super(view);
            this.rootView = view;
            this.viewCache = new SparseArray<>();
        }

        public <T extends View> T getView(@IdRes int id) {
            View targetView = viewCache.get(id);
            // A miss stores null, but get returns null for it too, so an absent id is searched
            // again on every call.
            if (targetView == null) {
                targetView = rootView.findViewById(id);
                viewCache.put(id, targetView);
            }
            return (T) targetView;
        }

    }

    /**
     * Count of the caller's items before the looping copy is appended; it is the modulus for click
     * positions.
     */
    private int realItemCount;
    /**
     * 所有数据源对象
     */
    private List<T> items;
    /**
     * item界面资源id
     */
    private int itemLayoutId;
    private MarqueeView.OnItemClickListener itemClickListener;
    /**
     * Stays 0 until an item view lays out with a nonzero height; while it is 0, each new holder
     * installs a height listener.
     */
    private int measuredHeight;

    private OnHeightObtainListener heightObtainListener;

    /**
     * @param items        需要展示的数据对象
     * @param layoutResId  item界面资源id
     */
    public MarqueeAdapter(List<T> items, @IdRes int layoutResId) {
        // items is dereferenced here, so a null list throws, and it is kept rather than copied, so
        // the append below changes the caller's list.
        this.realItemCount = items.size();
        this.items = items;
        //当总的数量不是重复次数的整数时，增加一组数据
        if ((items.size() % 1) != 0 || items.size() <= 1) {
            //自动播放时，显示的item个数为1
        } else {
            //自动播放时，显示的item个数为1
            for (int i = 0; i < 1; i++) {
                // Reached only with two or more items, because size % 1 is always 0; the loop runs
                // once and appends items.get(0), e.g. [A, B, C] becomes [A, B, C, A] with
                // realItemCount 3, so the list must accept add.
                this.items.add(items.size(), items.get(i));
            }
        }
        this.itemLayoutId = layoutResId;
    }

    /**
     * 绑定获得高度的监听事件
     */
    @NonNull
    @Override
    public MqrqueeViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false);
        if (measuredHeight == 0) {
            itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @TargetApi(Build.VERSION_CODES.KITKAT)
                @Override
                public void onGlobalLayout() {
                    // Global layout fires on every pass, so removing the listener first makes this
                    // a one-shot per view.
                    itemView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    measuredHeight = itemView.getMeasuredHeight();
                    // A zero height reports nothing and leaves measuredHeight 0, so holders
                    // created later register again.
                    if (measuredHeight != 0 && heightObtainListener != null) {
                        heightObtainListener.heightObtain(measuredHeight);
                    }
                }
            });
        }
        MqrqueeViewHolder viewHolder = new MqrqueeViewHolder(itemView);
        attachClickListener(viewHolder);
        return viewHolder;
    }

    /**
     * 设置高度监听
     */
    protected void setHeightObtainListener(OnHeightObtainListener heightObtainListener) {
        this.heightObtainListener = heightObtainListener;
    }


    /**
     * 获取item的高度
     */
    interface OnHeightObtainListener {
        void heightObtain(int height);
    }

    /**
     * 设置item点击事件
     */
    protected void setOnItemClickListener(MarqueeView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 给item布局设置点击事件
     */
    private void attachClickListener(final MqrqueeViewHolder viewHolder) {
        if (viewHolder == null) return;
        View target = viewHolder.rootView;
        if (target == null) return;
        target.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // With [A, B, C, A], a tap on position 3, the copy, reports 0.
                    itemClickListener.onItemClick(MarqueeAdapter.this, v,
                            viewHolder.getLayoutPosition() % realItemCount);
                }
            }
        });
    }


    /**
     * 获取某个位置的item，注意查重时，要用%
     */
    @Nullable
    public T getItem(@IntRange(from = 0) int position) {
        // Positions outside the padded list yield null, which onBindViewHolder passes on to
        // bindItemView.
        if (position < 0 || position >=items.size()) {
            return null;
        }

        return items.get(position);
    }

    /**
     * 获取真实的item个数
     */
    public int getRealItemCount() {
        return realItemCount;
    }

    /**
     * 绘制item界面
     */
    @Override
    public void onBindViewHolder(@NonNull MqrqueeViewHolder holder, final int position) {
        T t = getItem(position);
        bindItemView(holder, t);
    }

    @Override
    public int getItemCount() {
        // Counts the appended copy, e.g. 4 for three real items.
        return items == null ? 0 : items.size();
    }

    /**
     * 重新绘制子界面
     */
    protected abstract void bindItemView(MqrqueeViewHolder viewHolder, T data);

}
