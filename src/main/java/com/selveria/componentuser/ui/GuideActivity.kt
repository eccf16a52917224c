/*
 * Shows a three-page onboarding pager whose page indicator copies every pager callback, so dots
 * and pages stay in step. The enter button is shown only while the pager reports the last page.
 * Tapping it routes to account application and closes the guide once that screen has arrived.
 * Pages are built once in initGuidePages, which initEventAndData calls before wiring the button.
 */
package com.selveria.componentuser.ui

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.selveria.componentuser.R
import com.selveria.componentuser.base.component.ActivityComponent
import com.selveria.componentuser.base.other.MActivity
import com.selveria.componentuser.databinding.UserActivityGuideBinding
import com.solvator.basiclib.base.router.ActivityRouterHelper
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.mvp.base.EPresenter
import com.solvator.basiclib.widget.MaxcoGuideView
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/user/guideActivity", name = "引导页面")
class GuideActivity : MActivity<EPresenter, UserActivityGuideBinding>() {

    /**
     * Adds and removes the same View objects it was given, so each page's key object is the View
     * itself and isViewFromObject compares by identity. Because getCount equals the list size,
     * position % size always equals position here, for example 2 % 3 = 2.
     */
    class MyPagerAdapter(private var viewLists: ArrayList<View>) : PagerAdapter() {
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        override fun getCount(): Int {
            return viewLists.size
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // A View can have only one parent, so the page must be detached here before
            // instantiateItem can add the same instance again.
            container.removeView(viewLists[position % viewLists.size])
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(viewLists[position % viewLists.size])
            return viewLists[position%viewLists.size]
        }
    }

    private fun initGuidePages() {
        val list = arrayListOf<View>()
        val guidePage1 = MaxcoGuideView(this)
            .logo(ResUtils.getDrawable(com.solvator.basiclib.R.mipmap.guide_logo_1))
            .title(ResUtils.getString(R.string.guide_title_social))
            .content(ResUtils.getString(R.string.guide_content_social))

        val guidePage2 = MaxcoGuideView(this)
            .logo(ResUtils.getDrawable(com.solvator.basiclib.R.mipmap.guide_logo_2))
            .title(ResUtils.getString(R.string.guide_title_account))
            .content(ResUtils.getString(R.string.guide_content_account))

        val guidePage3 = MaxcoGuideView(this)
            .logo(ResUtils.getDrawable(com.solvator.basiclib.R.mipmap.guide_logo_3))
            .title(ResUtils.getString(R.string.guide_title_copy_trade))
            .content(ResUtils.getString(R.string.guide_content_copy_trade))
        list.add(guidePage1)
        list.add(guidePage2)
        list.add(guidePage3)
        mBinding.viewPager.adapter = MyPagerAdapter(list)
        // With three pages and a limit of 3, every page stays within range of any current page, so
        // no page is destroyed while the pager shows this adapter.
        mBinding.viewPager.offscreenPageLimit = 3

        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                mBinding.pageIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                mBinding.pageIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // In onPageScrolled, position is the leftmost visible page. On page 2, as soon as
                // the user drags back toward page 1, position becomes 1 and the button is hidden
                // mid-swipe.
                if (position == 2) {
                    mBinding.enterApp.visibility = View.VISIBLE
                } else {
                    mBinding.enterApp.visibility = View.GONE
                }
            }

            override fun onPageSelected(position: Int) {
                mBinding.pageIndicator.onPageSelected(position)
            }
        })
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .fullScreen(true)
            .navigationBarColor(com.solvator.basiclib.R.color.color_0D0D0D)
            .fitsSystemWindows(true)
            .init()
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_guide
    }

    override fun isImmersionEnabled(): Boolean = false

    override fun initEventAndData() {
        initGuidePages()

        mBinding.enterApp.setThrottledClick {
            // finish runs only in onArrival, so the guide stays open if routing does not reach the
            // target screen.
            ActivityRouterHelper.openApplyAccount(this, object : NavCallback() {
                override fun onArrival(postcard: Postcard?) {
                    finish()
                }
            })
        }
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

}
