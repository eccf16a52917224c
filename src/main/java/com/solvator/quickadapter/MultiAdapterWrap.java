/*
 * Base for multi-item-type adapters that exposes the library's load-more module through methods on
 * the adapter. Each of these methods forwards to getLoadMoreModule(). Only the constructor checks
 * for LoadMoreModule, and the other methods call the module unconditionally. setOnLoadMoreListener
 * stores the caller's OnWrapLoadMoreListener and registers a library callback that passes each
 * load-more event to it.
 */
package com.solvator.quickadapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public abstract class MultiAdapterWrap<T extends MultiItemEntity, VH extends BaseViewHolder> extends BaseMultiItemQuickAdapter<T, VH> {
    private OnWrapLoadMoreListener listener;

    public MultiAdapterWrap(@Nullable List<T> data) {
        super(data);
        // A subclass that implements LoadMoreModule gets the shared LoadMoreView footer as soon as
        // it is built; otherwise the constructor leaves the load-more module alone.
        if (this instanceof LoadMoreModule) {
            setLoadMoreView(new LoadMoreView());
        }
    }

    /**
     * Setting whether the loading of items is enabled
     *
     */
    public void setEnableLoadMore(boolean enable) {
        getLoadMoreModule().setEnableLoadMore(enable);
    }

    /**
     * LoadMoreView
     *
     */
    public void setLoadMoreView(LoadMoreView loadMoreView) {
        getLoadMoreModule().setLoadMoreView(loadMoreView);
    }

    /**
     * Load more complete.
     * Loading more.
     */
    public void loadMoreComplete() {
        getLoadMoreModule().loadMoreComplete();
    }

    /**
     * Load more failed.
     */
    public void loadMoreFail() {
        getLoadMoreModule().loadMoreFail();
    }

    /**
     * Load more end
     */
    public void loadMoreEnd() {
        getLoadMoreModule().loadMoreEnd();
    }

    /**
     * Load more end
     */
    public void loadMoreEnd(boolean gone) {
        getLoadMoreModule().loadMoreEnd(gone);
    }

    /**
     * Sets whether the header and the footer stay shown together with the empty view.
     */
    public void setHeaderFooterEmpty(boolean isHeaderEmpty, boolean isFooterEmpty) {
        setHeaderWithEmptyEnable(isHeaderEmpty);
        setFooterWithEmptyEnable(isFooterEmpty);
    }

    public void disableLoadMoreIfNotFullPage() {
        getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();
    }

    public boolean isLoading() {
        return getLoadMoreModule().isLoading();
    }

    /**
     * Specify the number of last items at which preloading is triggered.
     *
     */
    public void setPreLoadNumber(int number) {
        getLoadMoreModule().setPreLoadNumber(number);
    }


    /**
     * Setting the callback when it is loaded automatically.
     *
     */
    public void setOnLoadMoreListener(OnWrapLoadMoreListener requestLoadMoreListener) {
        // The callback below reads this field when the event fires, so a later call redirects
        // events to the new listener. Each call also registers a fresh callback.
        this.listener = requestLoadMoreListener;
        getLoadMoreModule().setOnLoadMoreListener( new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // If null was passed to setOnLoadMoreListener, this call throws
                // NullPointerException.
                listener.onLoadMore();
            }
        });
    }

    /**
     * close load more animation
     */
    public void closeLoadAnimation() {
        setAnimationEnable(false);
    }

}
