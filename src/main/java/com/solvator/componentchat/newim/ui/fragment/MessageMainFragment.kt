/*
 * Builds the message centre's two tabs. initData finds the ViewPager and MagicIndicator, fills the
 * pager with the two pages, and gives the indicator a CommonNavigator with the same titles.
 * ViewPagerHelper.bind then keeps the two in step. Both adapters take their count and labels from
 * titles, so the tab bar and the pages always agree. fetchData asks the presenter to load the
 * system messages.
 */
package com.solvator.componentchat.newim.ui.fragment

import android.content.Context
import android.graphics.Color
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.utils.MaxcoNotificationsUtil
import com.solvator.basiclib.widget.popupwindow.xpop.XPopup
import com.solvator.componentchat.R
import com.solvator.componentchat.di.component.FragmentComponent
import com.solvator.componentchat.di.other.MFragment
import com.solvator.componentchat.newim.presenter.MessageMainPresenter
import com.solvator.componentchat.widget.PushMessagePopup
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * The message centre's two tabs: the conversations (MessageFragment) and the system notifications
 * (NotificationFragment). Loading the page also refreshes the notifications' unread count. While
 * the system blocks the app's notifications, the PushMessagePopup offers to turn them on.
 */
class MessageMainFragment : MFragment<MessageMainPresenter, ViewDataBinding>(), MessageMainPresenter.View {

    companion object {
        fun newInstance(): MessageMainFragment {
            return MessageMainFragment()
        }
    }

    /**
     * Resolved at first use; its size, 2, is the page count for both the pager and the tab bar.
     */
    private val titles: List<String> by lazy {
        listOf(
            ResUtils.getString2(R.string.chat_person),
            ResUtils.getString2(com.solvator.basiclib.R.string.im_setting_notification)
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_message_main
    }

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    override fun initData() {
        // The layout has no data binding, so its views are looked up in the inflated content.
        val viewPager = rootView?.findViewById<ViewPager>(R.id.viewpager) ?: return
        val indicator = rootView?.findViewById<MagicIndicator>(R.id.magicIndicator) ?: return

        // The pages are children of this fragment. With this behaviour only the current tab
        // reaches RESUMED, so MessageFragment's onResume reload runs when its tab becomes current.
        viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = titles.size

            override fun getItem(position: Int): Fragment {
                // FragmentPagerAdapter only calls getItem for a page not already held by the child
                // fragment manager; position 0 is the conversations, anything else the
                // notifications.
                return if (position == 0) MessageFragment.newInstance() else NotificationFragment.newInstance()
            }

            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }

        val navigator = CommonNavigator(context)
        // Adjust mode spreads the titles evenly across the bar's width.
        navigator.isAdjustMode = true
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ColorTransitionPagerTitleView(context)
                titleView.text = titles[index]
                titleView.setNormalColor(Color.GRAY)
                titleView.setSelectedColor(Color.BLACK)
                // A tap switches the page; swipes reach the indicator through
                // ViewPagerHelper.bind.
                titleView.setOnClickListener { viewPager.currentItem = index }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val lineIndicator = LinePagerIndicator(context)
                // The underline is as wide as the title text.
                lineIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT)
                return lineIndicator
            }
        }
        indicator.setNavigator(navigator)
        ViewPagerHelper.bind(indicator, viewPager)
        // Checked every time initData runs, so the popup comes back on each visit while
        // notifications stay off.
        if (!MaxcoNotificationsUtil.isNotificationEnabled(context)) {
            XPopup.Builder(context).asCustom(PushMessagePopup(requireContext())).show()
        }
    }

    override fun fetchData() {
        // Null until injection has run.
        getPresenter()?.loadSystemMessages()
    }
}
