/*
 * Renders the headline header card and, on tap, marks it read and opens the article detail page in
 * a web fragment. convertBinding copies the model's text fields into the layout, while onClick
 * sets the read flag before recolouring the title.
 */
package com.selveria.componentsocial.provider

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.componentsocial.R
import com.selveria.componentsocial.databinding.ItemHeaderOfHeadlineFragmentBinding
import com.selveria.componentsocial.model.feed.FeedHeadLineHeaderDataModel
import com.solvator.basiclib.base.list.core.provider.BaseBindingProvider
import com.solvator.basiclib.expand.view.setVisibleIfTrue
import com.solvator.basiclib.manager.UrlManager
import com.solvator.basiclib.webview.showWebFragment

/**
 *  @Des      头条 header
 */

class FeedHeadLineHeaderProvider : BaseBindingProvider<FeedHeadLineHeaderDataModel, ItemHeaderOfHeadlineFragmentBinding>() {
    override val itemViewType: Int get() {
        return 111600
    }

    override val layoutId: Int get() {
        return R.layout.item_header_of_headline_fragment
    }

    override fun convertBinding(
        binding: ItemHeaderOfHeadlineFragmentBinding,
        item: FeedHeadLineHeaderDataModel,
        holder: BaseViewHolder
    ) {
        binding.tvTitle.text = item.spannedTitle
        binding.tvTitle.setTextColor(item.textColor)
        binding.tvPublisher.text = item.publisher
        // The publisher line is hidden when the value is null or blank.
        binding.tvPublisher.setVisibleIfTrue(!item.publisher.isNullOrBlank())
        binding.tvDate.text = item.date
        binding.tvSummary.text = item.summary
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: FeedHeadLineHeaderDataModel, position: Int) {
        super.onClick(helper, view, data, position)
        data.read = true
        // Re-applies textColor right after read is set, so the title colour updates without a
        // rebind; the ?. call does nothing if no view with that id is found.
        view.findViewById<TextView>(R.id.tvHeaderTitle)?.setTextColor(data.textColor)
        // The view's context must be a FragmentActivity, otherwise the cast throws; the article id
        // builds the detail URL passed to the web fragment.
        val articleId = data.articleId
        (view.context as FragmentActivity).showWebFragment(true, UrlManager.getArticleDetailUrl(articleId), "ssr-broker-content.articleDetail")
    }
}
