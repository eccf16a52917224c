/*
 * Binds a section title row of view type 0. It sets divider and icon visibility and the title text
 * and colour from an ActivityTitleModel.
 */
package com.selveria.componenthome.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.componenthome.R
import com.selveria.componenthome.databinding.HomeItemActivityTitleBinding
import com.selveria.componenthome.model.datamodel.ActivityTitleModel
import com.solvator.basiclib.base.list.core.provider.BaseBindingProvider
import com.solvator.basiclib.expand.view.setVisibleIfTrue

class ActivityTitleProvider : BaseBindingProvider<ActivityTitleModel, HomeItemActivityTitleBinding>() {
    override val layoutId = R.layout.home_item_activity_title
    override val itemViewType = 0

    override fun convertBinding(binding: HomeItemActivityTitleBinding, item: ActivityTitleModel, holder: BaseViewHolder) {
        // The divider follows showIcon, whether or not an icon resource is set.
        binding.viewDivider.setVisibleIfTrue(item.showIcon)
        // Zero is not a valid resource id, so it means there is no icon and the image view is
        // hidden.
        if (item.iconRes != 0) {
            binding.ivIcon.setVisibleIfTrue(true)
            binding.ivIcon.setImageResource(item.iconRes)
        } else {
            binding.ivIcon.setVisibleIfTrue(false)
        }
        binding.tvTitle.text = item.title
        binding.tvTitle.setTextColor(item.textColor)
    }

}
