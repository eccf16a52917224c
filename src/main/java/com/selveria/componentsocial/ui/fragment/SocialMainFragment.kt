/*
 * Builds a tabbed screen that holds its pages in a pager, with a title strip and an underline
 * indicator kept in step with the current page. The page list and the title list are both built
 * lazily from the same global flag, so the analyst-views page and its title are either both first
 * or both absent, and their positions must stay paired. initData sets up the pager adapter first
 * and then the indicator, which reads the pager from the binding. Title styling and the underline
 * width follow selection callbacks, and other components can switch tabs through
 * onChildTabSelected.
 */
package com.selveria.componentsocial.ui.fragment

import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.selveria.componentsocial.R
import com.selveria.componentsocial.databinding.SocialFragmentMainBinding
import com.selveria.componentsocial.di.component.FragmentComponent
import com.selveria.componentsocial.mvp.presenter.SocialMainPresenter
import com.solvator.basiclib.callback.FragmentController
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.utils.global.GlobalConfigViewModel
import com.solvator.basiclib.widget.indicator.MaxcoShiftyNavigator
import com.solvator.basiclib.widget.viewpager.MaxcoDrawerLayout
import com.solvator.componentsocial.di.other.MFragment
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import android.content.Context

class SocialMainFragment : MFragment<SocialMainPresenter, SocialFragmentMainBinding>(), MaxcoDrawerLayout.DrawerConsumer, FragmentController {

    /**
     * Page order here must match titleList index by index. The flag is read only on first access,
     * so a later change to it does not alter the pages.
     */
    private val fragmentList by lazy {
        ArrayList<Fragment>().apply {
            //如果TC不开启，将分析观点移除
            if (GlobalConfigViewModel.get().tcEnable) {
                add(AnalystViewsFragment())
            }

            add(FireNewsFragment())
            add(CalendarFragment())
        }
    }

    /**
     * Needs the pager adapter already set, which initViewPager ensures, because the helper binding
     * and the page limit below act on that pager.
     */
    private fun initMagicIndicator() {
        // The navigator is stored in the field here, before it is attached below, so the style
        // callback can reach it when title views are built.
        navigator = MaxcoShiftyNavigator(context, false, false).also {
            it.setAdapter(object : CommonNavigatorAdapter() {
                override fun getTitleView(
                    context: Context?,
                    index: Int
                ): IPagerTitleView {
                    val commonPagerTitleView = CommonPagerTitleView(context)
                    val titleView = TextView(context)
                    val ll = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    // Horizontal padding comes from a dimension resource so each title has room on
                    // both sides, while its height follows the text.
                    val lr = ResUtils.getDimension(com.solvator.widget.R.dimen.x20).toInt()
                    titleView.setPadding(lr, 0, lr, 0)
                    titleView.gravity = Gravity.CENTER
                    titleView.layoutParams = ll
                    titleView.isSingleLine = true
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                    titleView.text = titleList[index]
                    commonPagerTitleView.setContentView(titleView)
                    // Index 0 starts styled as selected, matching the pager's initial item set at
                    // the end of initMagicIndicator.
                    updateTitleStyle(titleView, index == 0, index)
                    commonPagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onDeselected(index: Int, totalCount: Int) {
                            updateTitleStyle(titleView, false, index)
                        }

                        override fun onSelected(index: Int, totalCount: Int) {
                            updateTitleStyle(titleView, true, index)
                        }

                        override fun onLeave(
                            index: Int,
                            totalCount: Int,
                            leavePercent: Float,
                            leftToRight: Boolean
                        ) {

                        }

                        override fun onEnter(
                            index: Int,
                            totalCount: Int,
                            enterPercent: Float,
                            leftToRight: Boolean
                        ) {

                        }

                    })
                    // A tap only moves the pager. The selected and deselected callbacks then
                    // restyle the titles.
                    commonPagerTitleView.setOnClickListener(View.OnClickListener { v ->
                        binding?.viewPager?.currentItem = index
                    })
                    commonPagerTitleView.tag = index
                    return commonPagerTitleView
                }

                override fun getCount(): Int {
                    return titleList.size
                }

                override fun getIndicator(context: Context?): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    // In exact mode the underline uses lineWidth, which updateTitleStyle sets to
                    // the selected title's measured text width.
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY
                    indicator.lineHeight = ResUtils.getDimension(com.solvator.widget.R.dimen.y5)
                    indicator.setColors(ResUtils.getColor(com.solvator.basiclib.R.color.color_e0ffffff))
                    return indicator
                }

                // Selected titles get the brighter color and a bold face. Others get the dimmer
                // color and a normal face.
                private fun updateTitleStyle(textView: TextView, isSelect: Boolean, index: Int) {
                    textView.setTextColor(if (isSelect) ResUtils.getColor(com.solvator.basiclib.R.color.color_e0ffffff) else ResUtils.getColor(com.solvator.basiclib.R.color.color_adffffff))
                    textView.typeface = Typeface.defaultFromStyle(if (isSelect) Typeface.BOLD else Typeface.NORMAL)

                    // The underline width changes only once the navigator reports a nonzero width
                    // for this title. Otherwise it keeps its last width.
                    if (navigator?.getTitleWidth(index) != 0) {
                        if (isSelect) {
                            navigator?.getIndicator()?.lineWidth = textView.paint.measureText(textView.text.toString())
                        }
                    }
                }

            })
        }
        binding?.magicIndicator?.navigator = navigator
        // Binding forwards pager scroll and selection to the indicator, which is what fires the
        // title callbacks above.
        ViewPagerHelper.bind(binding?.magicIndicator, binding?.viewPager)
        // A limit equal to the page count keeps every page alive once created: 3 pages with the
        // flag on, 2 without.
        binding?.viewPager?.offscreenPageLimit = fragmentList.size
        binding?.viewPager?.currentItem = 0
    }

    /**
     * Uses the same flag and order as fragmentList, giving three titles with the flag on and two
     * without. getCount and the pager rely on the two sizes being equal.
     */
    private val titleList by lazy {
        ArrayList<String>().apply {
            if (GlobalConfigViewModel.get().tcEnable) {
                add(ResUtils.getString(com.solvator.basiclib.R.string.basic_analyst_views))
            }

            add(ResUtils.getString(R.string.social_tab_news))
            add(ResUtils.getString(R.string.social_tab_calendar))
        }
    }

    private fun initViewPager() {
        binding?.viewPager?.let {
            // With this behavior only the visible page is moved to resumed. The others stay
            // started.
            it.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                // Returns the instances held in fragmentList, so every call for a position gives
                // the same fragment.
                override fun getItem(position: Int) = fragmentList[position]

                override fun getCount() = fragmentList.size
            }
        }
        // Called after the adapter is set so the indicator binds to a populated pager.
        initMagicIndicator()
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // Sets the hosting window's status bar color each time lazyLoad runs, after the base work.
        activityInstance?.window?.statusBarColor = ResUtils.getColor(com.solvator.basiclib.R.color.color_1c1c1e)
    }

    override fun initData() {
        initViewPager()
    }

    override fun getLayoutId() = R.layout.social_fragment_main

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    override fun fetchData() {

    }

    /**
     * The drawer may open only on the first page, which is analyst views with the flag on and news
     * otherwise.
     */
    override fun drawerAble() = binding?.viewPager?.currentItem == 0

    /**
     * Null until initMagicIndicator runs. It is read by the title style callback.
     */
    private var navigator: MaxcoShiftyNavigator? = null

    /**
     * 暴露给外部可以切换
     */
    override fun onChildTabSelected(index: Int) {
        // Callers count news as 0 and calendar as 1, so the index is taken from the news page,
        // which follows analyst views when tcEnable is on. Out-of-range indexes are ignored. The
        // page changes without a scroll animation.
        val page = fragmentList.indexOfFirst { it is FireNewsFragment } + index
        // With the flag on, news is at 1, so index 1 gives page 2, the calendar. Index 2 gives 3,
        // which equals the size and is skipped.
        if (page >= 0 && page < fragmentList.size) {
            binding?.viewPager?.setCurrentItem(page, false)
        }
    }

}
