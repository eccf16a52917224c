/*
 * Base screen for MVP and non-MVP activities that fixes a setup order in onCreate. On API 26 an
 * orientation workaround runs before super.onCreate; then come ARouter injection, the content view
 * from getContentViewOrResId, immersive bars, the presenter and optional EventBus registration.
 * onDestroy releases the presenter, EventBus, the prompt window and the keyboard. The base context
 * is wrapped for dynamic strings and language before any of this. The loading dialog and prompt
 * window are made on first use and shown over the recorded root view, and pendingResume lets a
 * subclass ask for one onResumeRefresh call on the next resume.
 */
package com.solvator.basiclib.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.solvator.basiclib.R;
import com.solvator.basiclib.application.FollowMeApp;
import com.solvator.basiclib.expand.utils.ResUtils;
import com.solvator.basiclib.utils.MultiLanguageUtil;
import com.solvator.basiclib.utils.dynamic.DynamicStringsActivity;
import com.solvator.basiclib.utils.dynamic.internal.DynamicStringsUtils;
import com.solvator.basiclib.widget.dialog.MaxcoFMLoadingDialog;
import com.solvator.basiclib.widget.popupwindow.MaxcoPromptPopupWindow;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 为了兼容MVP与非MVP的情况，不都需要直接继承此类，视情况也可直接继承
 */

public abstract class BaseActivity<T extends BasePresenter>
    extends DynamicStringsActivity
    implements BaseView {

  /**
   * 当前Presenter
   */
  protected T presenter;
  /**
   * 当前View的Root
   */
  private View contentView;
  /**
   * 当前界面需要显示的Load的弹窗
   */
  protected MaxcoFMLoadingDialog loadingDialog;
  /**
   * 当前界面需要显示的PromptWindow
   */
  private MaxcoPromptPopupWindow promptWindow;
  /**
   * 为true时，在onResume中调用onResumeRefresh刷新界面
   */
  protected boolean pendingResume;

  /**
   * Wall-clock milliseconds taken at the very start of onCreate, before the content view is built.
   */
  public long startTime = 0;

  /**
   * 返回当前界面是否占用全屏和状态栏、导航栏
   *
   * @return 默认返回true，子类重写此方法改变沉浸模式设置
   */
  public boolean isImmersionEnabled() {
    return true;
  }

  /**
   * 判断当前界面是否处理返回键
   */
  public boolean canHandleBackPress() {
    return true;
  }

  private void exitApp() {

    // Opens the home screen first only when it is not already running, so the home screen is
    // running once this activity finishes.
    if (!FollowMeApp.instance.isHomeAlive()) {

      FollowMeApp.openHome(this);
    }

    finish();
  }

  /**
   * 8.0设备上清除Activity的屏幕方向设置
   *
   * @return 判断是否修改成功
   */
  private boolean clearScreenOrientation() {

    try {
      //反射方式
      Field field =
          Activity.class.getDeclaredField("mActivityInfo");
      field.setAccessible(true);
      ActivityInfo activityInfo = (ActivityInfo) field.get(this);
      // -1 is the unspecified orientation, so the fixed orientation no longer applies. Any
      // reflection failure is caught and yields false.
      activityInfo.screenOrientation = -1;
      field.setAccessible(false);

      return true;
    } catch (Exception e) {
      e.printStackTrace();
    }

    return false;
  }

  /**
   * 获取MaxcoPromptWindow，不存在时创建
   */
  private MaxcoPromptPopupWindow getPromptWindow() {
    if (promptWindow == null) {
      promptWindow = new MaxcoPromptPopupWindow(this);
    }

    return promptWindow;
  }

  /**
   * 判断activity主题是否为透明的（windowIsTranslucent，windowIsFloating属性为true时，为透明的）
   */
  private boolean isWindowTranslucent() {
    boolean result = false;
    try {

      //获取该ativity在清单文件中声明的style（一般在theme属性中）属性数组
      TypedArray obtainStyledAttributes = obtainStyledAttributes(
          (int[]) Class.forName("com.android.internal.R$styleable")
              .getField("Window").get(null));
      // The hidden static method reads the translucent and floating window attributes. If the
      // lookup or the call fails, the result stays false and the activity is treated as opaque.
      Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
      method.setAccessible(true);
      //isTranslucentOrFloating(TypedArray styledAttributes)是ActivityInfo的一个隐藏方法，
      //作用用该方法判断是否是透明的。
      result = (boolean) method.invoke(null, obtainStyledAttributes);
      method.setAccessible(false);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }

  /**
   * 返回当前界面的Presenter实例
   *
   * @return BasePresenter
   */
  public T getPresenter() {
    // Created on first call, so getPresenter also works before onCreate. After onDestroy clears
    // the field, a further call creates a new presenter.
    if (presenter == null) {
      presenter = createPresenter();
    }
    return presenter;
  }

  @Nullable @Override
  public BaseActivity getActivityInstance() {
    return this;
  }

  /**
   * 关闭当前显示的Load弹窗
   */
  public void dismissLoading() {
    if (loadingDialog == null) {
      return;
    }
    loadingDialog.dismiss();
  }

  /**
   * 关闭当前显示的Prompt
   */
  public void closePromptWindow() {
    // The window is asked to close with no delay. Nothing happens when it was never created or is
    // already hidden.
    if (promptWindow != null && promptWindow.isShowing()) {
      promptWindow.closeLater(0);
    }
  }

  /**
   * 关闭当前显示的Prompt
   */
  @Override
  public void dismissPromptWindow(int delayMillis) {
    if (promptWindow != null && promptWindow.isShowing()) {
      promptWindow.closeLater(delayMillis);
    }
  }

  @Override
  public void finish() {

    super.finish();

    // Runs after super.finish, so the soft keyboard is hidden on every path that finishes this
    // activity.
    KeyboardUtils.hideSoftInput(this);
  }

  /**
   * 对沉浸模式进行设置
   */
  protected void initImmersionBar() {
    if (this.isImmersionEnabled()) {
      //设置共同沉浸式样式
      ImmersionBar.with(this).statusBarDarkFont(false).statusBarColor(R.color.color_1c1c1e)
          .navigationBarColor(R.color.color_1c1c1e).fitsSystemWindows(true).autoDarkModeEnable(true)
          .init();
    }
  }

  /**
   * 创建当前界面的Presenter的实例
   *
   * @return 创建得到当前界面的Presenter的实例
   */
  public abstract T createPresenter();

  /**
   * 返回当前Activity的 getContentViewOrResId，其放回值类型可为View、DataBinding以及resId
   *
   * @return 当前View InflateView
   */
  protected abstract Object getContentViewOrResId();

  /**
   * 是否需要使用evenBus功能
   *
   * @return 是否需要使用
   */
  protected abstract boolean useEventBus();

  /**
   * 显示加载中...的Load弹窗
   */
  public void showLoading() {
    if (loadingDialog == null) {
      loadingDialog = new MaxcoFMLoadingDialog(this);
    }
    loadingDialog.show();
  }

  @Override
  public void applyOverrideConfiguration(Configuration overrideConfiguration) {

    if (overrideConfiguration != null) {
      int uiMode = overrideConfiguration.uiMode;
      // Copies the base resources' whole configuration into the override, then restores only the
      // requested uiMode. A night-mode override, for example, keeps night mode while locale and
      // font scale come from the base context.
      overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
      overrideConfiguration.uiMode = uiMode;
    }
    super.applyOverrideConfiguration(overrideConfiguration);
  }

  @Override protected void attachBaseContext(Context newBase) {
    // Dynamic string wrapping is applied first and the multi-language wrapper on top of it.
    // Without a pending update, only the language wrapper is applied.
    if (DynamicStringsUtils.isNeedUpdate(newBase)) {
      Context context = dynamicStrings(newBase).wrap(newBase);
      super.attachBaseContext(
          MultiLanguageUtil.INSTANCE.attachBaseContext(context)
      );
    } else {
      super.attachBaseContext(MultiLanguageUtil
          .INSTANCE
          .attachBaseContext(newBase));
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Forwards each result to every fragment held by this activity's support fragment manager.
    List<Fragment> fragments = getSupportFragmentManager().getFragments();
    for (Fragment fragment : fragments) {
      fragment.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onBackPressed() {
    // When a subclass returns false from canHandleBackPress, the back key does nothing here.
    if (this.canHandleBackPress()) {
      super.onBackPressed();
    }
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {

    startTime = System.currentTimeMillis();

    // The translucent check runs before super.onCreate, so the stored orientation is cleared
    // before the platform's creation steps run.
    if (Build.VERSION.SDK_INT == 26) {
      //8.0设备上，透明主题时清除屏幕方向设置
      if (isWindowTranslucent()) {
        clearScreenOrientation();
      }
    }

    super.onCreate(savedInstanceState);

    // Injection runs after super.onCreate and before getContentViewOrResId, so injected fields are
    // already set when the subclass builds its view.
    ARouter.getInstance().inject(this);

    Object contentViewOrResId = this.getContentViewOrResId();
    if (contentViewOrResId instanceof Integer) {
      contentView = LayoutInflater.from(this).inflate((int) contentViewOrResId, null);
      this.setContentView(contentView);
    } else if (contentViewOrResId instanceof View) {
      contentView = (View) contentViewOrResId;
      this.setContentView((View) contentViewOrResId);
    } else {
      // Any return value other than a layout id, a View or a ViewDataBinding, including null, ends
      // creation with this exception.
      if (!(contentViewOrResId instanceof ViewDataBinding)) {
        throw new IllegalArgumentException(
            "getContentViewOrResId method must return View class ,ViewDataBinding or LayoutID!!!");
      }

      // For a binding only its root is recorded, as the prompt anchor; setContentView is not
      // called in this branch.
      contentView = ((ViewDataBinding) contentViewOrResId).getRoot();
    }

    this.initImmersionBar();
    // Created after the view and bars are set up, so the presenter exists by the time onCreate
    // returns.
    presenter = getPresenter();

    if (this.useEventBus()) {
      EventBus.getDefault().register(this);
    }
  }

  @Override protected void onDestroy() {
    // presenter.onDestroy runs before the field is cleared. useEventBus must return the same value
    // as in onCreate so that unregister matches register.
    if (presenter != null) {
      presenter.onDestroy();
      presenter = null;
    }

    if (this.useEventBus()) {
      EventBus.getDefault().unregister(this);
    }

    if (promptWindow != null) {
      promptWindow.dismiss();
    }

    KeyboardUtils.fixSoftInputLeaks(this);

    super.onDestroy();
  }

  @Override protected void onPause() {
    super.onPause();

  }

  @Override protected void onResume() {
    super.onResume();

    // The flag is cleared before onResumeRefresh runs, so each time it is set, at most one later
    // resume triggers a refresh.
    if (pendingResume) {
      pendingResume = false;
      onResumeRefresh();
    }
  }

  @Override protected void onStop() {
    super.onStop();

  }

  @Override
  public void setRequestedOrientation(int requestedOrientation) {
    // Same API 26 translucent check as in onCreate: the requested orientation is dropped instead
    // of passed on.
    if (Build.VERSION.SDK_INT == 26) {
      //8.0设备上，透明主题时忽略屏幕方向设置
      if (isWindowTranslucent()) {
        return;
      }
    }
    super.setRequestedOrientation(requestedOrientation);
  }

  /**
   * 在界面显示Prompt消息提示
   *
   * @param prompt prompt提示内容
   * @param isSuccess Prompt是否显示为 "成功的"背景
   */
  @Override
  public void showPromptWindowWithText(String prompt, boolean isSuccess) {
    // Creates the window if needed. Nothing is shown while contentView is still null, as before
    // onCreate has built the view.
    getPromptWindow();

    if (promptWindow == null || contentView == null) {
      return;
    }
    promptWindow.setPromptText(prompt, isSuccess);
    // Shown centred over the root view with no offset.
    promptWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
  }

  /**
   * 在界面显示Prompt消息提示
   *
   * @param prompt prompt提示内容
   * @param isSuccess Prompt是否显示为 "成功的"背景
   * @param delayMills 延迟关闭时长
   */
  @Override
  public void showPromptWindowWithText(String prompt, boolean isSuccess, int delayMills) {
    showPromptWindowWithText(prompt, isSuccess);
    // The delayed close takes effect only if the window is showing at this point, which requires
    // the show above to have gone through.
    dismissPromptWindow(delayMills);
  }

  /**
   * 在界面显示Prompt消息提示
   *
   * @param resId prompt提示内容的资源ID
   * @param isSuccess Prompt是否显示为 "成功的"背景
   */
  @Override
  public void showPromptWindowWithText(@StringRes int resId, boolean isSuccess) {
    // The string is resolved through ResUtils and then takes the same path as the text overload.
    showPromptWindowWithText(ResUtils.getString(resId), isSuccess);
  }

  /**
   * 在界面显示Prompt消息提示
   *
   * @param resId prompt提示内容的资源ID
   * @param isSuccess Prompt是否显示为 "成功的"背景
   * @param delayMills 延迟关闭时长
   */
  @Override
  public void showPromptWindowWithText(int resId, boolean isSuccess, int delayMills) {

    showPromptWindowWithText(resId, isSuccess);
    dismissPromptWindow(delayMills);
  }

  /**
   * 界面恢复时需要刷新ui的地方
   */
  protected void onResumeRefresh() {
  }
}
