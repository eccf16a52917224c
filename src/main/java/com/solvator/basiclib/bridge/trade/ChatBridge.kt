/*
 * An ARouter provider contract with one action that opens live chat.
 */
package com.solvator.basiclib.bridge.trade

import com.alibaba.android.arouter.facade.template.IProvider

interface ChatBridge : IProvider {

    fun toLiveChat()

}
