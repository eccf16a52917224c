/*
 * Decides when to ask the user to rate the app, using three values stored in
 * MaxcoFirstFlagSharePreference: the first recorded day, the launch count and how many times the
 * prompt has been shown. recordStart is meant to run on each launch; it fixes the first day once
 * and increments the count. checkAndShow compares the elapsed days and the count against two
 * thresholds and bumps the shown counter each time it shows the prompt. The dialog is queued
 * through SequenceExecutorManager rather than shown directly. A lazily created shared instance is
 * available through instance.
 */
package com.selveria.dcfx.ui.manager

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.Utils
import com.solvator.basiclib.data.sharepreference.MaxcoFirstFlagSharePreference
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.manager.GotoMarketManager
import com.solvator.basiclib.manager.SequenceExecutorManager
import com.solvator.basiclib.widget.popupwindow.SimpleTwoButtonPopupView
import com.solvator.basiclib.widget.popupwindow.xpop.XPopup
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

class FeedBackDialogManager {
    /**
     * 如果出现下面情况，弹出反馈对话框，请好评
     * 距首次记录>=7天，程序启动>=10次  ——> 弹出第一次
     * 弹出过一次之后，距首次记录>=14天，程序启动>=20次，弹出第二次
     */
    fun checkAndShow(context: AppCompatActivity) {

        // Only counts 0 and 1 can reach a showing below; at 2 neither branch matches.
        val dialogCount = MaxcoFirstFlagSharePreference.getInt(Utils.getApp(), DIALOG_SHOW_COUNT_KEY, 0)
        if (dialogCount > 2) {
            return
        }
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd")
        val df = simpleDateFormat.format(Date())
        // Today as an eight-digit yyyyMMdd integer, the same form recordStart stores.
        val dateInt = Integer.parseInt(df)
        // Defaulting to today means no day stored yet gives 0 elapsed days, so no prompt.
        val day = MaxcoFirstFlagSharePreference.getInt(Utils.getApp(), DAY_KEY, dateInt)
        val startCount = MaxcoFirstFlagSharePreference.getInt(Utils.getApp(), START_COUNT_KEY, 0)
        val elapsedDays = daysBetween(simpleDateFormat, day, dateInt)
        if (elapsedDays >= 7) {
            if (startCount >= 10) {
                // Returning after writing 1 keeps the second-prompt check from firing in the same
                // call. For example, with 15 days and 25 starts, one call shows the first prompt
                // and the next call shows the second.
                if (dialogCount == 0) {
                    showSuggestionDialog(context)
                    MaxcoFirstFlagSharePreference.putInt(Utils.getApp(), DIALOG_SHOW_COUNT_KEY, dialogCount + 1)
                    return
                }
            }
        }
        if (elapsedDays < 14) {
            return
        }
        if (startCount >= 20) {
            if (dialogCount == 1) {
                showSuggestionDialog(context)
                MaxcoFirstFlagSharePreference.putInt(Utils.getApp(), DIALOG_SHOW_COUNT_KEY, dialogCount + 1)
            }
        }

    }

    /**
     * 计算两个 yyyyMMdd 日期之间相差的天数
     */
    private fun daysBetween(format: SimpleDateFormat, from: Int, to: Int): Int {
        // The ParsePosition overload returns null on bad input instead of throwing.
        val fromDate = format.parse(from.toString(), ParsePosition(0))
        val toDate = format.parse(to.toString(), ParsePosition(0))
        if (fromDate == null || toDate == null) {
            // Fallback: the raw integer difference, which matches the day count only within one
            // month.
            return to - from
        }
        // Rounding absorbs days that are not exactly 24 hours long; for example, a 23-hour span is
        // 0.958 days, which rounds to 1.
        return Math.round((toDate.time - fromDate.time) / TimeUnit.DAYS.toMillis(1).toDouble()).toInt()
    }

    /**
     * 记录一下启动次数
     */
    fun recordStart() {
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd")
        val df = simpleDateFormat.format(Date())
        val dateInt = Integer.parseInt(df)
        // -1 means no day has been stored yet, so only the first call writes the day. Later calls
        // keep the first recorded launch date.
        val day = MaxcoFirstFlagSharePreference.getInt(Utils.getApp(), DAY_KEY, -1)
        if (day != null) {
            if (day == -1) {
                MaxcoFirstFlagSharePreference.putInt(Utils.getApp(), DAY_KEY, dateInt)
            }
        }
        // This read-then-write increments the count by one per call and is not atomic.
        MaxcoFirstFlagSharePreference.putInt(Utils.getApp(),START_COUNT_KEY,MaxcoFirstFlagSharePreference.getInt(
            Utils.getApp(),START_COUNT_KEY,0)+1)

    }

    private fun showSuggestionDialog(context: Context) {
        // The Runnable is handed to the queue. On dismissal, removeAndRunNext(this) passes the
        // same Runnable back, which lets the manager move on to the next queued item.
        SequenceExecutorManager.execute(object :Runnable{
            override fun run() {

                XPopup.Builder(context)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(
                        SimpleTwoButtonPopupView(context)
                            .title(ResUtils.getString(com.kvbprime.eight.R.string.rate_dc))
                            .content(ResUtils.getString(com.kvbprime.eight.R.string.rate_tip))
                            .dismiss(ResUtils.getString(com.kvbprime.eight.R.string.no_thanks))
                            .ok(ResUtils.getString(com.kvbprime.eight.R.string.rate_dc))
                            .listener{GotoMarketManager.openMarketPage(context)}
                            .dismissListener {
                                SequenceExecutorManager.removeAndRunNext(this)
                            }
                    )
                    .show()
            }
        } )
    }

    companion object {
        private const val DAY_KEY = "day"
        private const val START_COUNT_KEY = "start_count"
        private const val DIALOG_SHOW_COUNT_KEY = "dialog_show_count"
        private var sInstance: FeedBackDialogManager? = null
        /**
         * Double-checked locking creates the single instance on first access.
         */
        val instance: FeedBackDialogManager?
            get() {
                if (sInstance == null) {
                    synchronized(FeedBackDialogManager::class.java) {
                        if (sInstance == null) {
                            sInstance = FeedBackDialogManager()
                        }
                    }
                }
                return sInstance
            }
    }
}
