/*
 * Pages a list of live-stream header models in a view pager, with one inflated header layout per
 * model. The binding itself is the page object: hydrate creates it, populate attaches its root and
 * fills it from the model, and destroy detaches it, so isViewFromObject compares the binding's
 * root. Each root is tagged with its model so that ViewPager.refreshItem can find the page and
 * patch it in place. Clicks are passed to two open hooks that do nothing unless a subclass
 * overrides them.
 */
package com.selveria.componentsocial.adapter

import android.view.View
import android.view.ViewGroup
import com.selveria.componentsocial.databinding.HeaderOfLiveFragmentBinding
import com.selveria.componentsocial.model.feed.FeedLiveHeaderDataModel
import com.solvator.basiclib.expand.view.inflater
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.expand.view.setVisibleIfTrue
import com.solvator.basiclib.widget.viewpager.WrapContentHeightViewPager
import com.qmuiteam.qmui.widget.QMUIPagerAdapter

open class LiveBannerAdapter(val data: List<FeedLiveHeaderDataModel>, val viewpager: WrapContentHeightViewPager) : QMUIPagerAdapter() {

    override fun getCount(): Int {
        return data.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === (`object` as HeaderOfLiveFragmentBinding).root
    }

    override fun getItemPosition(item: Any): Int {
        // Returning POSITION_NONE treats every page as changed, so a data-set change notification
        // destroys and rebuilds all pages instead of keeping any.
        return POSITION_NONE
    }

    override fun destroy(container: ViewGroup, position: Int, item: Any) {
        (item as HeaderOfLiveFragmentBinding).run {
            container.removeView(this.root)
            // Clearing the tag removes the model reference from the detached view.
            root.tag = null
        }
    }

    override fun hydrate(container: ViewGroup, position: Int): Any {
        return HeaderOfLiveFragmentBinding.inflate(container.inflater, container, false)
    }

    override fun populate(container: ViewGroup, item: Any, position: Int) {
        val bottomOfLiveFragmentBinding = item as HeaderOfLiveFragmentBinding
        container.addView(bottomOfLiveFragmentBinding.root)
        data[position].run {
            this.isEnabled = false
            // ViewPager.refreshItem finds the page by matching this tag, so the same model object
            // must be passed there later.
            bottomOfLiveFragmentBinding.root.tag = this

            bottomOfLiveFragmentBinding.btnRoot.background = this.background
            bottomOfLiveFragmentBinding.tvTitle.text = this.title
            bottomOfLiveFragmentBinding.tvDate.text = this.dateText
            bottomOfLiveFragmentBinding.ivIcon.setImageDrawable(this.icon)
            bottomOfLiveFragmentBinding.ivCover.bindMedia(this.cover, "", false)
            bottomOfLiveFragmentBinding.btnRoot.setVisibleIfTrue(isShowStatus)
            // The animation plays only for live entries and is hidden otherwise.
            if (isLive) {
                bottomOfLiveFragmentBinding.lottie.playAnimation()
            } else {
                bottomOfLiveFragmentBinding.lottie.pauseAnimation()
            }
            bottomOfLiveFragmentBinding.lottie.setVisibleIfTrue(isLive)
            bottomOfLiveFragmentBinding.ivVideo.setVisibleIfTrue(isEnded)
            bottomOfLiveFragmentBinding.btnRemind.run {
                this.text = actionText
                this.setTextColor(textColor)
            }
            // Both listeners pass this page's model rather than a position, so the hooks receive
            // the item the page was built from.
            bottomOfLiveFragmentBinding.btnRoot.setThrottledClick {
                onButtonClick(this)
            }
            bottomOfLiveFragmentBinding.root.setThrottledClick {
                onRootClick(this)
            }
        }
    }

    /**
     * The default does nothing; subclasses override it to react to the status button.
     */
    open fun onButtonClick(model: FeedLiveHeaderDataModel) {
    }

    open fun onRootClick(model: FeedLiveHeaderDataModel) {
    }
}
