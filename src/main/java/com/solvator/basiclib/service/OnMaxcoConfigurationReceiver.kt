/*
 * Closes every open activity when the system locale changes; all other broadcasts and null intents
 * are ignored.
 */
package com.solvator.basiclib.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.blankj.utilcode.util.ActivityUtils

class OnMaxcoConfigurationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == Intent.ACTION_LOCALE_CHANGED) {
            ActivityUtils.finishAllActivities()
        }
    }

}
