/*
 * Gives the LoadMoreView base a feed-specific footer. getRootView inflates view_feed_load_more,
 * and the four state getters look up the loading, complete, end and fail child views by ID in the
 * holder built from that layout, so each ID must exist in it.
 */
package com.selveria.componentsocial.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selveria.componentsocial.R;
import com.solvator.quickadapter.LoadMoreView;

import org.jetbrains.annotations.NotNull;

public final class FeedLoadMoreView extends LoadMoreView {
    @Override
    @NotNull
    public View getLoadComplete(@NotNull BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_complete_view);
    }

    @Override
    @NotNull
    public View getLoadEndView(@NotNull BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_end_view);
    }

    @Override
    @NotNull
    public View getLoadFailView(@NotNull BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_fail_view);
    }

    @Override
    @NotNull
    public View getLoadingView(@NotNull BaseViewHolder holder) {
        return holder.getView(R.id.load_more_loading_view);
    }

    @Override
    @NotNull
    public View getRootView(@NotNull ViewGroup parent) {
        // Passing parent with attachToRoot false applies parent's layout params without adding the
        // view to parent.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.view_feed_load_more, parent, false);
    }
}
