/*
 * Asks the server for the newest and lowest supported app versions and compares them with the
 * installed version to decide whether an update dialog is needed. When the app is behind, it flags
 * the shared main view model and shows the dialog if the update is forced or no dialog has
 * appeared yet on the current calendar day. Each path that does not show the dialog, including
 * request failure, ends by calling refreshAccounts, so that work waits until the update check is
 * settled.
 */
package com.solvator.basiclib.manager

import android.annotation.SuppressLint
import android.app.Activity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.solvator.basiclib.R
import com.solvator.basiclib.application.FollowMeApp
import com.solvator.basiclib.base.BaseActivity
import com.solvator.basiclib.expand.kotlin.subscribeIoObserveMainNullable
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.net.model.newmodel.viewmodel.MaxcoMainViewModel
import com.solvator.basiclib.update.UpdateManager
import com.solvator.basiclib.utils.ToastUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.functions.Consumer
import org.joda.time.DateTime
import org.joda.time.Days

class GetNoticeDialogManager{

    /**
     * Created on the first dialog with that call's activity, then reused by later calls on this
     * instance, even when they pass another activity.
     */
    private var updateManager: UpdateManager? = null

    companion object {

        /**
         * 比较版本
         */
        fun compareVersions(latestVersion: String,lowestVersion: String): Array<Boolean> {
            // Versions are compared segment by segment as integers, empty segments skipped and
            // missing ones taken as zero, so "" counts as 0. Example: app "1.2" is older than
            // latest "1.10".
            val versionName = AppUtils.getAppVersionName()
            // toInt throws NumberFormatException on a segment with a non-digit character or a
            // value above Int.MAX_VALUE.
            val needUpdate: Boolean = compareSegments(versionName, latestVersion) < 0
            // Forced when the installed version is below the lowest one; for example, app "1.2"
            // with lowest "1.3" gives true.
            val versionForce: Boolean = compareSegments(versionName, lowestVersion) < 0

            // Callers read this by position: index 0 means an update exists, index 1 means it is
            // forced.
            return arrayOf(needUpdate,versionForce)
        }

        private fun compareSegments(a: String, b: String): Int {
            // Dropping empty pieces lets "1..2" or a trailing dot read as [1, 2].
            val x = a.split(".").filter { it.isNotEmpty() }
            val y = b.split(".").filter { it.isNotEmpty() }
            for (i in 0 until maxOf(x.size, y.size)) {
                // The first unequal segment decides; "1.2.0" against "1.2" compares 0 with a
                // missing 0 at index 2, so the result is 0 (equal).
                val d = (x.getOrNull(i)?.toInt() ?: 0).compareTo(y.getOrNull(i)?.toInt() ?: 0)
                if (d != 0) return d
            }
            return 0
        }

    }

    /**
     * 请求更新
     */
    @SuppressLint("CheckResult")
    fun checkForUpdate(activity: Activity, isShowToast: Boolean) {
        // The cast throws unless the activity is a BaseActivity, and the binding drops the
        // callbacks once it is destroyed; if the chain yields null, nothing subscribes.
        HttpManager.socialApi
            .checkUpdate("kvbprime-cn", 1)
            .compose((activity as BaseActivity<*>).bindUntilEvent(ActivityEvent.DESTROY))
            ?.subscribeIoObserveMainNullable()
            ?.subscribe(
                Consumer { response ->
                    // success
                    if (response.data != null && response.isSuccess) {
                        // A null field here throws inside onNext, which RxJava routes to the
                        // failure consumer below.
                        val latestVersion = response.data?.latestVersion!!
                        val lowestVersion = response.data?.lowestVersion!!
                        val compareVersions = compareVersions(latestVersion, lowestVersion)
                        val needUpdate = compareVersions[0]
                        val versionForce = compareVersions[1]
                        // 判断是否需要更新
                        if (needUpdate) {
                            // The flags go to an app-wide view model via postValue, so they can be
                            // set from any thread.
                            val baseMainViewModel = FollowMeApp.getViewModel(MaxcoMainViewModel::class.java)
                            baseMainViewModel.latestVersion = response.data?.latestVersion!!
                            baseMainViewModel.hasNewMessage.postValue(true)
                            baseMainViewModel.hasNewNotice.postValue(true)

                            //非强制更新时，同一天内只弹一次
                            val lastShow = SPUtils.getInstance().getLong("last_app_update_time")
                            val curTime = DateTime(System.currentTimeMillis())
                            // Counts calendar days, not 24-hour spans: shown at 23:59 and checked
                            // at 00:01 gives 1.
                            val differTime = Days.daysBetween(DateTime(lastShow).toLocalDate(),curTime.toLocalDate())
                            // A forced update ignores the once-per-day limit.
                            if (versionForce || differTime.days>=1) {

                                if (updateManager == null) {
                                    updateManager = UpdateManager(activity)
                                }
                                updateManager!!.showDialog(
                                    ResUtils.getString2(R.string.update_new_version_title),
                                    response.data?.releaseNotes,
                                    response.data?.latestVersion,
                                    response.data?.latestPackageUrl,
                                    UpdateManager.DOWNLOAD_DIR,
                                    "maxco${response.data?.latestVersion}.apk"
                                )
                                updateManager!!.setForceUpdate(versionForce)
                                // The time is stored for forced dialogs too, which resets the
                                // daily limit for optional ones.
                                SPUtils.getInstance().put("last_app_update_time",System.currentTimeMillis())
                            }
                            else{
                                UpdateAndOpenAccountManager.instance.refreshAccounts()
                            }
                        } else {
                            // The "latest version" toast only appears when the caller asks for it.
                            if (isShowToast) {
                                ToastUtils.show(R.string.is_new_version)
                            }
                            UpdateAndOpenAccountManager.instance.refreshAccounts()
                        }
                    } else {
                        UpdateAndOpenAccountManager.instance.refreshAccounts()
                    }
                },
                Consumer {
                    // failure
                    it.printStackTrace()
                    UpdateAndOpenAccountManager.instance.refreshAccounts()
                }
            )
    }
}
