/*
 * Recycles ViewPager pages through a queue of detached holders, so inflated data-binding layouts
 * are reused instead of being inflated for every page. instantiateItem takes a holder from the
 * queue or makes one with createViewHolder, attaches its view, and passes the item at that
 * position to the subclass's bindData. destroyItem runs onItemDestroyed, detaches the view and
 * queues the holder. The holder itself is the page key the pager keeps, and isViewFromObject
 * matches a view to it by identity.
 */
package com.solvator.basiclib.adapter.viewpager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import com.solvator.basiclib.utils.LogUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 带ViewBind的PagerAdapter的基类,
 * 处理数据变化后要更新视图请调用notifyDataSetChanged方法
 */
public abstract class BaseViewPagerAdapter<T, BD extends ViewDataBinding> extends PagerAdapter {

    private final String TAG = "BaseViewPagerAdapter";

    protected List<T> items = new ArrayList<>();

    /**
     * item布局的id
     */
    @LayoutRes private final int layoutId;

    /**
     * Holders whose views were removed in destroyItem. instantiateItem reuses them in first-in,
     * first-out order.
     */
    private final LinkedList<BindingViewHolder> scrapViews = new LinkedList<>();

    public BaseViewPagerAdapter(@LayoutRes int layoutId, List<T> items) {
        // The list passed in replaces the default empty list, and getCount and bindData read it
        // directly, so later changes to it appear only after notifyDataSetChanged.
        this.items = items;
        this.layoutId = layoutId;
    }

    /**
     * 创建ViewHolder
     */
    protected BindingViewHolder createViewHolder(ViewGroup parent, int position) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new BindingViewHolder<BD>(itemView);
    }

    @SuppressWarnings({"unchecked", "ConstantConditions"})
    @NonNull
    @Override
    public final BindingViewHolder instantiateItem(@NonNull ViewGroup container, int position) {

        // poll returns null when the queue is empty, which sends control to the creation branch.
        BindingViewHolder holder = scrapViews.poll();
        View convertView = null;
        if (holder != null) {
            convertView = holder.itemView;
            // A recycled view that still has a parent cannot be added again, so a fresh holder is
            // made and the polled one is dropped.
            if (convertView.getParent() != null) {
                holder = createViewHolder(container, position);
                convertView = holder.itemView;
            }
        } else {
            holder = createViewHolder(container, position);
            convertView = holder.itemView;
        }
        container.addView(convertView);

        bindData(container, (BD) holder.binding, items.get(position), position);
        LogUtils.e(new StringBuilder("BaseViewPagerAdapter_instantiateItem=====").append(
                scrapViews.size()).toString());

        return holder;
    }

    @Override
    public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object o) {
        // The object is the holder that instantiateItem returned, so the cast holds for pages this
        // adapter created.
        BindingViewHolder holder = (BindingViewHolder) o;
        onItemDestroyed(container, position, holder);
        container.removeView(holder.itemView);
        scrapViews.add(holder);
        LogUtils.e("BaseViewPagerAdapter_destroyItem=====" + scrapViews.size());
    }

    /**
     * 在Item Destroy之前进行对相应Item的View进行操作
     *
     * @param position 位置
     * @param holder Holder
     */
    protected void onItemDestroyed(ViewGroup container, int position, BindingViewHolder holder) {

    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * 绑定数据
     *
     * @param position 位置
     */
    protected abstract void bindData(ViewGroup container, BD binding, T item, int position);

    /**
     * Item 的 ViewHolder
     *
     * @param <BD> ViewDataBinding
     */
    public static class BindingViewHolder<BD extends ViewDataBinding> {

        View itemView;
        BD   binding;

        public BindingViewHolder(View itemView) {
            this.itemView = itemView;
            this.binding = DataBindingUtil.bind(itemView);
        }

        public BD getBinding() {
            return binding;
        }

        public void setBinding(BD binding) {
            this.binding = binding;
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        BindingViewHolder holder = (BindingViewHolder) o;
        // Reference comparison: a page view belongs to the key only if it is that holder's own
        // inflated view.
        return holder.itemView == view;
    }
}
