/*
 * Exposes one search-result LiveData, built on first read and then reused for every later read.
 */
package com.selveria.componentsocial.model.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SearchViewModel :ViewModel() {

    private val searchLiveDataLazy = lazy { MutableLiveData<SearchDataModel>() }

    val searchLiveData: MutableLiveData<SearchDataModel> get() = searchLiveDataLazy.value
}
