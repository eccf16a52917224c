/*
 * Base for adapters that draw each item type through registered providers, with the same load-more
 * controls as the other wrappers. The no-argument constructor starts with no data. It installs the
 * LoadMoreView footer only when the subclass implements LoadMoreModule. Every other method
 * forwards to getLoadMoreModule(), and load-more events are passed to the caller's
 * OnWrapLoadMoreListener.
 */
package com.solvator.quickadapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.LoadMoreModule;

public abstract class ProviderMultiAdapterWrap<T> extends BaseProviderMultiAdapter<T> {
    private OnWrapLoadMoreListener listener;

    public ProviderMultiAdapterWrap() {
        // The subclass type decides this check: only LoadMoreModule subclasses get the custom
        // footer.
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

    public void setHeaderFooterEmpty(boolean isHeaderEmpty, boolean isFooterEmpty) {
        setHeaderWithEmptyEnable(isHeaderEmpty);
        setFooterWithEmptyEnable(isFooterEmpty);
    }

    /**
     * Hands the page-fill check to the load-more module, which may switch load-more off if the
     * items don't fill the list.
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
     */
    public void setPreLoadNumber(int number) {
        getLoadMoreModule().setPreLoadNumber(number);
    }


    /**
     * Setting the callback when it is loaded automatically.
     *
     */
    public void setOnLoadMoreListener(OnWrapLoadMoreListener requestLoadMoreListener) {
        // Keeping the listener in a field lets the callback below pick up a replacement from a
        // later call.
        this.listener = requestLoadMoreListener;
        getLoadMoreModule().setOnLoadMoreListener( new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Throws NullPointerException if setOnLoadMoreListener was given null.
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
