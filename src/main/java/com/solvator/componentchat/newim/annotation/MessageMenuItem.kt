package com.solvator.componentchat.newim.annotation

/**
 * Marks a message provider method as an entry of the long-click menu. The method must take
 * (View?, UiMessageDataModel); entries are sorted by priority, and tag names the action
 * ("recall", "reply", "delete", "clip", ...) for labels and for hiding it per message.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class MessageMenuItem(
    val tag: String,
    val priority: Int = 0,
    /** Whether the action asks for confirmation before it runs. */
    val confirm: Boolean = false
)
