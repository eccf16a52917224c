/*
 * Keeps one LiveData list of live header items for as long as the ViewModel lives.
 */
package com.selveria.componentsocial.model.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selveria.componentsocial.model.feed.FeedLiveHeaderDataModel

class LiveLottieViewModel: ViewModel() {

    /**
     * Created on first access; every later call gets the same instance.
     */
    private val liveLottieLiveDataLazy = lazy { MutableLiveData<List<FeedLiveHeaderDataModel>>() }

    fun getLiveLottieLiveData(): MutableLiveData<List<FeedLiveHeaderDataModel>> = liveLottieLiveDataLazy.value

}
