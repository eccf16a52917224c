/*
 * Builds MagicIndicator tab strips from a list of titles. Each tab binder creates a
 * CommonNavigator whose adapter makes one title view per title, adds an underline, a fill or no
 * indicator, and installs the navigator on the given MagicIndicator. Title clicks report their
 * index to the caller's callback. One ViewPager binder and one ViewPager2 binder also listen for
 * page changes, and bindShiftyNavigator ties a ViewPager to the strip. Binders that take needBold
 * tag each title view with its own index; on a click or page selection they walk all title views
 * and bold only the one whose tag matches. Several functions are thin wrappers that pass fixed
 * colors, a null pager or null options to a fuller binder, and bindViewPager2Callbacks forwards
 * ViewPager2 events to an indicator.
 */
package com.solvator.basiclib.expand.kotlin

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.utils.parseToInt
import com.solvator.basiclib.widget.indicator.MaxcoOrderWrapPagerIndicator
import com.solvator.basiclib.widget.indicator.MaxcoShiftyNavigator
import com.solvator.widget.R
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * Installs a colored tab strip with a fixed-width underline. tabColors must hold at least two
 * colors: index 0 is the unselected text color and index 1 the selected one. An array with fewer
 * entries throws when a title view is built. Default arguments are resolved through ResUtils on
 * each call that leaves them out.
 */
fun Context.bindColorTabIndicator(
    magicIndicator: MagicIndicator,
    titleList: List<CharSequence>,
    textSize: Float = ResUtils.getDimension(R.dimen.x32),
    needBold: Boolean = false,
    isAdjustMode: Boolean = false,
    tabColors: IntArray = intArrayOf(ResUtils.getColor(com.solvator.basiclib.R.color.color_666666), ResUtils.getColor(com.solvator.basiclib.R.color.color_ff6200)),
    onClickListener: ((index: Int) -> Unit)
) {
    // The adapter's click listeners capture this navigator and read its title views back by
    // position, so it must exist before the adapter is assigned.
    val commonNavigator = CommonNavigator(this)
    commonNavigator.isAdjustMode = isAdjustMode
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        // getCount reads titleList.size on every call, so the click loop below sees the list's
        // size at click time, not at binding time.
        override fun getCount(): Int {
            return titleList.size
        }

        // Called for each position in 0 until getCount(). Each call builds a fresh title view, so
        // every styling choice here applies to one tab.
        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val simplePagerTitleView = ColorTransitionPagerTitleView(context)
            simplePagerTitleView.setNormalColor(tabColors[0])
            simplePagerTitleView.setSelectedColor(tabColors[1])
            // COMPLEX_UNIT_PX makes textSize a raw pixel value rather than sp.
            simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            simplePagerTitleView.text = titleList[index]

            // With needBold only the first tab starts bold, and clicks then move the bold style
            // to the clicked tab.
            if (needBold) {
                if (index == 0) {
                    simplePagerTitleView.typeface = Typeface.DEFAULT_BOLD
                } else {
                    simplePagerTitleView.typeface = Typeface.DEFAULT
                }
            }

            // The lambda captures this tab's index. The caller's callback runs before the restyle
            // loop, so while it runs the old typefaces are still in place.
            simplePagerTitleView.setOnClickListener {
                onClickListener(index)
                // only the clicked tab stays bold
                if (needBold) {
                    // count here is the adapter's own getCount(). Each title view is fetched back
                    // from the navigator and matched by tag. With three tabs and a click on tab 2,
                    // the views tagged 0 and 1 become DEFAULT and the view tagged 2 becomes
                    // DEFAULT_BOLD. The tag holds a boxed Int, so == compares by value.
                    for (i1 in 0 until count) {
                        // The cast holds because getTitleView here only returns
                        // ColorTransitionPagerTitleView instances.
                        val pagerTitleView = commonNavigator.getPagerTitleView(i1) as ColorTransitionPagerTitleView
                        if (pagerTitleView.tag == index) {
                            pagerTitleView.typeface = Typeface.DEFAULT_BOLD
                        } else {
                            pagerTitleView.typeface = Typeface.DEFAULT
                        }
                    }
                }
            }

            // The tag is read only when a click happens, so setting it after the listener is
            // attached is enough. The bold loop needs every view to carry its index from here on.
            simplePagerTitleView.tag = index

            return simplePagerTitleView
        }

        // MODE_EXACTLY draws the line at the fixed lineWidth set below instead of matching each
        // title's width.
        override fun getIndicator(context: Context): IPagerIndicator {
            return LinePagerIndicator(context).apply {
                this.setMode(LinePagerIndicator.MODE_EXACTLY)

                // The y8 offset raises the line from the bottom edge. Every dimension here is read
                // again through ResUtils for each indicator built.
                this.setYOffset(ResUtils.getDimension(R.dimen.y8).toFloat())
                this.setColors(ResUtils.getColor(com.solvator.basiclib.R.color.color_ff6200))

                this.setLineWidth(ResUtils.getDimension(R.dimen.x48).toFloat())

                this.setLineHeight(ResUtils.getDimension(R.dimen.y6).toFloat())

                this.setRoundRadius(ResUtils.getDimension(R.dimen.x3).toFloat())

                // The start edge accelerates and the end edge decelerates with factor 2. This
                // makes the line stretch and then shrink as it slides between tabs during a swipe.
                this.setStartInterpolator(AccelerateInterpolator())

                this.setEndInterpolator(DecelerateInterpolator(2.0f))

            }
        }
    }
    // Assigning the navigator is what makes magicIndicator show the tabs. No pager is bound here,
    // so for colors and the line to follow swipes, the caller has to forward page events to
    // magicIndicator, for example with bindViewPager2Callbacks.
    magicIndicator.navigator = commonNavigator

}

/**
 * Forwards each ViewPager2 page event to the receiving MagicIndicator so its colors and line
 * follow the pager. A null pager registers nothing. Each call adds one more callback, so binding
 * the same pager twice forwards every event twice.
 */
fun MagicIndicator.bindViewPager2Callbacks(viewPager: ViewPager2?) {
    viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            // OnPageChangeCallback's own methods are empty defaults. The qualified this@ is needed
            // to reach the MagicIndicator, because a plain this would be the callback object.
            super.onPageScrollStateChanged(state)
            this@bindViewPager2Callbacks.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            // positionOffset runs from 0 toward 1 on the way to position + 1. Halfway from page 1
            // to page 2 arrives as position 1 with offset 0.5f.
            this@bindViewPager2Callbacks.onPageScrolled(position, positionOffset, positionOffsetPixels)

        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindViewPager2Callbacks.onPageSelected(position)
        }

    })

}

/**
 * Same colored strip as bindColorTabIndicator, but every title is permanently bold and no
 * indicator is drawn. Selection shows only through the color change, and clicks just report the
 * index.
 */
fun Context.bindBoldTabIndicator(
    magicIndicator: MagicIndicator,
    titleList: List<CharSequence>,
    textSize: Float = ResUtils.getDimension(R.dimen.x32),
    isAdjustMode: Boolean = false,
    tabColors: IntArray = intArrayOf(ResUtils.getColor(com.solvator.basiclib.R.color.color_666666), ResUtils.getColor(com.solvator.basiclib.R.color.color_ff6200)),
    onClickListener: ((index: Int) -> Unit)
) {
    val commonNavigator = CommonNavigator(this)
    commonNavigator.isAdjustMode = isAdjustMode
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return titleList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val simplePagerTitleView = ColorTransitionPagerTitleView(context)
            simplePagerTitleView.setNormalColor(tabColors[0])
            simplePagerTitleView.setSelectedColor(tabColors[1])
            simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            simplePagerTitleView.text = titleList[index]

            // Bold is set once and never toggled, so this binder has no restyle loop in its click
            // listener.
            simplePagerTitleView.typeface = Typeface.DEFAULT_BOLD

            simplePagerTitleView.setOnClickListener {
                onClickListener(index)
            }

            simplePagerTitleView.tag = index

            return simplePagerTitleView
        }

        // Returning null leaves the navigator without any indicator view under the titles.
        override fun getIndicator(context: Context): IPagerIndicator? {
            return null
        }
    }
    magicIndicator.navigator = commonNavigator

}

/**
 * Takes color resource IDs instead of resolved colors and resolves them through ResUtils for each
 * title view. The underline stays color_ff6200 whatever title colors are passed. isAdjustMode has
 * no default, so every caller must supply it.
 */
fun Context.bindResColorTabIndicator(
    normalColorRes: Int,
    selectedColorRes: Int,
    magicIndicator: MagicIndicator,
    titleList: ArrayList<String>,
    isAdjustMode: Boolean,
    textSize: Float = ResUtils.getDimension(R.dimen.x32),
    onClickListener: ((index: Int) -> Unit)
) {
    val commonNavigator = CommonNavigator(this)
    commonNavigator.isAdjustMode = isAdjustMode
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return titleList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val simplePagerTitleView = ColorTransitionPagerTitleView(context)
            simplePagerTitleView.setNormalColor(ResUtils.getColor(normalColorRes))
            simplePagerTitleView.setSelectedColor(ResUtils.getColor(selectedColorRes))
            simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            simplePagerTitleView.text = titleList[index]
            simplePagerTitleView.setOnClickListener {
                onClickListener(index)
            }
            // The tag is set as in the other binders, though nothing in this function reads it
            // back.
            simplePagerTitleView.tag = index
            return simplePagerTitleView
        }

        // The indicator is the same fixed-width color_ff6200 line that bindColorTabIndicator
        // builds.
        override fun getIndicator(context: Context): IPagerIndicator {
            return LinePagerIndicator(context).apply {
                this.setMode(LinePagerIndicator.MODE_EXACTLY)

                this.setYOffset(ResUtils.getDimension(R.dimen.y8).toFloat())
                this.setColors(ResUtils.getColor(com.solvator.basiclib.R.color.color_ff6200))

                this.setLineWidth(ResUtils.getDimension(R.dimen.x48).toFloat())

                this.setLineHeight(ResUtils.getDimension(R.dimen.y6).toFloat())

                this.setRoundRadius(ResUtils.getDimension(R.dimen.x3).toFloat())

                this.setStartInterpolator(AccelerateInterpolator())

                this.setEndInterpolator(DecelerateInterpolator(2.0f))

            }
        }
    }
    magicIndicator.navigator = commonNavigator

}

/**
 * options keys:
 * left_right_padding_0  // title views get 0 left/right padding
 * indicator_width_wrap_content // indicator width wraps the title content
 */
fun Context.bindPagerTabIndicatorWithOptions(
    magicIndicator: MagicIndicator?,
    viewPager: ViewPager? = null,
    titleList: List<CharSequence>,
    textSize: Float = ResUtils.getDimension(R.dimen.x32),
    yOffset: Float = ResUtils.getDimension(R.dimen.y8),
    needBold: Boolean = false,
    isAdjustMode: Boolean = false,
    options: MutableMap<String, Any>?,
    onClickListener: ((index: Int) -> Unit)
) {
    // The options map is consulted on every title view and indicator build, so one map styles all
    // tabs. A null map takes every else branch: normal color color_999999, selected color
    // color_333333, indicator color color_ff6200 and MODE_EXACTLY.
    val commonNavigator = CommonNavigator(this)
    commonNavigator.isAdjustMode = isAdjustMode
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return titleList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val titleView = ColorTransitionPagerTitleView(context).apply {
                // Padding is cleared only when the stored value equals the Boolean true; a String
                // "true" fails the == true check and keeps the view's default padding. Top and
                // bottom padding are kept either way.
                if (options?.containsKey("left_right_padding_0") == true) {
                    if (options?.get("left_right_padding_0") == true) {
                        setPadding(0, paddingTop, 0, paddingBottom)
                    }
                }
                if (options?.containsKey("normalColor") == true) {
                    // Any stored color value is turned into text with toString() first. The result
                    // of parseToInt on that text becomes the color.
                    setNormalColor(options?.get("normalColor").toString().parseToInt())
                } else {
                    setNormalColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_999999))
                }
                if (options?.containsKey("selectedColor") == true) {
                    setSelectedColor(options?.get("selectedColor").toString().parseToInt())
                } else {
                    setSelectedColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_333333))
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

                text = titleList[index]
            }

            // With needBold off, the typeface stays at the view's default. With it on, only tab 0
            // starts bold, which matches the selection only if the pager starts on its first page.
            if (needBold) {
                if (index == 0) {
                    titleView.typeface = Typeface.DEFAULT_BOLD
                } else {
                    titleView.typeface = Typeface.DEFAULT
                }
            }

            titleView.setOnClickListener {
                onClickListener(index)
                // only the clicked tab stays bold
                if (needBold) {
                    // The same tag-matching pass as in bindColorTabIndicator: the clicked view is
                    // bolded and every other title view is reset to DEFAULT.
                    for (i1 in 0 until count) {
                        val pagerTitleView = commonNavigator.getPagerTitleView(i1) as ColorTransitionPagerTitleView
                        if (pagerTitleView.tag == index) {
                            (commonNavigator.getPagerTitleView(i1) as ColorTransitionPagerTitleView).typeface = Typeface.DEFAULT_BOLD
                        } else {
                            (commonNavigator.getPagerTitleView(i1) as ColorTransitionPagerTitleView).typeface = Typeface.DEFAULT
                        }
                    }
                }
            }

            titleView.tag = index

            return titleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            return LinePagerIndicator(context).apply {
                // Only the key's presence is checked here, so any value, even false, switches the
                // line to MODE_WRAP_CONTENT. In that mode the line follows the title's content
                // width, and the lineWidth set below does not size it.
                if (options?.containsKey("indicator_width_wrap_content") == true) {
                    this.setMode(LinePagerIndicator.MODE_WRAP_CONTENT)
                } else {
                    this.setMode(LinePagerIndicator.MODE_EXACTLY)
                }

                // yOffset comes from the caller instead of a fixed dimension; it is the one extra
                // setting that bindOffsetTabIndicator passes through.
                this.setYOffset(yOffset)
                if (options?.containsKey("indicatorColor") == true) {
                    this.setColors(options?.get("indicatorColor").toString().parseToInt())
                } else {
                    this.setColors(ResUtils.getColor(com.solvator.basiclib.R.color.color_ff6200))
                }


                this.setLineWidth(ResUtils.getDimension(R.dimen.x48).toFloat())

                this.setLineHeight(ResUtils.getDimension(R.dimen.y6).toFloat())

                this.setRoundRadius(ResUtils.getDimension(R.dimen.x3).toFloat())

                this.setStartInterpolator(AccelerateInterpolator())

                this.setEndInterpolator(DecelerateInterpolator(2.0f))

            }
        }
    }
    // If magicIndicator is null, the navigator is built but never shown, while the pager listener
    // below is still added.
    magicIndicator?.navigator = commonNavigator
    // This listener keeps the bold style in step with swipes as well as clicks. It does not
    // forward scroll or selection to magicIndicator, so the line and colors follow the pager only
    // if the caller binds them separately. A null viewPager skips it.
    viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            if (needBold) {
                // adapter.count is read when the page is selected. Swiping to page 1 of three
                // bolds the view tagged 1 and resets tags 0 and 2. A position with no matching tag
                // leaves every view at DEFAULT.
                for (i in 0 until commonNavigator.adapter.count) {
                    val pagerTitleView = commonNavigator.getPagerTitleView(i) as ColorTransitionPagerTitleView
                    if (pagerTitleView.tag == position) {
                        (commonNavigator.getPagerTitleView(i) as ColorTransitionPagerTitleView).typeface = Typeface.DEFAULT_BOLD
                    } else {
                        (commonNavigator.getPagerTitleView(i) as ColorTransitionPagerTitleView).typeface = Typeface.DEFAULT
                    }
                }
            }
        }

    })
}

/**
 * Passing null options gives the 999999 and 333333 title colors and an exact-width color_ff6200
 * line. Those title colors differ from the 666666 and ff6200 defaults used by
 * bindColorTabIndicator.
 */
fun Context.bindPagerTabIndicator(
    magicIndicator: MagicIndicator?,
    viewPager: ViewPager? = null,
    titleList: List<CharSequence>,
    textSize: Float = ResUtils.getDimension(R.dimen.x32),
    yOffset: Float = ResUtils.getDimension(R.dimen.y8),
    needBold: Boolean = false,
    isAdjustMode: Boolean = false,
    onClickListener: ((index: Int) -> Unit)
) {
    bindPagerTabIndicatorWithOptions(magicIndicator, viewPager, titleList, textSize, yOffset, needBold, isAdjustMode, null, onClickListener)

}

fun Context.bindOffsetTabIndicator(
    magicIndicator: MagicIndicator,
    titleList: List<CharSequence>,
    textSize: Float = ResUtils.getDimension(R.dimen.x32),
    yOffset: Float = ResUtils.getDimension(R.dimen.y8),
    needBold: Boolean = false,
    isAdjustMode: Boolean = false,
    onClickListener: ((index: Int) -> Unit)
) {
    // Passes a null pager, so no page listener is added and only clicks move the bold style. What
    // this adds over the color binders is a caller-set yOffset.
    bindPagerTabIndicator(magicIndicator, null, titleList, textSize, yOffset, needBold, isAdjustMode, onClickListener)
}

fun Context.bindSimpleTabIndicator(
        magicIndicator: MagicIndicator,
        titleList: List<CharSequence>,
        textSize: Float = ResUtils.getDimension(R.dimen.x32),
        onClickListener: ((index: Int) -> Unit)
) {
    // Fixes bold and adjust mode off and uses the 666666 and ff6200 pair. These are the same
    // values bindColorTabIndicator already takes as defaults.
    bindColorTabIndicator(magicIndicator, titleList, textSize, false, false, intArrayOf(ResUtils.getColor(com.solvator.basiclib.R.color.color_666666), ResUtils.getColor(com.solvator.basiclib.R.color.color_ff6200)), onClickListener)
}

fun Context.bindSimpleColoredTabIndicator(
    magicIndicator: MagicIndicator,
    titleList: List<CharSequence>,
    textSize: Float = ResUtils.getDimension(R.dimen.x32),
    tabColors: IntArray,
    onClickListener: ((index: Int) -> Unit)
) {
    // tabColors has no default here, and it must hold at least two colors, because indexes 0 and 1
    // are read for every title.
    bindColorTabIndicator(magicIndicator, titleList, textSize, needBold = false, isAdjustMode = false, tabColors = tabColors, onClickListener = onClickListener)
}

fun Context.bindViewPager2TabIndicator(
    magicIndicator: MagicIndicator,
    viewPager: ViewPager2? = null,
    titleList: List<CharSequence>,
    textSize: Float = ResUtils.getDimension(R.dimen.x32),
    yOffset: Float = ResUtils.getDimension(R.dimen.y8),
    padding: Int = ResUtils.getDimensionPixelOffset(R.dimen.x20),
    needBold: Boolean = false,
    isAdjustMode: Boolean = false,
    onClickListener: ((index: Int) -> Unit)
) {
    // ViewPager2 counterpart of the pager binder. Title colors are fixed to 666666 and ff6200,
    // each title gets equal left and right padding, and a registered callback moves the bold style
    // when the page changes.
    val commonNavigator = CommonNavigator(this)
    commonNavigator.isAdjustMode = isAdjustMode
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return titleList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val simplePagerTitleView = ColorTransitionPagerTitleView(context)
            // padding is in pixels on both sides, with zero top and bottom. The default comes from
            // getDimensionPixelOffset, so it is already the Int that setPadding takes.
            simplePagerTitleView.setPadding(padding, 0, padding, 0)

            simplePagerTitleView.setNormalColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_666666))
            simplePagerTitleView.setSelectedColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_ff6200))
            simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            simplePagerTitleView.text = titleList[index]

            if (needBold) {
                if (index == 0) {
                    simplePagerTitleView.typeface = Typeface.DEFAULT_BOLD
                } else {
                    simplePagerTitleView.typeface = Typeface.DEFAULT
                }
            }

            simplePagerTitleView.setOnClickListener {
                onClickListener(index)
                // only the clicked tab stays bold
                if (needBold) {
                    for (i1 in 0 until count) {
                        val pagerTitleView = commonNavigator.getPagerTitleView(i1) as ColorTransitionPagerTitleView
                        if (pagerTitleView.tag == index) {
                            (commonNavigator.getPagerTitleView(i1) as ColorTransitionPagerTitleView).typeface = Typeface.DEFAULT_BOLD
                        } else {
                            (commonNavigator.getPagerTitleView(i1) as ColorTransitionPagerTitleView).typeface = Typeface.DEFAULT
                        }
                    }
                }
            }

            simplePagerTitleView.tag = index

            return simplePagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            return LinePagerIndicator(context).apply {
                this.setMode(LinePagerIndicator.MODE_EXACTLY)

                // The line matches the other fixed-width indicators except that its offset is the
                // caller's yOffset.
                this.setYOffset(yOffset)
                this.setColors(ResUtils.getColor(com.solvator.basiclib.R.color.color_ff6200))

                this.setLineWidth(ResUtils.getDimension(R.dimen.x48).toFloat())

                this.setLineHeight(ResUtils.getDimension(R.dimen.y6).toFloat())

                this.setRoundRadius(ResUtils.getDimension(R.dimen.x3).toFloat())

                this.setStartInterpolator(AccelerateInterpolator())

                this.setEndInterpolator(DecelerateInterpolator(2.0f))

            }
        }
    }
    magicIndicator.navigator = commonNavigator

    // Only onPageSelected does any work. The indicator is not told about scrolling here, so for
    // its line and colors to follow swipes the caller also needs bindViewPager2Callbacks on
    // magicIndicator. A null viewPager skips registration.
    viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            if (needBold) {
                for (i in 0 until commonNavigator.adapter.count) {
                    val pagerTitleView = commonNavigator.getPagerTitleView(i) as ColorTransitionPagerTitleView
                    if (pagerTitleView.tag == position) {
                        (commonNavigator.getPagerTitleView(i) as ColorTransitionPagerTitleView).typeface = Typeface.DEFAULT_BOLD
                    } else {
                        (commonNavigator.getPagerTitleView(i) as ColorTransitionPagerTitleView).typeface = Typeface.DEFAULT
                    }
                }
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageScrollStateChanged(state: Int) {

        }
    })
}

fun Context.bindShiftyOrderTabIndicator(magicIndicator: MagicIndicator?,
                                        titleList: List<CharSequence>,
                                        textSize: Float = 14f,
                                        needBold: Boolean = true,
                                        isAdjustMode: Boolean = true,
                                        tabColors: IntArray = intArrayOf(ResUtils.getColor(com.solvator.basiclib.R.color.color_adffffff), ResUtils.getColor(com.solvator.basiclib.R.color.color_e0ffffff)),
                                        onClickListener: ((index: Int) -> Unit)) {
    // Defaults differ from the other binders: bold and adjust mode are on, and tabColors default
    // to color_adffffff and color_e0ffffff. The indicator is a MaxcoOrderWrapPagerIndicator with a
    // rounded fill instead of a line.
    val commonNavigator = CommonNavigator(this)
    commonNavigator.isAdjustMode = isAdjustMode
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return titleList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val simplePagerTitleView = ColorTransitionPagerTitleView(context)
            // All title padding is cleared, so each tab's size comes from its text alone.
            simplePagerTitleView.setPadding(0, 0, 0, 0)

            simplePagerTitleView.setNormalColor(tabColors[0])
            simplePagerTitleView.setSelectedColor(tabColors[1])
            // setTextSize without a unit works in sp, so the default 14f means 14 sp. Most other
            // binders here pass pixel sizes with COMPLEX_UNIT_PX.
            simplePagerTitleView.setTextSize(textSize)
            simplePagerTitleView.text = titleList[index]

            if (needBold) {
                if (index == 0) {
                    simplePagerTitleView.typeface = Typeface.DEFAULT_BOLD
                } else {
                    simplePagerTitleView.typeface = Typeface.DEFAULT
                }
            }

            simplePagerTitleView.setOnClickListener {
                onClickListener(index)
                // only the clicked tab stays bold
                if (needBold) {
                    for (i1 in 0 until count) {
                        val pagerTitleView = commonNavigator.getPagerTitleView(i1) as ColorTransitionPagerTitleView
                        if (pagerTitleView.tag == index) {
                            (commonNavigator.getPagerTitleView(i1) as ColorTransitionPagerTitleView).typeface = Typeface.DEFAULT_BOLD
                        } else {
                            (commonNavigator.getPagerTitleView(i1) as ColorTransitionPagerTitleView).typeface = Typeface.DEFAULT
                        }
                    }
                }
            }

            simplePagerTitleView.tag = index

            return simplePagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            return MaxcoOrderWrapPagerIndicator(context).apply {
                this.setFillColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_323335))
                // UIUtil.dip2px converts 7 dp into pixels for the corner radius; at density 2.0
                // that is 14 px.
                this.setRoundRadius(UIUtil.dip2px(context, 7.0).toFloat())
            }
        }
    }
    // A null magicIndicator leaves the built navigator unattached.
    magicIndicator?.navigator = commonNavigator

}

fun Context.bindLineTabIndicator(magicIndicator: MagicIndicator?,
                                 titleList: List<CharSequence>,
                                 textSize: Float = 15f,
                                 needBold: Boolean = false,
                                 isAdjustMode: Boolean = true,
                                 tabColors: IntArray = intArrayOf(ResUtils.getColor(com.solvator.basiclib.R.color.color_666666), ResUtils.getColor(com.solvator.basiclib.R.color.color_ff6200)),
                                 lineColor: Int = ResUtils.getColor(com.solvator.basiclib.R.color.color_ff6200),
                                 onClickListener: ((index: Int) -> Unit)) {
    // Line variant with sp text (15 sp by default), zero title padding, adjust mode on by default
    // and a line color chosen by the caller.
    val commonNavigator = CommonNavigator(this)
    commonNavigator.isAdjustMode = isAdjustMode
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return titleList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val simplePagerTitleView = ColorTransitionPagerTitleView(context)
            simplePagerTitleView.setPadding(0, 0, 0, 0)
            simplePagerTitleView.setNormalColor(tabColors[0])
            simplePagerTitleView.setSelectedColor(tabColors[1])
            simplePagerTitleView.setTextSize(textSize)
            simplePagerTitleView.text = titleList[index]
            if (needBold) {
                if (index == 0) {
                    simplePagerTitleView.typeface = Typeface.DEFAULT_BOLD
                } else {
                    simplePagerTitleView.typeface = Typeface.DEFAULT
                }
            }
            simplePagerTitleView.setOnClickListener {
                onClickListener(index)
                // only the clicked tab stays bold
                if (needBold) {
                    for (i1 in 0 until count) {
                        val pagerTitleView = commonNavigator.getPagerTitleView(i1) as ColorTransitionPagerTitleView
                        if (pagerTitleView.tag == index) {
                            (commonNavigator.getPagerTitleView(i1) as ColorTransitionPagerTitleView).typeface = Typeface.DEFAULT_BOLD
                        } else {
                            (commonNavigator.getPagerTitleView(i1) as ColorTransitionPagerTitleView).typeface = Typeface.DEFAULT
                        }
                    }
                }
            }
            simplePagerTitleView.tag = index

            return simplePagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            return LinePagerIndicator(context).apply {
                // Only the height and color are set, so the line's mode, width and y offset stay
                // at LinePagerIndicator's defaults.
                setLineHeight(ResUtils.getDimension(R.dimen.y5))
                setColors(lineColor)
            }
        }
    }
    magicIndicator?.navigator = commonNavigator

}

fun Context.bindLineTabIndicatorWithPadding(magicIndicator: MagicIndicator?,
                                            titleList: List<CharSequence>,
                                            textSize: Float = 13f,
                                            needBold: Boolean = false,
                                            isAdjustMode: Boolean = true,
                                            tabColors: IntArray = intArrayOf(ResUtils.getColor(com.solvator.basiclib.R.color.color_666666), ResUtils.getColor(com.solvator.basiclib.R.color.color_ff6200)),
                                            lineColor: Int = ResUtils.getColor(com.solvator.basiclib.R.color.color_ff6200),
                                            onClickListener: ((index: Int) -> Unit)) {
    // Same as bindLineTabIndicator except for a 13 sp default text size, left-only x30 padding on
    // each title, and a line height of 0. With that height no line is visible, even though
    // lineColor is applied.
    val commonNavigator = CommonNavigator(this)
    commonNavigator.isAdjustMode = isAdjustMode
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return titleList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val simplePagerTitleView = ColorTransitionPagerTitleView(context)
            // Padding goes only on the left, so each title's text sits right of its start and has
            // no trailing space.
            simplePagerTitleView.setPadding(ResUtils.getDimensionPixelOffset(R.dimen.x30), 0, 0, 0)
            simplePagerTitleView.setNormalColor(tabColors[0])
            simplePagerTitleView.setSelectedColor(tabColors[1])
            simplePagerTitleView.setTextSize(textSize)
            simplePagerTitleView.text = titleList[index]
            if (needBold) {
                if (index == 0) {
                    simplePagerTitleView.typeface = Typeface.DEFAULT_BOLD
                } else {
                    simplePagerTitleView.typeface = Typeface.DEFAULT
                }
            }
            simplePagerTitleView.setOnClickListener {
                onClickListener(index)
                // only the clicked tab stays bold
                if (needBold) {
                    for (i1 in 0 until count) {
                        val pagerTitleView = commonNavigator.getPagerTitleView(i1) as ColorTransitionPagerTitleView
                        if (pagerTitleView.tag == index) {
                            (commonNavigator.getPagerTitleView(i1) as ColorTransitionPagerTitleView).typeface = Typeface.DEFAULT_BOLD
                        } else {
                            (commonNavigator.getPagerTitleView(i1) as ColorTransitionPagerTitleView).typeface = Typeface.DEFAULT
                        }
                    }
                }
            }
            simplePagerTitleView.tag = index

            return simplePagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            return LinePagerIndicator(context).apply {
                setLineHeight(0f)
                setColors(lineColor)
            }
        }
    }
    magicIndicator?.navigator = commonNavigator

}

fun Context.bindPlainTabIndicator(magicIndicator: MagicIndicator,
                                  titleList: List<String>,
                                  textSize: Float = ResUtils.getDimension(R.dimen.x27),
                                  adjustMode: Boolean = true,
                                  onClickListener: ((index: Int) -> Unit)
) {
    // Minimal strip: fixed 999999 and ff6200 colors, pixel text size from x27, no bold handling
    // and no indicator. adjustMode defaults to true, so the titles are spread across the strip's
    // width.
    val commonNavigator = CommonNavigator(this)
    commonNavigator.isAdjustMode = adjustMode
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return titleList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val simplePagerTitleView = ColorTransitionPagerTitleView(context).apply {
                setNormalColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_999999))
                setSelectedColor(ResUtils.getColor(com.solvator.basiclib.R.color.color_ff6200))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                text = titleList[index]
                tag = index
            }

            // Clicks only report the index, since this binder never changes the typeface.
            simplePagerTitleView.setOnClickListener {
                onClickListener(index)
            }

            simplePagerTitleView.tag = index
            return simplePagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator? {
            return null
        }
    }
    magicIndicator.navigator = commonNavigator

}

fun Context.bindNotLineTabIndicator(
    magicIndicator: MagicIndicator,
    titleList: List<CharSequence>,
    textSize: Float = ResUtils.getDimension(R.dimen.x32),
    needBold: Boolean = false,
    isAdjustMode: Boolean = false,
    tabColors: IntArray = intArrayOf(ResUtils.getColor(com.solvator.basiclib.R.color.color_666666), ResUtils.getColor(com.solvator.basiclib.R.color.color_ff6200)),
    onClickListener: ((index: Int) -> Unit)
) {
    // Like bindColorTabIndicator but with no indicator. Every title is first set bold, so with
    // needBold off all tabs stay bold. With needBold on, the branch below overrides this so only
    // tab 0 starts bold, and clicks then move the bold style.
    val commonNavigator = CommonNavigator(this)
    commonNavigator.isAdjustMode = isAdjustMode
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return titleList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val simplePagerTitleView = ColorTransitionPagerTitleView(context)
            simplePagerTitleView.setNormalColor(tabColors[0])
            simplePagerTitleView.setSelectedColor(tabColors[1])
            simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            simplePagerTitleView.text = titleList[index]
            simplePagerTitleView.typeface = Typeface.DEFAULT_BOLD

            if (needBold) {
                if (index == 0) {
                    simplePagerTitleView.typeface = Typeface.DEFAULT_BOLD
                } else {
                    simplePagerTitleView.typeface = Typeface.DEFAULT
                }
            }

            simplePagerTitleView.setOnClickListener {
                onClickListener(index)
                // only the clicked tab stays bold
                if (needBold) {
                    for (i1 in 0 until count) {
                        val pagerTitleView = commonNavigator.getPagerTitleView(i1) as ColorTransitionPagerTitleView
                        if (pagerTitleView.tag == index) {
                            (commonNavigator.getPagerTitleView(i1) as ColorTransitionPagerTitleView).typeface = Typeface.DEFAULT_BOLD
                        } else {
                            (commonNavigator.getPagerTitleView(i1) as ColorTransitionPagerTitleView).typeface = Typeface.DEFAULT
                        }
                    }
                }
            }
            simplePagerTitleView.tag = index

            return simplePagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator? {
            return null
        }
    }
    magicIndicator.navigator = commonNavigator

}

fun Context.bindPlainColoredTabIndicator(magicIndicator: MagicIndicator,
                          titleList: List<CharSequence>,
                          textSize: Float = ResUtils.getDimension(R.dimen.x32),
                          isAdjustMode: Boolean = false,
                          tabColors: IntArray = intArrayOf(ResUtils.getColor(com.solvator.basiclib.R.color.color_666666), ResUtils.getColor(com.solvator.basiclib.R.color.color_ff6200)),
                          onClickListener: ((index: Int) -> Unit)) {
    // Caller-colored strip with no indicator and no typeface handling. Titles keep the view's
    // default typeface, and clicks only report the index.
    val commonNavigator = CommonNavigator(this)
    commonNavigator.isAdjustMode = isAdjustMode
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return titleList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val simplePagerTitleView = ColorTransitionPagerTitleView(context)
            simplePagerTitleView.setNormalColor(tabColors[0])
            simplePagerTitleView.setSelectedColor(tabColors[1])
            simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            simplePagerTitleView.text = titleList[index]

            simplePagerTitleView.setOnClickListener {
                onClickListener(index)
            }
            simplePagerTitleView.tag = index

            return simplePagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator? {
            return null
        }
    }
    magicIndicator.navigator = commonNavigator
}

// binds the ViewPager to the magicIndicator and resets to the first page
fun Context.bindShiftyNavigator(magicIndicator: MagicIndicator?,
                                titleList: List<CharSequence>,
                                viewPager: ViewPager?,
                                onClickListener: ((index: Int) -> Unit)) {
    // The navigator is read back inside the adapter for its title widths and indicator, so that
    // the line can be sized to the selected title.
    val commonNavigator = MaxcoShiftyNavigator(this, false)
    commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return titleList.size
        }

        // Applies the selected or unselected look to one title: colorPrimary and bold when
        // selected, color_666666 and normal otherwise. When selecting, it also sets the
        // indicator's line width to the navigator's width for that title. A width of 0 or a null
        // indicator leaves the line width unchanged. A selected title 96 px wide gives a 96f line.
        private fun changeTextStyle(text: TextView, isSelect: Boolean, index: Int = 0) {
            text.setTextColor(ResUtils.getColor(if (isSelect) com.solvator.basiclib.R.color.colorPrimary else com.solvator.basiclib.R.color.color_666666))
            text.typeface = Typeface.defaultFromStyle(if (isSelect) Typeface.BOLD else Typeface.NORMAL)
            if (commonNavigator.getTitleWidth(index) != 0 && isSelect) {
                val indicator = commonNavigator.getIndicator()
                if (indicator != null) {
                    indicator.setLineWidth(commonNavigator.getTitleWidth(index).toFloat())
                }
            }
        }

        override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
            val magicIndicatorCommonPager = CommonPagerTitleView(context)

            val shiftyText = TextView(context)
            // The WRAP_CONTENT width plus x20 side padding makes each tab as wide as its text plus
            // padding. The MATCH_PARENT height with center gravity centers the text vertically.
            val lParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            shiftyText.setPadding(ResUtils.getDimension(R.dimen.x20).toInt(), 0, ResUtils.getDimension(R.dimen.x20).toInt(), 0)
            shiftyText.gravity = Gravity.CENTER
            shiftyText.layoutParams = lParams
            shiftyText.setSingleLine(true)
            // Text size is fixed at 13 sp on a single line, whatever the caller passes.
            shiftyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            shiftyText.text = titleList[index]
            magicIndicatorCommonPager.setContentView(shiftyText)
            // Tab 0 is styled as selected from the start, to match the reset to page 0 at the end
            // of the function. If the navigator reports width 0 for the title at this point, only
            // the color and typeface change.
            changeTextStyle(shiftyText, index == 0, index)

            // Only selection events restyle the text. onEnter and onLeave are empty, so color and
            // weight switch at once instead of blending during a swipe.
            magicIndicatorCommonPager.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {

                override fun onDeselected(index: Int, totalCount: Int) {
                    changeTextStyle(shiftyText, false, index)
                }

                override fun onSelected(index: Int, totalCount: Int) {
                    changeTextStyle(shiftyText, true, index)
                }

                override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

                }

                override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

                }
            })
            magicIndicatorCommonPager.setOnClickListener {
                onClickListener(index)
            }
            magicIndicatorCommonPager.tag = index
            return magicIndicatorCommonPager
        }

        override fun getIndicator(context: Context?): IPagerIndicator {
            // MODE_EXACTLY makes the line use the width that changeTextStyle copies from the
            // selected title.
            return LinePagerIndicator(context).apply {
                this.setMode(LinePagerIndicator.MODE_EXACTLY)
                this.setLineHeight(ResUtils.getDimension(R.dimen.y5))

                this.setColors(ResUtils.getColor(com.solvator.basiclib.R.color.colorPrimary))
            }
        }

    })
    // The navigator is attached only when an indicator exists, but the pager binding and reset
    // below still run.
    if (magicIndicator != null)
        magicIndicator.navigator = commonNavigator
    // ViewPagerHelper.bind forwards the pager's scroll and selection events to magicIndicator,
    // which is what drives onSelected and onDeselected above during swipes.
    ViewPagerHelper.bind(magicIndicator, viewPager)
    // Resetting to page 0 keeps the pager in line with tab 0, which was styled as selected when
    // the titles were built.
    viewPager?.currentItem = 0
    commonNavigator.isReMeasureFinish = false
}
