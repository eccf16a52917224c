package com.solvator.componentchat.newim.model.datamodel

import com.solvator.componentchat.newim.annotation.MessageMenuItem
import java.lang.reflect.Method

/**
 * One entry of a message's long-click menu: the annotation that declared it, the provider method
 * to invoke, and the label and icon resource shown for it.
 */
class MessageMenuItemDataModel(
    val menuItem: MessageMenuItem?,
    val method: Method,
    val menu: Pair<String, Int>
)
