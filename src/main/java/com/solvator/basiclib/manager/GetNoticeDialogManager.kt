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

    private var updateManager: UpdateManager? = null

    companion object {

        /**
         * 比较版本
         */
        fun compareVersions(latestVersion: String,lowestVersion: String): Array<Boolean> {
            // Dots are stripped and each string is right-padded with zeros to the longest length,
            // so the strings are compared as integers of equal digit count. Example: app "1.2" and
            // latest "1.10" become "120" and "110", so no update is reported.
            val versionName = AppUtils.getAppVersionName()
            val version1 = StringBuilder(versionName.replace(".", ""))
            val version2 = StringBuilder(latestVersion.replace(".", ""))
            val version3 = StringBuilder(lowestVersion.replace(".", ""))
            val maxLength = maxOf(version1.length, version2.length,version3.length)
            while (version1.length < maxLength) {
                version1.append("0")
            }
            while (version2.length < maxLength) {
                version2.append("0")
            }
            while (version3.length < maxLength) {
                version3.append("0")
            }
            // Integer.parseInt throws NumberFormatException on a non-digit character or on a value
            // above Int.MAX_VALUE once padded.
            val needUpdate: Boolean = (Integer.parseInt(version1.toString()) < Integer.parseInt(version2.toString()))
            val versionForce: Boolean = (Integer.parseInt(version1.toString()) < Integer.parseInt(version3.toString()))

            // Index 0 is true when the app is older than latestVersion; index 1 is true when it is
            // older than lowestVersion, meaning a forced update.
            return arrayOf(needUpdate,versionForce)
        }

    }

    /**
     * 请求更新
     */
    @SuppressLint("CheckResult")
    fun checkForUpdate(activity: Activity, isShowToast: Boolean) {
        HttpManager.socialApi
            .checkUpdate("kvbprime-cn", 1)
            .compose((activity as BaseActivity<*>).bindUntilEvent(ActivityEvent.DESTROY))
            ?.subscribeIoObserveMainNullable()
            ?.subscribe(
                Consumer { response ->
                    // success
                    if (response.data != null && response.isSuccess) {
                        val latestVersion = response.data?.latestVersion!!
                        val lowestVersion = response.data?.lowestVersion!!
                        val compareVersions = compareVersions(latestVersion, lowestVersion)
                        val needUpdate = compareVersions[0]
                        val versionForce = compareVersions[1]
                        // 判断是否需要更新
                        if (needUpdate) {
                            val baseMainViewModel = FollowMeApp.getViewModel(MaxcoMainViewModel::class.java)
                            baseMainViewModel.latestVersion = response.data?.latestVersion!!
                            baseMainViewModel.hasNewMessage.postValue(true)
                            baseMainViewModel.hasNewNotice.postValue(true)

                            //非强制更新时，同一天内只弹一次
                            val lastShow = SPUtils.getInstance().getLong("last_app_update_time")
                            val curTime = DateTime(System.currentTimeMillis())
                            val differTime = Days.daysBetween(DateTime(lastShow).toLocalDate(),curTime.toLocalDate())
                            // Forced updates skip the once-per-day limit. Days are compared by
                            // calendar date, so a dialog late one evening allows another just
                            // after midnight.
                            if (versionForce || differTime.days>=1) {

                                // One UpdateManager is kept per manager instance and reused on
                                // later checks.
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
                                // The time is stored only when the dialog is shown, so a skipped
                                // day does not restart the count.
                                SPUtils.getInstance().put("last_app_update_time",System.currentTimeMillis())
                            }
                            else{
                                // Every path that shows no update dialog, including failure, goes
                                // on to refreshAccounts.
                                UpdateAndOpenAccountManager.instance.refreshAccounts()
                            }
                        } else {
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
