package com.solvator.quickadapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Base single-layout adapter that forwards load-more calls to the library's load-more module and
 * installs this package's LoadMoreView when the subclass implements LoadMoreModule.
 */
public abstract class AdapterWrap<T,VH extends BaseViewHolder> extends BaseQuickAdapter <T, VH> {
    private OnWrapLoadMoreListener listener;

    public AdapterWrap(int layoutResId) {
        super(layoutResId);
        // getLoadMoreModule() is only usable when the subclass implements LoadMoreModule, so the
        // view is installed only in that case; calling the load-more methods on other subclasses
        // goes to the library without this guard.
        if (this instanceof LoadMoreModule) {
            setLoadMoreView(new LoadMoreView());
        }
    }

    public AdapterWrap(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
        if (this instanceof LoadMoreModule) {
            setLoadMoreView(new LoadMoreView());
        }
    }

    /**
     * Setting whether the loading of items is enabled
     *
     * @param enable whether loading more is enabled
     */
    public void setEnableLoadMore(boolean enable) {
        getLoadMoreModule().setEnableLoadMore(enable);
    }

    /**
     * LoadMoreView
     *
     * @param loadMoreView LoadMoreView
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
     * Controls whether header and footer stay visible while the empty view is shown.
     */
    public void setHeaderFooterEmpty(boolean isHeaderEmpty, boolean isFooterEmpty) {
        setHeaderWithEmptyEnable(isHeaderEmpty);
        setFooterWithEmptyEnable(isFooterEmpty);
    }

    /**
     * Lets the module turn load-more off when the current items do not fill one screen.
     */
    public void disableLoadMoreIfNotFullPage() {
        getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();
    }

    public boolean isLoading() {
        return getLoadMoreModule().isLoading();
    }

    /**
     * Specify the number of last items at which preloading is triggered.
     *
     * @param number the last few items
     */
    public void setPreLoadNumber(int number) {
        getLoadMoreModule().setPreLoadNumber(number);
    }


    /**
     * Setting the callback when it is loaded automatically.
     *
     * @param requestLoadMoreListener OnWrapLoadMoreListener
     */
    public void setOnLoadMoreListener(OnWrapLoadMoreListener requestLoadMoreListener) {
        // The stored listener is read when the callback fires, so a later call replaces which
        // listener runs; a null listener here causes a NullPointerException when load-more
        // triggers.
        this.listener = requestLoadMoreListener;
        getLoadMoreModule().setOnLoadMoreListener( new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                listener.onLoadMore();
            }
        });
    }

    /**
     * close load more animation
     */
    public void closeLoadAnimation() {
        // Turns off item animation for the whole adapter, not only the load-more row.
        setAnimationEnable(false);
    }

}
