/*
 * Hosts the message centre fragment. initViews first makes sure the presenter is injected. It then
 * gives the root frame an id if the layout set none, and adds MessageMainFragment there only when
 * the fragment manager holds none for that id. The tabs load their own content, so initData has
 * nothing to do.
 */
package com.solvator.componentchat.newim.ui.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.solvator.componentchat.R
import com.solvator.componentchat.databinding.ActivityMessageBinding
import com.solvator.componentchat.di.component.ActivityComponent
import com.solvator.componentchat.di.helper.ComponentHelper
import com.solvator.componentchat.di.other.MActivity
import com.solvator.componentchat.newim.presenter.MessageActPresenter
import com.solvator.componentchat.newim.ui.fragment.MessageMainFragment

/**
 * The message centre, opened through "/chat/messagea_ctivity": hosts a MessageMainFragment with
 * the conversation and notification tabs.
 */
@Route(path = "/chat/messagea_ctivity")
class MessageActivity : MActivity<MessageActPresenter, ActivityMessageBinding>(),
    MessageActPresenter.View {

    override fun getLayoutId(): Int {
        return R.layout.activity_message
    }

    /**
     * Called by the base activity, or by initViews when the base has not injected yet.
     */
    override fun injectComponent2(component: ActivityComponent) {
        component.inject(this)
    }

    override fun initViews() {
        // The base activity may not hand out the component before this runs.
        if (getPresenter() == null) {
            injectComponent2(ComponentHelper.getActivityComponent())
        }
        // The root frame of the layout has no id of its own; the fragment needs one to live in.
        val container = mBinding.rootLayout
        if (container.id == View.NO_ID) {
            // An id set in the layout is kept and used as it is; fl_container is only a fallback.
            container.id = R.id.fl_container
        }
        // Only added on a fresh start; after recreation the fragment manager restores it.
        if (supportFragmentManager.findFragmentById(container.id) == null) {
            supportFragmentManager.beginTransaction()
                .add(container.id, MessageMainFragment.newInstance())
                .commitAllowingStateLoss()
        }
    }

    /**
     * Left empty: MessageMainFragment and its tabs fetch their own data.
     */
    override fun initData() {
    }
}
