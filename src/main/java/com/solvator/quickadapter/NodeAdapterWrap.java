/*
 * Base for tree-structured node adapters. It gives them the same load-more controls as the other
 * wrappers, each method forwarding to getLoadMoreModule(). The node list goes straight to
 * BaseNodeAdapter. A subclass that also implements LoadMoreModule gets the LoadMoreView footer
 * during construction. Load-more events reach the caller through the stored
 * OnWrapLoadMoreListener.
 */
package com.solvator.quickadapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public abstract class NodeAdapterWrap extends BaseNodeAdapter {
    private OnWrapLoadMoreListener listener;

    public NodeAdapterWrap(@Nullable List<BaseNode> nodeList) {
        super(nodeList);
        // This check is the only guard on the load-more module; the methods below call it without
        // checking.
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
     * Both flags go to the base adapter and decide whether the header and the footer show together
     * with the empty view.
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
        // The anonymous callback reads this field when it fires, so whichever listener was set
        // last receives the event.
        this.listener = requestLoadMoreListener;
        getLoadMoreModule().setOnLoadMoreListener( new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // A null listener here throws NullPointerException when loading is triggered.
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
