/*
 * Holds the app-wide Application subclass, which registers itself as a static instance, runs a
 * fixed list of startup tasks, and then gives the rest of the app shared helpers. onCreate stores
 * the instance first, runs the router startup directly, and then blocks on a StartupManager whose
 * task list is longer in the main process than in other processes. The companion object uses that
 * stored instance for the context, a process-wide ViewModel provider and checks on the top
 * activity. logout and openHome send the user to the last-login or splash screen, or to a main
 * tab, through ActivityRouterHelper.
 */
package com.solvator.basiclib.application

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.StrictMode
import android.os.StrictMode.ThreadPolicy
import android.os.StrictMode.VmPolicy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ProcessUtils
import com.bumptech.glide.Glide
import com.solvator.basiclib.R
import com.solvator.basiclib.application.startup.ARouterStartup
import com.solvator.basiclib.application.startup.AdvertiseStartup
import com.solvator.basiclib.application.startup.DynamicStringStartup
import com.solvator.basiclib.application.startup.EventBusStartup
import com.solvator.basiclib.application.startup.FlutterStartup
import com.solvator.basiclib.application.startup.GlideStartup
import com.solvator.basiclib.application.startup.HwkStartup
import com.solvator.basiclib.application.startup.InitStartup
import com.solvator.basiclib.application.startup.LanguageStartup
import com.solvator.basiclib.application.startup.LibStartup
import com.solvator.basiclib.application.startup.LoggerStartup
import com.solvator.basiclib.application.startup.NetWorkDataStartup
import com.solvator.basiclib.application.startup.NetWorkStartup
import com.solvator.basiclib.application.startup.ObjectBoxStartup
import com.solvator.basiclib.application.startup.ProcessStartup
import com.solvator.basiclib.application.startup.UserDataStartup
import com.solvator.basiclib.base.router.ActivityRouterHelper
import com.solvator.basiclib.data.realm.MaxcoRealmBusiness
import com.solvator.basiclib.data.sharepreference.MaxcoCacheSharePreference
import com.solvator.basiclib.data.sharepreference.MaxcoRecentSearchPreference
import com.solvator.basiclib.data.sharepreference.MaxcoSettingSharePrefernce
import com.solvator.basiclib.event.MaxcoUserStatusChangeEvent
import com.solvator.basiclib.im.ImSalesManager
import com.solvator.basiclib.manager.AccountManager
import com.solvator.basiclib.manager.HttpManager
import com.solvator.basiclib.manager.UpdateAndOpenAccountManager
import com.solvator.basiclib.manager.UserManager
import com.solvator.basiclib.manager.socketio.NewAppSocket
import com.solvator.basiclib.sdkwrap.PushWrap
import com.solvator.basiclib.utils.ActivityFinishUtils
import com.solvator.basiclib.utils.ToastUtils
import com.solvator.basiclib.utils.dynamic.DynamicStringsApplication
import com.rousetime.android_startup.StartupManager
import com.rousetime.android_startup.model.LoggerLevel
import com.rousetime.android_startup.model.StartupConfig
import io.objectbox.BoxStore
import javax.inject.Inject
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus

/**
 * Subclasses can override isLogEnabled and onStartupExtra to change logging and to add
 * main-process work once startup has finished.
 */
open class FollowMeApp : DynamicStringsApplication() {
  @JvmField
  @Inject
  var httpManager: HttpManager? = null

  /**
   * Any code can read this, but only this class or a subclass can assign it.
   */
  open var tag: String? = null
    protected set
  open var channel = ""

  private fun enableStrictMode(enabled: Boolean) {
    if (enabled) {
      StrictMode.setThreadPolicy(
          ThreadPolicy.Builder().detectAll()
            .penaltyFlashScreen().build()
      )
      StrictMode.setVmPolicy(
          VmPolicy.Builder().detectAll()
            .penaltyLog()
            .build()
      )
    }
  }

  /**
   * Follows isLogEnabled, so a subclass that returns false there also turns the startup manager's
   * DEBUG logging off.
   */
  val isDebug: Boolean
    get() = isLogEnabled()

  fun exitApp() {
    System.exit(0)
  }

  fun getTopActivity2(): Activity {
    return ActivityUtils.getTopActivity()
  }

  fun getApp(): Application {
    return this
  }

  fun getContext(): Context = applicationContext

  /** Closes every screen, so that nothing runs on past a forced update. */
  fun reset() {
    ActivityUtils.finishAllActivities()
  }

  open fun isLogEnabled(): Boolean {
    return true
  }
  open fun isStartupEnabled(): Boolean {
    return true
  }

  /**
   * Push is disabled and all three preference caches are cleared before any event or screen
   * change, so listeners reacting to the logged-out event see the cleared state.
   */
  fun logout(isShowToast: Boolean) {
    PushWrap.enablePush(false)
    MaxcoCacheSharePreference.clearCache()
    MaxcoRecentSearchPreference.clearCache()
    MaxcoSettingSharePrefernce.clearCache()
    UserManager.logout()
    AccountManager.logout()
    ImSalesManager.instance.reset()
    UpdateAndOpenAccountManager.instance.reset()
    NewAppSocket.Manager.instance.setIncludeDefault(true)
    // Posts false on the default EventBus so that subscribers can drop their user-bound state.
    EventBus.getDefault().post(MaxcoUserStatusChangeEvent(false))
    // The last-login screen is opened before the other activities are finished, so the task always
    // has at least one screen.
    ActivityRouterHelper.openLastLogin(this)
    ActivityFinishUtils.finishOtherActivities("LastLoginActivity")
    // Passing false gives a silent logout, with no toast.
    if (isShowToast) {
      ToastUtils.show(R.string.login_out_time)
    }
  }

  override fun onCreate() {
    super.onCreate()
    // Set first so that every startup task, appContext and getInstance can reach the application
    // while onCreate is still running.
    instance = this
    // Runs at once in every process, outside the startup manager and ahead of all its tasks.
    ARouterStartup().create(this)
    val isMainProcess = ProcessUtils.isMainProcess()

    // start() followed by await() blocks onCreate until the added tasks finish, with a 10000 ms
    // await timeout; logs are at DEBUG only when isDebug is true and this is the main process.
    StartupManager.Builder()
      .setConfig(
          StartupConfig.Builder()
            .setLoggerLevel(
                if (isDebug && isMainProcess)
                  LoggerLevel.DEBUG
                else
                  LoggerLevel.NONE
            )
            .setAwaitTimeout(10000)
            .build()
      )
      .addStartup(InitStartup())
      .addStartup(HwkStartup())
      .addStartup(LanguageStartup())
      .addStartup(LibStartup())
      .addStartup(DynamicStringStartup())
      .apply {
        // Network, images, user data, ObjectBox, Flutter and the other heavier tasks are added
        // only in the main process; other processes get just the five common tasks.
        if (isMainProcess) {
          addStartup(NetWorkStartup())
              .addStartup(GlideStartup())
              .addStartup(UserDataStartup())
              .addStartup(EventBusStartup())
              .addStartup(AdvertiseStartup())
              .addStartup(ProcessStartup())
              .addStartup(ObjectBoxStartup())
              .addStartup(LoggerStartup())
              .addStartup(NetWorkDataStartup())
              .addStartup(FlutterStartup())

        }
      }
      .build(this)
      .start()
      .await()

    // Called only after await returns, so overrides can rely on the main-process startups having
    // run.
    if (isMainProcess) {
      onStartupExtra()
    }
  }

  /**
   * Empty by default.
   */
  protected open fun onStartupExtra() {
  }

  override fun onLowMemory() {
    super.onLowMemory()
    //清理图片缓存
    Glide.get(this)
      .onLowMemory()
  }

  override fun onTerminate() {
    super.onTerminate()
    //清理realm
    MaxcoRealmBusiness.getInstance()
      .onDestroy()
  }

  override fun onTrimMemory(level: Int) {
    super.onTrimMemory(level)
    //清理图片缓存
    Glide.get(this)
      .onTrimMemory(level)
  }

  /** Whether the home (main) screen is alive, i.e. on the task stack. */
  fun isHomeAlive(): Boolean = isMainActivityShown

  companion object {
    @get:JvmName("instanceOf")
    lateinit var instance: FollowMeApp

    /**
     * The application context, for code that holds no Context of its own.
     */
    @JvmStatic
    val appContext: Context
      get() = instance.applicationContext

    /**
     * The application as a FollowMeApp; DynamicStringsApplication.getInstance gives only the base
     * type.
     */
    @JvmStatic
    fun getInstance(): FollowMeApp = instance

    fun getApp(): FollowMeApp = instance

    var boxStore: BoxStore? = null

    /**
     * Built on first use from the stored instance, with its own ViewModelStore, so each class maps
     * to one model that lasts as long as the process.
     */
    private val viewModelProvider: ViewModelProvider by lazy {
      val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(instance)
      ViewModelProvider(ViewModelStore(), factory)
    }

    @JvmStatic
    fun <T : ViewModel> getViewModel(modelClass: Class<T>): T {
      // Repeated calls with the same class return the same object from that store.
      return viewModelProvider.get(modelClass)
    }

    @JvmStatic
    val isOnMainPage: Boolean //判断是位于主页
      /**
       * 当前界面是否是主页
       */
      get() {
        // In the background the answer is always false, whatever activity is on top.
        if (isAppBackground) {
          return false
        }
        val nowactivityName = ActivityUtils.getTopActivity().componentName.className
        // A substring test on the full class name, so "com.a.ui.MainActivity" gives true, while
        // "com.a.PhoneLoginActivity" or "com.a.LastLoginActivity" give false because both contain
        // "LoginActivity".
        return (!nowactivityName.contains("LoginActivity")
            && !nowactivityName.contains("VerifyCodeActivity")
            && !nowactivityName.contains("VerifyWebActivity")
            && !nowactivityName.contains("SetPasswordActivity")
            && !nowactivityName.contains("ApplyAccountActivity")
            && !nowactivityName.contains("SplashActivity")
            && !nowactivityName.contains("LastLoginActivity")
            && !nowactivityName.contains("ChooseRegionActivity"))
      }
    /**
     * True whenever AppUtils reports the app as not in the foreground.
     */
    val isAppBackground: Boolean
      get() = !AppUtils.isAppForeground()
    @JvmStatic
    val isNotSplashPage: Boolean
      get() {
        if (isAppBackground) {
          return false
        }
        val nowactivityName = ActivityUtils.getTopActivity().componentName.className
        // Gives true for any foreground top activity whose class name lacks "SplashActivity".
        return !nowactivityName.contains("SplashActivity")
      }
    //主页Activity是否在任务栈中
    @JvmStatic
    val isMainActivityShown: Boolean
      get() = try {
        // Looks the class up by a fixed name at each call; when the lookup throws
        // ClassNotFoundException, the catch prints the trace and returns false.
        val mainActivityClass = Class.forName("com.selveria.dcfx.ui.MainActivity") as Class<Activity?>
        ActivityUtils.isActivityExistsInStack(mainActivityClass)
      } catch (e: ClassNotFoundException) {
        e.printStackTrace()
        false
      }

    /**
     * 统一返回首页的入口
     */
    @JvmStatic
    fun openHome(context: Context?) {
      // A null context is ignored without error.
      if (context == null) return
      // Logged-in users go to main tab 0; everyone else goes to the splash screen.
      if (UserManager.isLoggedIn) {
        openMainTab(context, 0)
      } else {
        ActivityRouterHelper.openSplash(context)
      }
    }

    /**
     * Passes the index straight to the router, without any range check here.
     */
    fun openMainTab(context: Context?, tabIndex: Int) {
      if (context == null) return
      ActivityRouterHelper.openMainTab(context, tabIndex)
    }
  }
}
