/*
 * Keeps the current user response both in a static field and in the app-provided UserViewModel's
 * live data. Clearing and updating both go through updateUserResponse, which writes the field
 * first and then notifies observers. The instance also holds an integer read once from shared
 * preferences under mt_time when the ViewModel is constructed.
 */
package com.solvator.basiclib.net.model.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.solvator.basiclib.application.FollowMeApp
import com.solvator.basiclib.net.model.kvb.response.KUserResponse

class UserViewModel : ViewModel() {

    private var mtTime = SPUtils.getInstance().getInt("mt_time")
    private val userLiveData = MutableLiveData<KUserResponse?>(null)

    /**
     * Changes only the in-memory value and does not write it back to preferences, so a newly
     * constructed instance reads the stored number again.
     */
    fun setMtTime(mtTime: Int){
        this.mtTime = mtTime
    }
    fun getMtTime(): Int{
        return mtTime
    }

    companion object {

        private var userResponse: KUserResponse? = null

        val instance: UserViewModel
            get() = FollowMeApp.getViewModel(UserViewModel::class.java)

        /**
         * 默认从viewModel里面取数据
         */
        fun getUserResponse() = userResponse

        fun observeUserResponse(
            owner: LifecycleOwner,
            observer: Observer<KUserResponse?>
        ) {
            instance.userLiveData.observe(owner, observer)
        }

        /**
         * 清空数据包括viewModel中
         */
        fun clearUserResponse() {
            updateUserResponse(null)
        }

        /**
         *更新数据
         */
        fun updateUserResponse(value: KUserResponse?) {
            userResponse = value
            instance.userLiveData.run {
                if (ThreadUtils.isMainThread()) {
                    this.value = value
                } else {
                    postValue(value)
                }
            }
        }

    }

}
