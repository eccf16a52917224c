/*
 * Holds the red-dot flags as LiveData in one ViewModel, so every observer of that ViewModel sees
 * the same values.
 */
package com.solvator.basiclib.net.model.newmodel.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * App-wide red-dot state: new activity, new message and new notice.
 */
class MaxcoMainViewModel : ViewModel() {

    /**
     * Starts with no value, so observers receive nothing until it is set. Unlike the other two
     * flags, it has no read-only view.
     */
    val hasNewActivity = MutableLiveData<Boolean>()

    val hasNewMessage = MutableLiveData<Boolean>()

    val hasNewNotice = MutableLiveData<Boolean>()

    /** The latest app version the update check found. */
    var latestVersion: String = ""

    /**
     * Read-only view of the same hasNewMessage object, for observers that should not change it.
     */
    val hasNewMessageLiveData: LiveData<Boolean>
        get() = hasNewMessage

    val hasNewNoticeLiveData: LiveData<Boolean>
        get() = hasNewNotice
}
