/*
 * Holds the latest order-change data in a static field and mirrors it into the app-provided
 * AssetsViewModel's live data for observers. Every write goes through updateOrderDataChange. It
 * stores the value first, then delivers it at once on the main thread or posts it from other
 * threads.
 */
package com.solvator.basiclib.net.model.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ThreadUtils
import com.solvator.basiclib.application.FollowMeApp
import com.solvator.basiclib.base.jetpack.livedata.MutableDcLiveData
import com.solvator.basiclib.event.MaxcoOrderDataChange

class AssetsViewModel : ViewModel() {

    val assetsLiveData: MutableDcLiveData<MaxcoOrderDataChange> by lazy {
        MutableDcLiveData(MaxcoOrderDataChange())
    }

    companion object {

        private var orderDataChange: MaxcoOrderDataChange? = null

        fun getInstance() = FollowMeApp.getViewModel(AssetsViewModel::class.java)

        fun getOrderDataChange() = orderDataChange

        fun observeOrderDataChange(
            owner: LifecycleOwner,
            observer: Observer<MaxcoOrderDataChange>
        ) {
            getInstance().assetsLiveData.observe(owner, observer)
        }

        /**
         * Delivers the current data again, so observers redraw the assets.
         */
        fun refreshAssets() = updateOrderDataChange(orderDataChange ?: MaxcoOrderDataChange())

        /**
         * Clearing stores a new empty object rather than null, so observers still receive a usable
         * value.
         */
        fun clearOrderDataChange() = updateOrderDataChange(MaxcoOrderDataChange())

        /**
         *更新数据
         */
        fun updateOrderDataChange(value: MaxcoOrderDataChange?) {
            orderDataChange = value
            getInstance().assetsLiveData.run {
                if (ThreadUtils.isMainThread()) {
                    setValue(value)
                } else {
                    postValue(value)
                }
            }
        }

    }
}
