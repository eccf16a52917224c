/*
 * Activity-scoped Dagger component that depends on AppComponent and injects MessageActivity and
 * ConversationActivity.
 */
package com.solvator.componentchat.di.component

import com.solvator.basiclib.di.AppComponent
import com.solvator.basiclib.di.scope.ActivityScope
import com.solvator.componentchat.newim.ui.activity.ConversationActivity
import com.solvator.componentchat.newim.ui.activity.MessageActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class])
interface ActivityComponent {

    fun inject(messageActivity: MessageActivity)

    fun inject(conversationActivity: ConversationActivity)
}
