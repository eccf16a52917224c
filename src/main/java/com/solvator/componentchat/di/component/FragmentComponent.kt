/*
 * Fragment-scoped Dagger component built on ActivityComponent as its dependency, injecting the
 * four chat fragments listed below.
 */
package com.solvator.componentchat.di.component

import com.solvator.basiclib.di.scope.FragmentScope
import com.solvator.componentchat.newim.ui.fragment.ConversationFragment
import com.solvator.componentchat.newim.ui.fragment.MessageFragment
import com.solvator.componentchat.newim.ui.fragment.MessageMainFragment
import com.solvator.componentchat.newim.ui.fragment.NotificationFragment
import dagger.Component

@FragmentScope
@Component(dependencies = [ActivityComponent::class])
interface FragmentComponent {

    /**
     * The parameter names repeat across overloads; Dagger picks the overload by the argument's
     * type.
     */
    fun inject(msgMainFragment: MessageFragment)

    fun inject(msgMainFragment: MessageMainFragment)

    fun inject(msgMainFragment: NotificationFragment)

    fun inject(conversationFragment: ConversationFragment)
}
