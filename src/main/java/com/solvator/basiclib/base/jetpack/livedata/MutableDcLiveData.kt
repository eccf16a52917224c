/*
 * An open subclass that adds nothing: the no-arg constructor leaves the value unset, and the other
 * starts with the given value.
 */
package com.solvator.basiclib.base.jetpack.livedata

import androidx.lifecycle.MutableLiveData

/**
 * The app's MutableLiveData, with or without a starting value.
 */
open class MutableDcLiveData<T> : MutableLiveData<T> {

    constructor() : super()

    constructor(value: T) : super(value)
}
