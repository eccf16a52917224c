/*
 * Presenter of the main web screen. On start it checks for a notice dialog and fires the account,
 * wallet, sales-message and account-list requests on an IO thread, passing their results into
 * UserManager, ImSalesManager and AccountManager. switchAccount2 sends the switch request for a
 * chosen account and restores the caller's progress bar and checkbox when the request ends. On
 * success it updates the current account, resubscribes the socket and posts a user status event. A
 * JavaScript bridge method passes the page's load-finished signal to the view on the main thread.
 * Subscriptions go into compositeDisposable.
 */
package com.selveria.dcfx.ui

import android.webkit.JavascriptInterface
import android.widget.CheckBox
import android.widget.ProgressBar

import com.selveria.dcfx.R
import com.solvator.basiclib.event.MaxcoUserStatusChangeEvent
import com.solvator.basiclib.expand.kotlin.addTo
import com.solvator.basiclib.expand.kotlin.observeOnIo
import com.solvator.basiclib.expand.kotlin.observeOnMainThread
import com.solvator.basiclib.expand.kotlin.subscribeIoObserveMainNullable
import com.solvator.basiclib.expand.kotlin.subscribeOnIoNullable
import com.solvator.basiclib.expand.qmui.createTipDialog
import com.solvator.basiclib.expand.qmui.showTime
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.im.ImSalesManager
import com.solvator.basiclib.manager.AccountManager
import com.solvator.basiclib.manager.GetNoticeDialogManager
import com.solvator.basiclib.manager.HttpManager
import com.solvator.basiclib.manager.UserManager
import com.solvator.basiclib.manager.UserMarginStateManager
import com.solvator.basiclib.manager.socketio.NewAppSocket
import com.solvator.basiclib.mvp.base.WebPresenter
import com.solvator.basiclib.net.api.impl.UserNetService
import com.solvator.basiclib.net.model.kvb.request.KSwitchAccountRequest
import com.solvator.basiclib.net.model.kvb.response.KAccountBean
import com.solvator.basiclib.utils.dynamic.DynamicManagerHelper
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.io.File

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class MainPresenter @Inject constructor(mNetService: UserNetService) : WebPresenter<MainPresenter.View>(Gson()) {

    private val netService = mNetService
    /**
     * Built on the first showNoticeDialog call and kept for later calls.
     */
    private var noticeDialogManager: GetNoticeDialogManager? = null
    /**
     * Holds only the most recent switch request, so a new switch can cancel one that is still
     * running.
     */
    private var pendingDisposable: Disposable? = null

    /**
     * 检查并显示公告
     */
    fun showNoticeDialog() {
        if (noticeDialogManager == null) {
            noticeDialogManager = GetNoticeDialogManager()
        }
        // Without an attached view and activity, no notice check runs.
        view?.activityInstance?.let {
            noticeDialogManager?.checkForUpdate(it, false)
        }
    }

    /**
     * 检查并下载动态语言包
     */
    fun getDynamicStringXml() {
        // All three listener callbacks are empty, so progress, success and failure have no effect
        // on this presenter.
        DynamicManagerHelper.getDynamicStringXml(view?.activityInstance, object : DynamicManagerHelper.OnDownloadListener {
            override fun onProgress(percent: Int) {
            }

            override fun onSuccess(file: File) {
            }

            override fun onFail() {
            }
        });
    }

    /**
     * 刷新账户数据
     */
    fun refreshAccountData() {
        HttpManager
            .socialApi
            .accountInfo
            .subscribeOnIoNullable()
            ?.map {
                if (it.isSuccess() && it.data != null) {
                    UserManager.login(it.data!!);
                }
            }
            ?.subscribe({
            }, {
                it.printStackTrace()
            })
            ?.addTo(compositeDisposable)

        HttpManager
            .socialApi
            .queryWalletInfo()
            .subscribeIoObserveMainNullable()
            ?.subscribe({
                if (it.isSuccess() && it.data != null) {
                    UserManager.postBalance(it.data!!.balance);
                }
            }, {
                it.printStackTrace()
            })?.addTo(compositeDisposable)
        // The sales contact's last message goes to ImSalesManager, which shows it in the sales popup.
        HttpManager
            .socialApi
            .getSalesLastMessage(UserManager.getMemberId())
            .subscribeIoObserveMainNullable()
            ?.subscribe({
                if (it.isSuccess() && it.data != null) {
                    ImSalesManager.updateSalesMessage(it.data!!)
                }
            }, {
                it.printStackTrace()
            })?.addTo(compositeDisposable)
        // The account list refresh is started together with the requests above. It does not
        // wait for them.
        AccountManager.refreshAccountList()
    }

    fun switchAccount2(accountListModel: KAccountBean, pbRefreshing: ProgressBar?, checkBox: CheckBox?, listener: (Boolean) -> Unit) {
        // Disposing the previous request stops its callbacks, but its doFinally still restores
        // that request's progress bar and checkbox.
        pendingDisposable?.dispose()
        val request = KSwitchAccountRequest()
        request.mtAccount = accountListModel.mTAccount;
        pendingDisposable = HttpManager
                .socialApi
                .switchAccount(request)
                .subscribeIoObserveMainNullable()
                ?.doFinally {
                    pbRefreshing?.visibility = android.view.View.GONE;
                    checkBox?.visibility = android.view.View.VISIBLE;
                }
                ?.subscribe({
                    if (it.isSuccess()) {
                        // The listener hears about success before the account comparison, so the
                        // popup closes even when sortNumber already equals currentAccountId and no
                        // local switch happens.
                        listener(true);
                        view?.activityInstance?.let { activity ->
                            activity.createTipDialog(ResUtils.getString(R.string.trade_change_account_success), QMUITipDialog.Builder.ICON_TYPE_SUCCESS).showTime();
                        }
                        if (accountListModel.sortNumber != UserManager.currentAccountId) {
                            UserManager.switchAccount(accountListModel);
                            UserMarginStateManager.noOp();
                            // The socket's quote and signal subscriptions move to the chosen account, and the
                            // reconnect refreshes its margin state (positions, getAccountInfo).
                            NewAppSocket.Manager.instance.refreshSubscriptions()
                            EventBus.getDefault().post(MaxcoUserStatusChangeEvent(true))
                        }
                    } else {
                        // Throwing inside onNext sends RxJava to the error consumer below. A
                        // non-success code therefore gets the same failure tip, listener(false)
                        // and unchecked box as a network error, with the code as the exception
                        // message.
                        throw RuntimeException(it.code.toString());
                    }
                }, {
                    it.printStackTrace()
                    listener(false);
                    view?.activityInstance?.let { activity ->
                        activity.createTipDialog(ResUtils.getString(R.string.trade_change_account_failed), QMUITipDialog.Builder.ICON_TYPE_FAIL).showTime();
                    }
                    // Unchecks the box the user just ticked, so the list does not show the failed
                    // account as chosen.
                    checkBox?.isChecked = false;
                })?.addTo(compositeDisposable)
    }

    @Synchronized
    override fun start() {
        // The just("") item only moves work onto the IO scheduler. Both calls inside map run
        // there, and map's Unit result is ignored.
        Observable.just("")
            .observeOnIo()
            .map {
                showNoticeDialog()
                refreshAccountData()
            }
            .subscribe({
            }, {
                it.printStackTrace()
            }).addTo(compositeDisposable)
    }

    /**
     * JS调用webLoadFinish
     */
    @JavascriptInterface
    fun webLoadFinish(json: String) {
        // JavascriptInterface methods are called on a WebView background thread, so the view
        // callback is moved to the main thread.
        createWebInfoObserver(json)
            .observeOnMainThread()
            .subscribe({
                view?.webLoadFinish()
            }, {
                it.printStackTrace()
            })
        .addTo(compositeDisposable)
    }

    override fun onDestroy() {

    }

    /**
     * Contract the hosting screen implements. This presenter calls only webLoadFinish on it and
     * reads activityInstance.
     */
    interface View : WebPresenter.View {
        fun dismissFMLoadingView()
        fun showFMLoadingView(loadingText: String)
        fun updateUserInfo()
        fun webLoadFinish()
    }
}
