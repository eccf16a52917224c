/*
 * A horizontal tab strip for MagicIndicator builds its title views and indicator from a
 * CommonNavigatorAdapter, then lays the titles out either as equal-width slots across the screen
 * or as a wrap-content row that scrolls. Attaching, or any adapter data change, runs init, which
 * discards and rebuilds every child view. onLayout records each title's bounds in
 * mPositionDataList and hands them to the indicator. Page callbacks pass through NavigatorHelper,
 * which calls back onEnter, onLeave, onSelected and onDeselected on the titles. onPageScrolled
 * also reads the recorded bounds to keep the current title near the scroll pivot.
 */
package com.solvator.basiclib.widget.indicator

import android.annotation.SuppressLint
import android.content.Context
import android.database.DataSetObserver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.ScreenUtils
import com.solvator.basiclib.R
import com.solvator.basiclib.expand.utils.ResUtils

import net.lucode.hackware.magicindicator.NavigatorHelper
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * Constructed only in code, with a context and the two layout flags.
 */
@SuppressLint("ViewConstructor")
class MaxcoShiftyNavigator
constructor(
    context: Context,
    // 数据变化时是否标记为已改变
    var isFirstFullScreen:Boolean = true,
    // 是否自动平均分配长度
    var isAdjust:Boolean = true
) : FrameLayout(context), IPagerNavigator, NavigatorHelper.OnNavigatorScrollListener {
    private var mScrollView: HorizontalScrollView? = null
    private var mTitleContainer: LinearLayout? = null
    private var mIndicatorContainer: LinearLayout? = null
    private var mIndicator: IPagerIndicator? = null
    private val mPositionDataList = ArrayList<PositionData>()
    private var mNavigatorHelper: NavigatorHelper? = null
    private var mAdapter: CommonNavigatorAdapter? = null
    private var mLeftPadding = 0
    private var mRightPadding = 0

    // Public flag that no code in this class reads or writes.
    var isReMeasureFinish:Boolean = false

    /**
     * 滚动的位置, x/滚动视图宽度
     */
    private var mScrollPivotX = 0.5f
    // Set by the data observer when isFirstFullScreen is true; no code in this class reads it.
    private var isChange = false
    private var llRightArrow: View? = null
    // Returns null until init has inflated the scroll view; true means content is hidden to the
    // left.
    fun canLeftScrollToRight(): Boolean? {
        return mScrollView?.canScrollHorizontally(-1)
    }

    // The helper exists from construction, so totalCount is readable even before any adapter is
    // set.
    init {
        mNavigatorHelper = NavigatorHelper()
        mNavigatorHelper?.setNavigatorScrollListener(this)
    }


    private fun init() {
        // Clearing first means each data change replaces all title and indicator views with new
        // ones from the adapter.
        removeAllViews()
        val root = LayoutInflater.from(context)
            .inflate(R.layout.layout_shifty_navigator_layout, this)
        mScrollView = root.findViewById<View>(R.id.scroll_view) as HorizontalScrollView
        mTitleContainer = root.findViewById<View>(R.id.title_container) as LinearLayout
        mIndicatorContainer = root.findViewById<View>(R.id.indicator_container) as LinearLayout
        initTitlesAndIndicator()
    }

    /**
     * 这是得到了接口的实例，并且挨个的添加到布局中
     */
    private fun initTitlesAndIndicator() {
        // Uses the full screen width as a provisional width; the branch below then keeps or
        // replaces it.
        mTitleContainer?.layoutParams = mTitleContainer?.layoutParams.apply {
            this?.width = ScreenUtils.getScreenWidth()
        }
        // Titles that are not Views are skipped, so childCount can be smaller than totalCount.
        for (i in 0 until mNavigatorHelper!!.totalCount) {
            val adapter = mAdapter
            val v: IPagerTitleView? = adapter?.getTitleView(context, i)
            if (v is View) {
                val lp = LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.MATCH_PARENT
                )
                mTitleContainer?.addView(v, lp)
            }
        }
        // 判断文案长度
        if ((mTitleContainer?.childCount ?:0) <= 0) {
            return
        }
        var isNeedFullScreen = false
        val pageCount = mTitleContainer?.childCount ?: 0
        for (i in 0 until pageCount) {
            val container = mTitleContainer?.getChildAt(i)
            val textView = container as? ViewGroup
            // Each title must be a ViewGroup whose first child is a TextView, otherwise this cast
            // throws.
            val title:TextView = textView?.getChildAt(0) as TextView
            val ps = title.paint
            // 计算Title的真实的宽度大小
            val realWidth =
                ps.measureText(title.text, 0, title.text.length) + title.paddingLeft + title.paddingRight

            // Example: with a 1080 px screen and 4 titles each slot is 270 px, so one title
            // measuring 300 px switches every tab to wrap-content scrolling mode.
            if (realWidth > (ScreenUtils.getScreenWidth() / (mTitleContainer?.childCount ?: 1))) {
                isNeedFullScreen = true
            }
        }
        // Wrap-content mode is also forced whenever isAdjust is false, whatever the text widths
        // are.
        if (isNeedFullScreen || !isAdjust) {
            // 占满全屏状态
            mTitleContainer!!.layoutParams = FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT
            )
            val itemCount = mTitleContainer!!.childCount
            for (i in 0 until itemCount) {
                val lp = LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.MATCH_PARENT
                )
                mTitleContainer!!.getChildAt(i).layoutParams = lp
            }
        } else {
            // 平均状态
            mTitleContainer!!.layoutParams = mTitleContainer?.layoutParams.apply {
                this?.width  = ScreenUtils.getScreenWidth()
            }
            val itemCount = mTitleContainer!!.childCount
            for (i in 0 until itemCount) {
                val child = mTitleContainer!!.getChildAt(i)
                child.layoutParams = (child.layoutParams as LinearLayout.LayoutParams).apply {
                    width = 0
                    weight = 1f
                }
            }
        }


        // Asking the adapter again on every init gives a fresh indicator each time the strip is
        // rebuilt.
        mIndicator = mAdapter?.getIndicator(context)
        // 添加 Indicator
        if (mIndicator is View) {
            val lp = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
            mIndicatorContainer?.addView(mIndicator as View, lp)
        }
        // The padding is applied only here, so setPaddingLeft and setPaddingRight take effect at
        // the next init.
        mTitleContainer?.setPadding(mLeftPadding, 0, mRightPadding, 0)
    }

    /**
     * 记录每个标题的位置数据
     */
    private fun preparePositionData() {
        mPositionDataList.clear()
        // One entry is added per totalCount index, even when the child is missing, in which case
        // it stays a default PositionData; list indices therefore always match page indices.
        for (i in 0 until mNavigatorHelper!!.totalCount) {
            val data = PositionData()
            val v = mTitleContainer?.getChildAt(i)
            // 在MagicIndicator中传递的一个位置大小集合
            if (v != null) {
                data.let {
                    it.mLeft = v.left
                    it.mTop = v.top
                    it.mRight = v.right
                    it.mBottom = v.bottom
                    // Measurable titles report their text bounds, which lets the indicator follow
                    // the content rather than the whole cell.
                    if (v is IMeasurablePagerTitleView) {
                        val view = v as? IMeasurablePagerTitleView
                        it.mContentLeft = view?.contentLeft ?: 0
                        it.mContentTop = view?.contentTop ?: 0
                        it.mContentRight = view?.contentRight ?: 0
                        it.mContentBottom = view?.contentBottom ?: 0
                    } else {
                        it.mContentLeft = it.mLeft
                        it.mContentTop = it.mTop
                        it.mContentRight = it.mRight
                        it.mContentBottom = it.mBottom
                    }
                }
            }
            mPositionDataList.add(data)
        }
    }

    fun onScrollClick() {
        // The division happens first: 1080 / 5 * 4 = 864 px scrolled to the right.
        mScrollView?.smoothScrollBy(ScreenUtils.getScreenWidth() / 5 * 4,0)
    }

    fun getIndicator(): LinePagerIndicator? {
        // Throws ClassCastException if the adapter supplied some other indicator type.
        return mIndicator as LinePagerIndicator?
    }

    /**
     * 获取标题文本的宽度
     *
     *
     * 如果存在内边距的情况下，会除掉标题左右内边距
     *
     * @param index
     */
    fun getTitleWidth(index: Int): Int {
        if (index < 0 || index >= (mTitleContainer?.childCount ?: 0)) {
            return 0
        }
        val view = mTitleContainer?.getChildAt(index) ?: return 0
        var child: View
        if (view is CommonPagerTitleView) {
            val commonPagerTitleView = view as? CommonPagerTitleView
            // Subtracts the inner child's horizontal padding, so a 200 px tab whose child has 16
            // px padding on each side reports 168.
            if (commonPagerTitleView?.childCount ?: 0 > 0) {
                child = commonPagerTitleView?.getChildAt(0) ?: return view.width
                return view.width - child.paddingLeft - child.paddingRight
            }
        }
        return view.width
    }

    override fun onAttachToMagicIndicator() {
        // The layout is first built here, on attach to MagicIndicator.
        init()
    }

    override fun onDetachFromMagicIndicator() {

    }

    // The four callbacks below come from NavigatorHelper and forward to the title at that index if
    // it is an IPagerTitleView.
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        val v = mTitleContainer?.getChildAt(index)
        if (v is IPagerTitleView) {
            val view = v as IPagerTitleView
            view.onEnter(index, totalCount, enterPercent, leftToRight)
        }
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        val v = mTitleContainer?.getChildAt(index)
        if (v is IPagerTitleView) {
            val view = v as IPagerTitleView
            view.onLeave(index, totalCount, leavePercent, leftToRight)
        }
    }

    override fun onSelected(index: Int, totalCount: Int) {
        val v = mTitleContainer?.getChildAt(index)
        if (v is IPagerTitleView) {
            val view = v as IPagerTitleView
            view.onSelected(index, totalCount)
        }
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        val v = mTitleContainer?.getChildAt(index)
        if (v is IPagerTitleView) {
            val view = v as IPagerTitleView
            view.onDeselected(index, totalCount)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Position data can only be measured after layout, so the indicator receives it here each
        // time.
        if (mAdapter != null) {
            preparePositionData()
            mIndicator?.onPositionDataProvide(mPositionDataList)
            // 滚动状态为空闲时，同步当前选中位置
            if (mNavigatorHelper?.scrollState == 0) {
                onPageSelected(mNavigatorHelper?.currentIndex!!)
                onPageScrolled(mNavigatorHelper?.currentIndex!!, 0f, 0)
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (mAdapter != null) {
            mNavigatorHelper?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            mIndicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            if (mScrollView != null && mPositionDataList.size > 0) {
                // Clamping keeps the last page from reading past the list when position + 1 has no
                // title.
                val currentPosition = Math.min(mPositionDataList.size - 1, position)
                val nextPosition = Math.min(mPositionDataList.size - 1, position + 1)
                val current = mPositionDataList[currentPosition]
                val next = mPositionDataList[nextPosition]
                val scrollTo =
                    current.horizontalCenter() - mScrollView!!.width * mScrollPivotX
                val nextScrollTo =
                    next.horizontalCenter() - mScrollView!!.width * mScrollPivotX
                // Linear interpolation between the two targets. Example: width 1000, pivot 0.5,
                // centers 300 and 700 give targets -200 and 200; offset 0.25 gives -100, which
                // HorizontalScrollView clamps to 0.
                val scrollX = (nextScrollTo - scrollTo) * positionOffset + scrollTo
                mScrollView?.scrollTo(scrollX.toInt(), 0)
            }
        }
    }

    override fun onPageSelected(position: Int) {
        if (mAdapter != null) {
            mNavigatorHelper?.onPageSelected(position)
            mIndicator?.onPageSelected(position)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        if (mAdapter != null) {
            mNavigatorHelper?.onPageScrollStateChanged(state)
            mIndicator?.onPageScrollStateChanged(state)
        }
    }

    fun setAdapter(adapter: CommonNavigatorAdapter) {
        // Re-setting the same adapter is ignored, so the observer is never registered twice.
        if (mAdapter === adapter) {
            return
        }
        mAdapter?.unregisterDataSetObserver(mObserver)
        if (adapter != null) {
            mAdapter = adapter
            mAdapter?.registerDataSetObserver(mObserver)
            mNavigatorHelper?.setTotalCount(mAdapter!!.count)
            // Before attach there is no container; the first build then happens in
            // onAttachToMagicIndicator.
            if (mTitleContainer != null) {
                // Notifying routes through mObserver, which rebuilds the views with the new count.
                mAdapter!!.notifyDataSetChanged()
            }
        } else {
            mAdapter = null
            mNavigatorHelper?.setTotalCount(0)
            init()
        }
    }

    override fun notifyDataSetChanged() {
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * 是否数据属性发生改变，需要重新绘制的
     */
    private val mObserver: DataSetObserver = object : DataSetObserver() {
        override fun onChanged() {
            // This observer is the single path by which adapter changes rebuild the strip.
            if (isFirstFullScreen) {
                isChange = true
            }
            // The count is synced before init, because initTitlesAndIndicator loops over the
            // helper's totalCount.
            mNavigatorHelper?.setTotalCount(mAdapter?.count ?: 0)
            init()
        }

        override fun onInvalidated() {}
    }

    fun setPaddingLeft(paddingLeft: Int) {
        mLeftPadding = paddingLeft
    }

    fun setPaddingRight(paddingRight: Int) {
        mRightPadding = paddingRight
    }

    // Switches the layout of existing titles without rebuilding them, and hides the arrow view in
    // both cases.
    fun reMeasureForSymbolDetail(isRestoreInit:Boolean) {
        llRightArrow?.visibility = View.GONE
        // true restores equal widths across the screen with margins cleared; false uses
        // wrap-content titles with margins on both sides.
        if (isRestoreInit) {
            // 平均状态
            mTitleContainer?.layoutParams = mTitleContainer?.layoutParams.apply {
                this?.width = ScreenUtils.getScreenWidth()
            }
            mTitleContainer?.run {
                for (i in 0 until childCount) {
                    val child = getChildAt(i)
                    // The safe cast leaves the params null for a child without LinearLayout
                    // params.
                    child.layoutParams = (child.layoutParams as? LinearLayout.LayoutParams)?.apply {
                        setMargins(0,0,0,0)
                        width = 0
                        weight = 1f
                    }
                }
            }
        }else {
            // 占满全屏状态
            mTitleContainer?.layoutParams = FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT
            )
            mTitleContainer?.run {
                for (i in 0 until childCount) {
                    val lp = LinearLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.MATCH_PARENT
                    )
                    // The same dimension is used for both margins, so the gap between neighbouring
                    // titles is twice that value.
                    val ivPadding:Int = ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.x40)
                    lp.setMargins(ivPadding, 0, ivPadding, 0)
                    getChildAt(i).layoutParams = lp
                }
            }
        }
    }

    // The view is only stored here; reMeasureForSymbolDetail is the only code that changes its
    // visibility.
    fun setRightArrow(llRightArrow: View?) {
        this.llRightArrow = llRightArrow
    }
}
