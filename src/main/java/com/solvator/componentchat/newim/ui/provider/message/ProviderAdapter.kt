package com.solvator.componentchat.newim.ui.provider.message

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider

/**
 * The providers read their adapter as the property `adapter`; BaseItemProvider exposes it only
 * through getAdapter().
 */
internal val <T> BaseItemProvider<T>.adapter: BaseProviderMultiAdapter<T>?
    get() = getAdapter()
