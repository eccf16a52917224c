/*
 * Hosts the app's main screen. initEventAndData fills a fixed list of five tab fragments shown by
 * a pager and a bottom tab bar, wraps the inflated layout in a drawer layout with the user
 * fragment on its start side, and loads a preload page into the hidden WebView. Routes reach the
 * screen through ARouter. Their extras tabIndex, subIndex and customUrl are injected on launch and
 * again in onNewIntent, and handleRoute turns them into a selected tab, a child page and an opened
 * URL. The fragments list is shared by the pager adapter, the drawer's swipe check and the
 * MainController methods.
 */
package com.selveria.dcfx.ui

import android.content.Intent
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.selveria.componenthome.ui.fragment.HomeMainFragment
import com.selveria.componentsocial.ui.fragment.SocialMainFragment
import com.selveria.componentuser.ui.DrawerMineFragment
import com.selveria.dcfx.R
import com.selveria.dcfx.base.MActivity
import com.selveria.dcfx.base.component.ActivityComponent
import com.selveria.dcfx.databinding.ActivityMainBinding
import com.selveria.dcfx.ui.manager.FeedBackDialogManager
import com.solvator.basiclib.base.BaseFragment
import com.solvator.basiclib.base.WFragment
import com.solvator.basiclib.callback.FragmentController
import com.solvator.basiclib.callback.MainController
import com.solvator.basiclib.constants.RouterConstants
import com.solvator.basiclib.event.MaxcoUserInfoRefreshStrartEvent
import com.solvator.basiclib.im.ImSalesManager
import com.solvator.basiclib.manager.UrlManager
import com.solvator.basiclib.utils.ActivityFinishUtils
import com.solvator.basiclib.webview.WebListener
import com.solvator.basiclib.webview.WebviewUrlHelper
import com.solvator.basiclib.widget.bottomlayout.MaxcoBottomTabLayout
import com.solvator.basiclib.widget.viewpager.MaxcoDrawerLayout
import com.solvator.componentchat.newim.ui.fragment.MessageMainFragment
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 主页面: the five bottom tabs (home, quotes, messages, social, orders), the side drawer with the
 * user's menu, and a hidden WebView that preloads the H5 pages.
 */
@Route(path = "/app/mainActivity", name = "主页面")
class MainActivity : MActivity<MainPresenter, ActivityMainBinding>(), MainPresenter.View, MainController,
    MaxcoDrawerLayout.DrawerController {

    // Opened through WebviewUrlHelper once the tabs are up; empty opens nothing.
    @Autowired
    @JvmField
    var customUrl: String = ""

    // Tab to select, by MaxcoBottomTabLayout.BottomTabType ordinal.
    @Autowired
    @JvmField
    var tabIndex: Int = 0

    // Page inside the selected tab, handed to its FragmentController; -1 leaves it as it is.
    @Autowired
    @JvmField
    var subIndex: Int = -1

    /**
     * A fragment's index in this list is both its pager position and its BottomTabType ordinal;
     * the list stays empty until initTabs runs.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * Set in initDrawer; isOpened, openDrawer and closeDrawer throw if they are called before
     * that.
     */
    private lateinit var drawerLayout: MaxcoDrawerLayout
    private lateinit var accountListPopLogic: AccountListPopLogic

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun initEventAndData() {
        // The screens that led here (splash, log in) are closed.
        ActivityFinishUtils.finishOtherActivities(ActivityFinishUtils.MAIN_ACTIVITY)
        // Created before the tabs, because showChangeAccountPop needs this lateinit and would
        // throw without it.
        accountListPopLogic = AccountListPopLogic(this, mPresenter)
        initDrawer()
        initTabs()
        initPreloadWebView()
        mPresenter.start()
        mPresenter.getDynamicStringXml()
        // Each start is counted; the rating prompt shows once enough days and starts have passed.
        FeedBackDialogManager.instance?.recordStart()
        feedBack()
        // Runs last: selectTab ignores any index outside fragments, so before initTabs every
        // routed tab would be dropped.
        handleRoute()
    }

    /**
     * Opts in to EventBus delivery, which onEvent below depends on.
     */
    override fun useEventBus(): Boolean = true

    /**
     * Screens that change the user's details (email, phone, region) ask for the user to be fetched
     * again; screens that observe the user (contact details, the drawer) then show the new values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MaxcoUserInfoRefreshStrartEvent) {
        mPresenter.refreshAccountData()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Without setIntent, ARouter's inject would read the launch intent's extras instead of the
        // new route's.
        setIntent(intent)
        // A new route carries its own extras; the ones it leaves out fall back to their defaults.
        customUrl = ""
        tabIndex = 0
        subIndex = -1
        ARouter.getInstance().inject(this)
        // Example: a new route that carries only tabIndex=2 resets subIndex to -1 and customUrl to
        // empty, so only tab 2 is selected.
        handleRoute()
    }

    /**
     * Selects the routed tab and page, then opens the routed URL.
     */
    private fun handleRoute() {
        selectTab(tabIndex)
        // Example: tabIndex 3 with subIndex 1 shows the fourth tab, and after the pager's next
        // layout its FragmentController gets onChildTabSelected(1).
        if (subIndex >= 0) {
            selectChildTab(subIndex)
        }
        if (customUrl.isNotEmpty()) {
            WebviewUrlHelper.openUrl(this, customUrl)
        }
    }

    /**
     * The layout has no drawer, so its root is moved into a MaxcoDrawerLayout whose start drawer
     * holds DrawerMineFragment.
     */
    private fun initDrawer() {
        val root = mBinding.root
        // The root must already have a parent; if it has none, the cast throws.
        val content = root.parent as ViewGroup
        // A view can have only one parent, so the root is detached before it is added to the
        // drawer.
        content.removeView(root)
        drawerLayout = MaxcoDrawerLayout(this)
        drawerLayout.addView(root, DrawerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val drawerContainer = FrameLayout(this)
        drawerContainer.id = com.kvbprime.eight.R.id.main_drawer_container
        // START gravity makes this container the sliding drawer, while the root added above
        // without gravity stays the main content.
        drawerLayout.addView(drawerContainer, DrawerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, GravityCompat.START))
        content.addView(drawerLayout)
        // The current tab decides whether a swipe may open the drawer; tabs that don't say allow it.
        drawerLayout.drawerConsumer = object : MaxcoDrawerLayout.DrawerConsumer {
            // Example: before initTabs, or when currentItem is past the list, getOrNull gives null
            // and the swipe is allowed.
            override fun drawerAble(): Boolean {
                val current = fragments.getOrNull(mBinding.viewpager.currentItem)
                return (current as? MaxcoDrawerLayout.DrawerConsumer)?.drawerAble() ?: true
            }
        }
        // After recreation the fragment manager restores DrawerMineFragment into this id, so a new
        // one is only added when none exists.
        if (supportFragmentManager.findFragmentById(com.kvbprime.eight.R.id.main_drawer_container) == null) {
            // commitAllowingStateLoss does not throw when the state is already saved; in that case
            // the transaction may be missing after a restore.
            supportFragmentManager.beginTransaction()
                .replace(com.kvbprime.eight.R.id.main_drawer_container, DrawerMineFragment.newInstance())
                .commitAllowingStateLoss()
        }
    }

    private fun initTabs() {
        // Order matters: positions 0 to 4 must match the BottomTabType ordinals, which selectTab
        // and the tab click listener both rely on.
        fragments.add(HomeMainFragment())
        // The quote and order tabs come from other modules by route; if no module provides the
        // route, navigation gives null and the cast throws.
        fragments.add(ARouter.getInstance().build(RouterConstants.quoteRoute).navigation() as Fragment)
        fragments.add(MessageMainFragment())
        fragments.add(SocialMainFragment())
        fragments.add(ARouter.getInstance().build(RouterConstants.newOrderRoute).navigation() as Fragment)
        // The IM sales popup shows over whichever tab is visible.
        fragments.forEach {
            if (it is WFragment<*, *>) {
                ImSalesManager.addFragment(it)
            }
        }
        // With five fragments the limit is 4, so every page is kept once it is created and
        // switching tabs never destroys a tab's view.
        mBinding.viewpager.offscreenPageLimit = fragments.size - 1
        // BEHAVIOR_SET_USER_VISIBLE_HINT reports the shown tab through setUserVisibleHint rather
        // than by limiting the other pages' lifecycle state.
        mBinding.viewpager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT) {
            override fun getItem(position: Int): Fragment = fragments[position]

            override fun getCount(): Int = fragments.size
        }
        // A tapped tab goes through selectTab with its ordinal, so taps and routes take the same
        // path.
        mBinding.bottomTabLayout.setOnBottomTabClickListener { type ->
            selectTab(type.ordinal)
        }
    }

    /**
     * The hidden WebView loads the H5 preload page, so later web pages open from a warm cache. Its
     * page calls webLoadFinish through the presenter.
     */
    private fun initPreloadWebView() {
        initWebView(mBinding.webView, null, object : WebListener() {})
        val preloadUrl = UrlManager.Url.getUrl(UrlManager.Url.KEY_H5_PRELOAD)
        // An empty preload URL leaves the WebView unloaded.
        if (preloadUrl.isNotEmpty()) {
            mBinding.webView.loadUrl(preloadUrl)
        }
    }

    override fun selectTab(index: Int, force: Boolean) {
        // Example: with five tabs, an index of 5 or -1 returns here with nothing changed.
        if (index < 0 || index >= fragments.size) {
            return
        }
        // force: the tab already shown asks the server again (it loads once when first shown).
        val reload = force && mBinding.viewpager.currentItem == index
        mBinding.viewpager.setCurrentItem(index, false)
        // values()[index] needs a BottomTabType for each fragment position.
        mBinding.bottomTabLayout.selectTab(MaxcoBottomTabLayout.BottomTabType.values()[index])
        if (reload) {
            (fragments[index] as? BaseFragment<*>)?.fetchData()
        }
    }

    /**
     * Handed to the current tab after the pager has laid it out, so its own pages exist.
     */
    override fun selectChildTab(subIndex: Int) {
        // The lambda reads currentItem when it runs, so if the tab changes before then, the newer
        // tab receives subIndex.
        mBinding.viewpager.post {
            (fragments.getOrNull(mBinding.viewpager.currentItem) as? FragmentController)?.onChildTabSelected(subIndex)
        }
    }

    override fun isTabInitView(index: Int): Boolean {
        // True only while the fragment has a created view; a tab never shown yet, or one whose
        // view was destroyed, gives false.
        return fragments.getOrNull(index)?.view != null
    }

    override fun showChangeAccountPop() {
        accountListPopLogic.showChangeAccountPop()
    }

    override fun feedBack() {
        // When the manager instance is null, the check is skipped and nothing is shown.
        FeedBackDialogManager.instance?.checkAndShow(this)
    }

    override fun isOpened(): Boolean {
        return drawerLayout.isDrawerOpen(GravityCompat.START)
    }

    override fun openDrawer() {
        drawerLayout.openDrawer(GravityCompat.START)
    }

    override fun closeDrawer(animate: Boolean) {
        drawerLayout.closeDrawer(GravityCompat.START, animate)
    }

    /**
     * Back closes an open drawer; otherwise the app goes to the background instead of ending the
     * main screen (the hidden WebView's history is not walked back).
     */
    override fun onBackPressed() {
        if (isOpened()) {
            // Closing the drawer uses up the back press, and the task stays in front.
            closeDrawer()
            return
        }
        // true moves the task back even when this activity is not the task's root.
        moveTaskToBack(true)
    }

    override fun showFMLoadingView(loadingText: String) {
        showLoading()
    }

    override fun dismissFMLoadingView() {
        dismissLoading()
    }

    /**
     * Nothing on this screen shows the user; the tabs and the drawer follow the user data
     * themselves.
     */
    override fun updateUserInfo() {
    }

    /**
     * The preload page has loaded; it stays hidden, so there is nothing to show.
     */
    override fun webLoadFinish() {
    }
}
