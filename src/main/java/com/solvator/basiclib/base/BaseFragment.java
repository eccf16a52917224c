/*
 * Base fragment that wires a presenter, EventBus, a one-time lazy data fetch and a prompt popup
 * and loading dialog into the fragment lifecycle. A FragmentUserVisibleController is created in
 * onCreate and reports visibility changes back through onVisibleToUserChanged, which triggers
 * lazyLoad and the visible/invisible hooks. lazyLoad only fetches once onViewCreated has set
 * viewCreated, so data loading waits for both a created view and user visibility. Subclasses
 * supply the presenter, the fetch and whether EventBus is used.
 */
package com.solvator.basiclib.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solvator.basiclib.expand.utils.ResUtils;
import com.solvator.basiclib.widget.dialog.MaxcoFMLoadingDialog;
import com.solvator.basiclib.widget.popupwindow.MaxcoPromptPopupWindow;
import com.trello.rxlifecycle2.components.support.RxFragment;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<T extends BasePresenter> extends RxFragment implements BaseView, FragmentUserVisibleController.UserVisibleCallback {

    /**
     * Set in onAttach and cleared in onDetach, so it is null outside that window.
     */
    protected BaseActivity activity;
    protected View rootView;
    private CharSequence titleText;

    protected MaxcoFMLoadingDialog loadingDialog;
    protected MaxcoPromptPopupWindow promptWindow;
    protected boolean viewCreated;
    protected boolean viewInitialized;
    /**
     * One-shot flag read by onResume: when true it is cleared and onResumeRefresh runs once.
     */
    protected boolean needRefresh;
    private FragmentUserVisibleController mUserVisibleController;
    /**
     * Computed once per instance at construction from the runtime subclass.
     */
    public final String className = this.getClass().getSimpleName();
    public T presenter;
    /**
     * Never cleared in this class, so fetchData runs at most once per instance even if the view is
     * destroyed and recreated.
     */
    protected boolean loaded;

    @Override
    public BaseActivity getActivityInstance() {
        return activity;
    }



    /**
     * 返回 true 时，视图创建后不标记为已创建，也不注册EventBus
     */
    protected boolean isVisibleOnCreate() {
        return false;
    }

    /**
     * 是否使用EventBus
     *
     * @return true 表示使用，否则不使用
     */
    protected abstract boolean isEventBusEnabled();

    public abstract T createPresenter();

    public abstract void fetchData();

    public T getPresenter() {
        // Created lazily; since onDestroy nulls the field, a call after destruction builds a new
        // presenter.
        if (presenter == null) {
            presenter = createPresenter();
        }
        return presenter;
    }

    @Override
    public boolean isVisibleToUser() {
        // Dereferences the controller without a null check, so it must not be called before
        // onCreate.
        return mUserVisibleController.isVisibleToUser();
    }

    public void onUserInvisible() {

    }

    /**
     * Runs each time the fragment becomes visible to the user, right after lazyLoad.
     */
    public void onUserVisible() {

    }

    @Override
    public boolean isWaitingShowToUser() {
        return mUserVisibleController.isWaitingShowToUser();
    }

    @CallSuper
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mUserVisibleController.activityCreated();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host activity does not extend BaseActivity.
        this.activity = (BaseActivity) activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The controller must exist before the visibility callbacks in the later lifecycle methods
        // use it.
        mUserVisibleController = new FragmentUserVisibleController(this, this);

        ARouter.getInstance().inject(this);

    }

    /**
     * 返回 true 时，视图创建后不标记为已创建，也不注册EventBus
     */
    protected boolean isPreloadEnabled(){
        return false;
    }
    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        // Mirrors the registration in onViewCreated; the same enable flag decides both.
        if (isEventBusEnabled()){
            EventBus.getDefault().unregister(this);
        }
        // A zero delay asks the prompt window to close without waiting.
        dismissPromptWindow(0);
        super.onDestroy();
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        // Blocks lazyLoad until a new view is created; viewInitialized is left set.
        viewCreated =false;
    }

    public CharSequence getTitleText() {
        return titleText;
    }

    public FragmentUserVisibleController getUserVisibleController() {
        return mUserVisibleController;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.activity = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mUserVisibleController !=null){
            mUserVisibleController.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null checks here and below guard calls that can arrive before onCreate has built the
        // controller.
        if (mUserVisibleController !=null){
            mUserVisibleController.resume();
        }
        if (needRefresh){
            needRefresh = false;
            onResumeRefresh();
        }
    }

    public void onResumeRefresh(){

    }


    @CallSuper
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (view != null){
            viewInitialized =true;
            // If either hook returns true, viewCreated stays false here, so lazyLoad will not
            // fetch unless a subclass sets it.
            if (!isVisibleOnCreate() && !isPreloadEnabled()){
                viewCreated =true;
                // The isRegistered check prevents a second registration when the view is
                // recreated, which EventBus would reject with an exception.
                if (isEventBusEnabled() && !EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().register(this);
                }
            }
            rootView = view;
        }
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        if (isVisibleToUser){
            lazyLoad();
            onUserVisible();
        }else {
            onUserInvisible();
        }
    }

    @CallSuper
    public void lazyLoad(){
        // Example: visible before the view exists does nothing; once viewCreated is true, the next
        // visibility change fetches and sets loaded.
        if (!loaded && viewCreated){
            loaded = true;
            fetchData();
        }
    }

    @CallSuper
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (mUserVisibleController !=null){
            // Hints can be set before onCreate, when the controller is still null; the hint is
            // then only stored by the framework.
            mUserVisibleController.setUserVisibleHint(isVisibleToUser);

        }
    }

    @Override
    public void setWaitingShowToUser(boolean waitingShowToUser) {
        if (mUserVisibleController !=null){
            mUserVisibleController.setWaitingShowToUser(waitingShowToUser);

        }
    }

    @Override
    public void callSuperSetUserVisibleHint(boolean isVisibleToUser) {
        // Lets the controller update the framework hint directly without looping back through the
        // overridden setter.
        super.setUserVisibleHint(isVisibleToUser);
    }
    public void setTitleText(CharSequence titleText) {
        this.titleText = titleText;
    }

    private MaxcoPromptPopupWindow ensurePromptWindow(){
        if (promptWindow == null){
            // A popup needs an attached view with a window token; without one this returns null
            // and no prompt is shown.
            if (rootView != null && rootView.getWindowToken() != null) {
                promptWindow = new MaxcoPromptPopupWindow(activity);
            }
        }
        return promptWindow;
    }

    public void dismissLoadingDialog() {
        if (loadingDialog ==null){
            return;
        }
        if ( loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void dismissPromptWindow(int delay) {
        // isAdded avoids scheduling a close on a fragment no longer attached to its activity.
        if (promptWindow !=null && promptWindow.isShowing() && isAdded()){
            promptWindow.closeLater(delay);
        }
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            // Built with the current activity, so the first show must happen while attached.
            loadingDialog = new MaxcoFMLoadingDialog(activity);
        }
        loadingDialog.show();
    }

    @Override
    public void showPromptWindowWithText(String promptText, boolean success) {
        ensurePromptWindow();
        if (promptWindow != null && rootView != null) {
            promptWindow.setPromptText(promptText, success);
            promptWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        }
    }
    @Override
    public void showPromptWindowWithText(String promptText, boolean success, int delay) {
        showPromptWindowWithText(promptText, success);
        // Shows immediately, then schedules the close after the given delay.
        dismissPromptWindow(delay);
    }

    @Override
    public void showPromptWindowWithText(@StringRes int promptRes, boolean success) {
        // Resolves the string resource, then reuses the text overload.
        showPromptWindowWithText(ResUtils.getString2(promptRes), success);
    }

    @Override
    public void showPromptWindowWithText(int promptRes, boolean success, int delay) {
        showPromptWindowWithText(promptRes, success);
        dismissPromptWindow(delay);
    }


}
