/*
 * A horizontal strip of category titles, plus a button that opens a popup list of the same items,
 * with one item selected at a time. setItems copies the items into titles and beans, rebuilds the
 * strip, highlights the selected entry and hands the items to the popup. It then posts a check
 * that shows the button only when the strip overflows. Tapping a title moves the selected flag in
 * beans and syncs the strip, popup and listener; picking in the popup notifies the listener and
 * moves the strip. Every touch first passes through updateParentIntercept so the parent does not
 * steal horizontal drags.
 */
package com.selveria.componentsocial.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import com.selveria.componentsocial.databinding.ViewFeedSelectorBinding
import com.selveria.componentsocial.model.datamodel.FeedSelectorBean
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.expand.view.setVisibleIfTrue
import com.solvator.basiclib.widget.popupwindow.xpop.XPopup
import com.solvator.widget.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import kotlin.math.abs

class FeedSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates into this view and attaches it; init reads btnSelect, so inflation happens during
     * construction.
     */
    private val binding by lazy {
        ViewFeedSelectorBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Parallel to beans: titles[i] is beans[i].title, and the adapter indexes both, so both must
     * keep the same length.
     */
    private val titles = mutableListOf<String>()

    private val beans: MutableList<FeedSelectorBean> = mutableListOf()
    /**
     * With adjust mode off, titles keep their natural widths inside a scroll view instead of
     * sharing the width, which is what lets the strip overflow.
     */
    private var adjustMode = false
    private val navigator: CommonNavigator by lazy { CommonNavigator(context) }
    private var downX = 0f
    private var downY = 0f
    /**
     * Filled in init from the system's scaled touch slop; updateParentIntercept uses it as the
     * drag threshold.
     */
    private var touchSlop = 0
    private var checkedChangeListener: FeedSelectorPop.OnCheckedChangeListener? = null
    private var enabled = true

    /**
     * Created on first use, at the latest on the first setItems call through pop.setData.
     */
    private val pop: FeedSelectorPop by lazy {
        FeedSelectorPop(context).setData(beans)
            .setOnCheckedChangeListener(object : FeedSelectorPop.OnCheckedChangeListener {
                // Forwards the popup choice to the outer listener, then moves the strip highlight
                // so both views show the same position.
                override fun onCheckedChanged(position: Int, item: FeedSelectorBean) {
                    checkedChangeListener?.onCheckedChanged(position, item)
                    navigator.onPageSelected(position)
                }
            })
    }

    init {
        // Set before the adapter is attached so the first layout already uses scrolling mode.
        navigator.setAdjustMode(adjustMode)
        initMagicIndicator()
        binding.btnSelect.setThrottledClick {
            XPopup.Builder(context).asCustom(pop).show()
        }

        // enabled starts true, so the button is visible until the first posted scroll check
        // decides otherwise.
        binding.btnSelect.setVisibleIfTrue(enabled)
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    private fun initMagicIndicator() {
        navigator.leftPadding = ResUtils.getDimensionPixelOffset2(R.dimen.x40)
        navigator.rightPadding = ResUtils.getDimensionPixelOffset2(R.dimen.x100)
        navigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)

                val textView = TextView(context)
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // No gap after the last title, so the strip ends flush; with three titles, indices
                // 0 and 1 get x20 and index 2 gets 0.
                val rightMargin = if (index == titles.size - 1) {
                    0
                } else {
                    ResUtils.getDimension2(R.dimen.x20).toInt()
                }
                commonPagerTitleView.setPadding(0, 0, rightMargin, 0)
                textView.setPadding(
                    ResUtils.getDimension2(R.dimen.x30).toInt(),
                    0,
                    ResUtils.getDimension2(R.dimen.x30).toInt(),
                    0
                )
                textView.gravity = Gravity.CENTER
                textView.layoutParams = layoutParams
                textView.isSingleLine = true
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)

                textView.text = titles[index]
                commonPagerTitleView.setContentView(textView)
                // Initial look comes from the bean's own flag; this needs beans to hold at least
                // as many entries as titles.
                stylePagerTitle(textView, beans[index].isSelected, index)

                commonPagerTitleView.onPagerTitleChangeListener =
                    object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onEnter(
                            index: Int,
                            totalCount: Int,
                            enterPercent: Float,
                            leftToRight: Boolean
                        ) {

                        }

                        override fun onLeave(
                            index: Int,
                            totalCount: Int,
                            leavePercent: Float,
                            leftToRight: Boolean
                        ) {
                        }

                        // The navigator calls these on selection changes, so restyling happens
                        // here rather than in the click handler.
                        override fun onDeselected(index: Int, totalCount: Int) {
                            stylePagerTitle(textView, false, index)
                        }

                        override fun onSelected(index: Int, totalCount: Int) {
                            stylePagerTitle(textView, true, index)
                        }
                    }
                commonPagerTitleView.setOnClickListener { onTitleClick(index, it) }
                commonPagerTitleView.tag = index
                return commonPagerTitleView
            }

            private fun stylePagerTitle(
                textView: TextView,
                isSelect: Boolean,
                index: Int
            ) {
                val textStyle = if (isSelect) Typeface.BOLD else Typeface.NORMAL
                val bg = ResUtils.getDrawable2(
                    if (isSelect) com.selveria.componentsocial.R.drawable.shape_border_e0ffffff else com.selveria.componentsocial.R.drawable.shape_border_75ffffff
                )
                val textColor = ResUtils.getColor(
                    if (isSelect) com.solvator.basiclib.R.color.color_e0ffffff else com.solvator.basiclib.R.color.color_75ffffff
                )
                // Skips work when font and color already match the requested state; the background
                // is assumed to have been set alongside them.
                if (textView.typeface == Typeface.defaultFromStyle(textStyle) &&
                    textView.currentTextColor == textColor
                ) {
                    return
                }
                textView.background = bg
                textView.setTextColor(textColor)
                textView.typeface = Typeface.defaultFromStyle(textStyle)

            }

            private fun onTitleClick(index: Int, it: View?) {
                // First selected bean, or -1 when none. Example: with 1 selected and 3 tapped,
                // bean 1 is cleared, bean 3 is set, the strip moves to 3, the popup gets (1, 3)
                // and the listener gets (3, bean 3). Tapping 1 again returns early with no
                // callback.
                val cur = beans.find { it.isSelected }
                val curIndex = cur?.let { beans.indexOf(it) } ?: -1
                if (curIndex == index) return
                if (curIndex >= 0) {
                    beans[curIndex].isSelected = false
                }
                beans[index].isSelected = true
                binding.magicIndicator.onPageSelected(index)
                // With no prior selection the popup is not refreshed, only the flag and strip
                // change.
                if (curIndex >= 0) {
                    pop.refreshSelection(curIndex, index)
                }
                checkedChangeListener?.onCheckedChanged(index, beans[index])
            }

            // No indicator is drawn; selection shows only through title styling.
            override fun getIndicator(context: Context?): IPagerIndicator? {
                return null
            }
        }
        binding.magicIndicator.navigator = navigator
    }

    /**
     * Replaces every item with a single preselected entry holding the localized "all" text.
     */
    fun addAllCategory(): FeedSelector {
        val allStr = ResUtils.getString2(com.selveria.componentsocial.R.string.social_category_all)
        val list = listOf(FeedSelectorBean(allStr, 0, true))
        setItems(list)
        return this
    }

    /**
     * Shows the button whenever enable is true, even if the strip fits; the next scroll check
     * after setItems can hide it again.
     */
    fun setSelectEnabled(enable: Boolean): FeedSelector {
        this.enabled = enable
        binding.btnSelect.setVisibleIfTrue(this.enabled)
        return this
    }

    /**
     * Returns the same list the selector mutates, so its contents follow later setItems calls and
     * taps.
     */
    fun getBeans(): List<FeedSelectorBean> {
        return beans
    }

    fun getTitles(): List<String> {
        return titles
    }

    fun setItems(list: List<FeedSelectorBean>): FeedSelector {
        titles.clear()
        titles.addAll(list.map { it.title })
        beans.clear()
        beans.addAll(list)
        // Title views are rebuilt first so the following selection lands on current views; if
        // several items are flagged, the last one wins.
        navigator.notifyDataSetChanged()
        list.forEachIndexed { index, selectorBean ->
            if (selectorBean.isSelected) {
                binding.magicIndicator.onPageSelected(index)
            }
        }
        pop.setData(list)
        // Whether the strip overflows depends on the new titles being laid out, so the check is
        // deferred.
        scheduleSelectButtonUpdate()
        return this
    }

    fun setCheckedChangeListener(listener: FeedSelectorPop.OnCheckedChangeListener): FeedSelector {
        checkedChangeListener = listener
        return this
    }

    // Keeps horizontal drags on the tab strip from being taken by the parent while it can scroll.
    private fun updateParentIntercept(e: MotionEvent?) {
        // Looks up the scroll view inside the navigator's layout; if it is absent, the parent's
        // intercept state is left as it was.
        val hsv = navigator.findViewById<HorizontalScrollView>(net.lucode.hackware.magicindicator.R.id.scroll_view) ?: return
        // When the titles fit, the parent may take every gesture.
        if (!hsv.canScrollHorizontally(-1) && !hsv.canScrollHorizontally(1)) {
            parent.requestDisallowInterceptTouchEvent(false)
            return
        }

        if (e?.action == MotionEvent.ACTION_DOWN) {
            downX = e.x
            downY = e.y
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (e?.action == MotionEvent.ACTION_MOVE) {
            val incrementX = e.x - downX
            val incrementY = e.y - downY
            // Horizontal movement counts double. Example with slop 8: dx 10, dy 15 gives 20 vs 15,
            // so the strip keeps the drag; dx 3, dy 5 gives 6 and 5, both under 8, so nothing is
            // decided yet.
            val absIncrementX = abs(incrementX) * 2
            val absIncrementY = abs(incrementY) * 1
            if (absIncrementX >= touchSlop || absIncrementY >= touchSlop) {
                if (absIncrementX >= absIncrementY) {
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
    }

    /**
     * Runs before the children see the event, so the parent flag is set from the initial down
     * onward.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        updateParentIntercept(ev)
        return super.dispatchTouchEvent(ev)
    }

    private fun scheduleSelectButtonUpdate() {
        // Posted to the navigator's queue so the check runs later than the data change instead of
        // against the old layout.
        navigator.post { updateSelectButtonVisibility() }
    }

    private fun updateSelectButtonVisibility() {
        val hsv = navigator.findViewById<HorizontalScrollView>(net.lucode.hackware.magicindicator.R.id.scroll_view) ?: return
        val hasHorizontalScroll = hsv.canScrollHorizontally(-1) || hsv.canScrollHorizontally(1)
        // The button appears only when the strip can scroll in some direction and selecting is
        // enabled.
        binding.btnSelect.setVisibleIfTrue(hasHorizontalScroll && enabled)
    }
}
