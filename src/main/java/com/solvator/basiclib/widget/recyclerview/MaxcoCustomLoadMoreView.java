/*
 * Replaces the default load-more footer of a quick adapter with a custom layout, one child view
 * per load state. The base class calls getRootView once to inflate the footer and then uses the
 * four getters to pick which state view to show. convert defers to the base class first, then, for
 * the End state only, writes the tips text into that view's tv_tips TextView.
 */
package com.solvator.basiclib.widget.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvator.basiclib.R;
import com.solvator.quickadapter.LoadMoreView;

import org.jetbrains.annotations.NotNull;

public final class MaxcoCustomLoadMoreView extends LoadMoreView {

    private boolean init;

    /**
     * Text shown in the end view. It stays null with the no-argument constructor, so the End view
     * then shows no custom text.
     */
    private String tips;

    public MaxcoCustomLoadMoreView(){

    }

    public MaxcoCustomLoadMoreView(String tips){
        this.tips = tips;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, int position, @NotNull LoadMoreStatus loadMoreStatus) {
        super.convert(holder, position, loadMoreStatus);
        // Only the End state gets the custom text; the other states keep whatever the layout
        // defines.
        if (loadMoreStatus == LoadMoreStatus.End) {
            View loadEndView = getLoadEndView(holder);
            // The instanceof check also rejects a missing view, since instanceof is false for
            // null, so a layout without tv_tips is left untouched.
            if(loadEndView.findViewById(R.id.tv_tips) instanceof TextView){
                ((TextView)loadEndView.findViewById(R.id.tv_tips)).setText(tips);
            }
        }
    }
    @NotNull
    @Override
    public View getRootView(@NotNull ViewGroup parent) {
        // All four state views must exist in this layout, because each getter looks its view up by
        // id in it.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.brvak_quick_view_load_more_new, parent, false);
    }

    @NotNull
    @Override
    public View getLoadingView(@NotNull BaseViewHolder holder) {
        return holder.getView(R.id.load_more_loading_view);
    }

    @NotNull
    @Override
    public View getLoadComplete(@NotNull BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_complete_view);
    }

    @NotNull
    @Override
    public View getLoadEndView(@NotNull BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_end_view);
    }

    @NotNull
    @Override
    public View getLoadFailView(@NotNull BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_fail_view);
    }

}
