/*
 * Binds each language entry to a row showing its name, a check mark and a divider, and highlights
 * the row whose index equals selectedPosition; setSelectedPosition redraws every row after a
 * change.
 */
package com.selveria.componentuser.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selveria.componentuser.R;
import com.solvator.basiclib.expand.utils.ResUtils;
import com.solvator.basiclib.net.model.newmodel.response.MaxcoLanguageResponse;
import com.solvator.quickadapter.AdapterWrap;

/**
 * 语言列表
 */
public class LanguageListAdapter
        extends AdapterWrap<MaxcoLanguageResponse.LanguageBean, BaseViewHolder> {

    /**
     * Index into getData(); it starts at 0, so the first row is marked until a position is set.
     */
    private int selectedPosition;

    public LanguageListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaxcoLanguageResponse.LanguageBean item) {
        // The index comes from getData().indexOf(item), which gives the first equal element's
        // position, not the holder's position.
        helper.setText(R.id.item_language_text, item.name)
                .setVisible(R.id.item_language_check, selectedPosition == getData().indexOf(item));
        if (selectedPosition == getData().indexOf(item)) {
            helper.setTextColor(R.id.item_language_text, ResUtils.getColor(com.solvator.basiclib.R.color
                    .color_0084ff));
        } else {
            helper.setTextColor(R.id.item_language_text, ResUtils.getColor(com.solvator.basiclib.R.color
                    .color_e0ffffff));
        }
        // With three items, only index 2 hides its divider.
        helper.setVisible(R.id.view_divider, getData().indexOf(item) != getData().size() - 1);
    }

    public void setSelectedPosition(final int selectedPosition) {
        this.selectedPosition = selectedPosition;
        this.notifyDataSetChanged();
    }
}
