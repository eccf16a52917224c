package com.rousetime.android_startup.model

/**
 * Holds a result that may be null.
 */
data class ResultModel<T>(private val result: T?) {

    /**
     * Returns the result, or null if there is none.
     */
    fun getResultOrNull() = result
}
