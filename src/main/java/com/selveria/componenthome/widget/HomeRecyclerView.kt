/*
 * Wraps a RecyclerView with error and empty layouts and an optional skeleton placeholder,
 * switching between them as data loads. setupList must run first: it installs the adapter that
 * showSkeleton binds the skeleton to, and it calls showContent. The loading flag records whether
 * the skeleton may still be visible. refreshContent, showErrorView and showEmptyView each hide the
 * skeleton only once, and showContent re-arms it. dispatchTouchEvent can optionally claim
 * horizontal drags from the parent.
 */
package com.selveria.componenthome.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.componenthome.R
import com.selveria.componenthome.databinding.HomeRecyclerViewBinding
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.setVisibleIfTrue
import com.solvator.quickadapter.AdapterWrap

class HomeRecyclerView<T, VH : BaseViewHolder> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: HomeRecyclerViewBinding? = null
    private var skeletonScreen: SkeletonScreen? = null
    var listener: ViewListener? = null

    /**
     * Raw screen coordinates of the last down or move event, used to compare each move with the
     * previous position.
     */
    private var lastX = 0
    private var lastY = 0

    /**
     * True while the skeleton may be showing; it starts true, so the first result after
     * showSkeleton hides it.
     */
    private var loading = true;

    private var adapter: AdapterWrap<T, VH>? = null
    /**
     * Defaults to true, which makes dispatchTouchEvent pass every event straight through without
     * changing the parent's interception.
     */
    var isInterceptDisabled = true;

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.home_recycler_view, this, true
        )

        // With change animations off, changed items are rebound in place without the change fade.
        disableChangeAnimations();
    }

    private fun disableChangeAnimations() {
        val animator = binding?.recyclerView?.itemAnimator as? SimpleItemAnimator
        animator?.supportsChangeAnimations = false
    }

    /**
     * Each argument falls back to a string resource, so callers can override only the texts they
     * need.
     */
    fun setErrorContent(
        title: String = ResUtils.getString(R.string.home_error_title),
        content: String = ResUtils.getString(R.string.home_error_content),
        buttonString: String = ResUtils.getString(com.solvator.basiclib.R.string.chart_refresh)
    ) {
        binding?.titleText?.text = title
        binding?.contentText?.text = content
        binding?.refreshButton?.text = buttonString
    }

    fun setupList(layoutManager: RecyclerView.LayoutManager, adapter: AdapterWrap<T, VH>) {
        this.adapter = adapter
        binding?.recyclerView?.layoutManager = layoutManager
        binding?.recyclerView?.adapter = this.adapter
        // The refresh button only forwards to listener; reloading and calling showContent again
        // are up to the caller.
        binding?.refreshButton?.setOnClickListener {
            listener?.onButtonClick()
        }
        // If no skeleton is bound yet, this only makes the list visible and hides the error and
        // empty layouts.
        showContent();
    }

    fun refreshContent() {
        if (loading) {
            skeletonScreen?.hide();
            loading = false;
        }
        // Visibility is changed only when it differs, so repeated refreshes skip redundant view
        // updates.
        if (binding?.recyclerView?.visibility != View.VISIBLE) {
            binding?.recyclerView?.setVisibleIfTrue(true)
        }

        if (binding?.errorLayout?.visibility != View.GONE) {
            binding?.errorLayout?.setVisibleIfTrue(false)
        }

        if (binding?.emptyLayout?.visibility != View.GONE) {
            binding?.emptyLayout?.setVisibleIfTrue(false)
        }

        // Undoes the empty state set by showEmptyView so that the adapter shows its items again
        // before the full rebind below.
        if (adapter?.isUseEmpty == true) {
            adapter?.isUseEmpty = false
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Uses the adapter stored by setupList, so setupList must be called first; count placeholder
     * rows of layout resId are shown with shimmer.
     */
    fun showSkeleton(count: Int, resId: Int) {
        binding?.recyclerView?.let {
            skeletonScreen = Skeleton.bind(it)
                .adapter(adapter)
                .frozen(false)
                .shimmer(true)
                .count(count)
                .load(resId)
                .show()
        }
    }

    fun showErrorView() {
        if (loading) {
            skeletonScreen?.hide();
            loading = false;
        }

        binding?.recyclerView?.setVisibleIfTrue(false)
        binding?.errorLayout?.setVisibleIfTrue(true)
        binding?.emptyLayout?.setVisibleIfTrue(false)
    }

    fun showEmptyView() {
        if (loading) {
            skeletonScreen?.hide();
            loading = false;
        }

        binding?.recyclerView?.setVisibleIfTrue(false)
        binding?.errorLayout?.setVisibleIfTrue(false)
        binding?.emptyLayout?.setVisibleIfTrue(true)
        // Also switches the adapter to its empty state; refreshContent clears it again.
        adapter?.isUseEmpty = true;
    }

    fun showContent() {
        // Re-arms loading so that the next refresh, error or empty call hides the skeleton again;
        // skeletonScreen stays null until showSkeleton has run.
        loading = true;
        binding?.recyclerView?.setVisibleIfTrue(true)
        binding?.errorLayout?.setVisibleIfTrue(false)
        binding?.emptyLayout?.setVisibleIfTrue(false)
        skeletonScreen?.show();
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (isInterceptDisabled) {
            return super.dispatchTouchEvent(ev)
        }

        // Raw screen coordinates are used so that positions stay comparable even if this view
        // moves during the drag.
        val x = ev.rawX.toInt()
        val y = ev.rawY.toInt()
        when (ev.action) {
            MotionEvent.ACTION_MOVE -> {
                // 判断上下左右
                val dealtX = Math.abs(x - lastX)
                val dealtY = Math.abs(y - lastY)
                // Example: a move from (100, 200) to (110, 203) gives dealtX 10 and dealtY 3, so
                // the parent is kept from intercepting; equal deltas also count as horizontal.
                if (dealtX >= dealtY) {
                    // 左右滑动禁止父View拦截事件
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    // 上下滑动允许拦截事件
                    parent.requestDisallowInterceptTouchEvent(false)
                }
                // Positions update on moves and on a down event, so the first move compares
                // against the point where the current gesture started.
                lastX = x
                lastY = y
            }

            MotionEvent.ACTION_DOWN -> {
                lastX = x
                lastY = y
                // Claiming the gesture on down keeps the parent from taking it before the first
                // move decides the direction.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            else -> {}
        }
        // Events still reach the children in every case; only the parent's interception is
        // adjusted.
        return super.dispatchTouchEvent(ev)
    }

    interface ViewListener {
        fun onButtonClick()
    }


}
