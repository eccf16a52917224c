/*
 * Inflates the load-more layout into itself and shows a tappable load-more text. Tapping it swaps
 * the text for a spinning refresh image and then notifies the registered OnLoadMoreClickListener.
 * The spin is a rotation that restarts itself from its end callback for as long as anim is
 * non-null. stopLoadMoreEnd restores the text, stops the animation and clears anim; detaching from
 * the window calls it too.
 */
package com.solvator.basiclib.widget.titlebar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.solvator.basiclib.R

/**
 * Des:加载更多footer
 * **/
class MaxcoCustomFooterView @JvmOverloads constructor(context: Context) : LinearLayout(context),
        View.OnClickListener {
    interface OnLoadMoreClickListener {
        fun onLoadMoreClickListener(v: View)
    }

    private var mListener: OnLoadMoreClickListener? = null

    private var mTvLoadMore: TextView? = null
    private var mIvRefreshGroup: Group? = null
    private var mIvRefresh: ImageView? = null
    private var anim: RotateAnimation? = null

    init {
        initView(context)
    }

    /**
     * The layout is inflated with this view as parent, so the lookups find children of this
     * footer. Only the text gets the click listener, so onClick is reached only with
     * custom_tv_right.
     */
    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.footer_of_load_more, this)?.apply {
            mTvLoadMore = findViewById(R.id.custom_tv_right)
            mIvRefreshGroup = findViewById(R.id.group_refresh)
            mIvRefresh = findViewById(R.id.iv_refreshing)
        }
        mTvLoadMore?.setOnClickListener(this)

    }

    /**
     * Rotates 0 to 359 degrees about the image centre, linearly over 1500 ms. The animation object
     * is reused across calls until stopLoadMoreEnd clears it.
     */
    private fun startLoadMore() {
        mIvRefreshGroup?.visibility = View.VISIBLE
        mTvLoadMore?.visibility = View.GONE
        mIvRefresh?.visibility = View.VISIBLE
        if (anim == null) {
            anim = RotateAnimation(0f, 359f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        }
        anim?.fillAfter = true // 设置保持动画最后的状态
        anim?.duration = 1500 // 设置动画时间
        anim?.interpolator = LinearInterpolator() // 设置插入器
        mIvRefresh?.startAnimation(anim)
        anim?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            // Restarting on each end gives a continuous spin; the null check ends the loop once
            // stopLoadMoreEnd has cleared anim.
            override fun onAnimationEnd(animation: Animation?) {
                if (anim != null) {
                    mIvRefresh?.startAnimation(anim)
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

        })
    }


    /**
     * The spinner is shown before the listener runs, so the listener sees the loading state; the
     * caller must later call stopLoadMoreEnd to bring the text back.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.custom_tv_right -> { //这里是显示加载更多的按钮
                startLoadMore()
                mListener?.onLoadMoreClickListener(v)
            }
            else -> {
            }
        }
    }

    override fun onDetachedFromWindow() {
        stopLoadMoreEnd()
        super.onDetachedFromWindow()
    }

    fun setOnLoadMoreClickListener(l: OnLoadMoreClickListener) {
        this.mListener = l
    }

    /**
     * Clearing anim makes the next startLoadMore build a fresh animation.
     */
    fun stopLoadMoreEnd() {
        mIvRefreshGroup?.visibility = View.GONE
        mTvLoadMore?.visibility = View.VISIBLE
        mIvRefresh?.visibility = View.GONE
        anim?.cancel()
        mIvRefresh?.clearAnimation()
        anim = null
    }

}
