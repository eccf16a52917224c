/*
 * Shows one conversation under a title bar, and swaps in another when a new intent brings one.
 * initViews injects the presenter if the base has not, then reads the conversation from the
 * intent. It takes a quick title from ChatManagerHolder's local data and puts a fresh
 * ConversationFragment into the container. initData then asks the presenter for group details. Its
 * callback, getGroupInfoSuccess, overwrites the title and shows the member count. Photo picker
 * results arrive here and are passed on to the current fragment.
 */
package com.solvator.componentchat.newim.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import cn.wildfirechat.model.Conversation
import com.alibaba.android.arouter.facade.annotation.Route
import com.solvator.basiclib.im.ChatManagerHolder
import com.solvator.basiclib.net.model.newmodel.response.MaxcoTeamInfoModel
import com.solvator.componentchat.R
import com.solvator.componentchat.databinding.ConversationActivityBinding
import com.solvator.componentchat.di.component.ActivityComponent
import com.solvator.componentchat.di.helper.ComponentHelper
import com.solvator.componentchat.di.other.MActivity
import com.solvator.componentchat.newim.presenter.ConversationPresenter
import com.solvator.componentchat.newim.ui.fragment.ConversationFragment

/**
 * One conversation: a title bar (the other user's name, or the group's name and member count) over
 * a ConversationFragment. Opened through "/chat/chat" with the Conversation as the parcelable
 * extra "conversation"; without one it closes at once.
 */
@Route(path = "/chat/chat")
class ConversationActivity : MActivity<ConversationPresenter, ConversationActivityBinding>(),
    ConversationPresenter.View {

    companion object {
        const val EXTRA_CONVERSATION = "conversation"
    }

    /**
     * The conversation on screen. onNewIntent compares against it to ignore a repeat, and
     * loadGroupInfo reads its target.
     */
    private var conversation: Conversation? = null
    /**
     * The fragment last put into the container; photo results go to it. It is replaced whenever
     * another conversation is shown.
     */
    private var conversationFragment: ConversationFragment? = null

    override fun getLayoutId(): Int {
        return R.layout.conversation_activity
    }

    override fun injectComponent2(component: ActivityComponent) {
        component.inject(this)
    }

    override fun initViews() {
        // The base activity may not hand out the component before this runs; injecting here keeps
        // the presenter available for initData either way.
        if (getPresenter() == null) {
            injectComponent2(ComponentHelper.getActivityComponent())
        }
        mBinding.ivBack.setOnClickListener { onBackPressed() }
        mBinding.ivToDetail.visibility = View.GONE
        showConversation(intent)
    }

    override fun initData() {
        loadGroupInfo()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Opening another chat while this one is on top replaces its content.
        val newConversation: Conversation? = intent?.getParcelableExtra(EXTRA_CONVERSATION)
        // A null extra, or a conversation equal to the one shown, leaves the screen alone, so the
        // open chat and its input are not rebuilt. Because of this check, showConversation only
        // finishes the activity on the initViews path.
        if (newConversation != null && newConversation != conversation) {
            // Without setIntent, getIntent would keep returning the first conversation's intent
            // after this one.
            setIntent(intent)
            showConversation(intent)
            loadGroupInfo()
        }
    }

    private fun showConversation(intent: Intent?) {
        val target: Conversation? = intent?.getParcelableExtra(EXTRA_CONVERSATION)
        if (target == null) {
            finish()
            return
        }
        conversation = target
        showTitle(target)
        val fragment = ConversationFragment.newInstance(target)
        conversationFragment = fragment
        val container = mBinding.containerLayout
        // A fragment transaction needs a container with an id; if the layout gives none, a unique
        // one is generated once and kept.
        if (container.id == View.NO_ID) {
            container.id = View.generateViewId()
        }
        // replace, not add, so a second conversation takes the old fragment's place.
        // commitAllowingStateLoss lets this run from onNewIntent even after the state was saved;
        // such a change is simply not restored.
        supportFragmentManager.beginTransaction()
            .replace(container.id, fragment)
            .commitAllowingStateLoss()
    }

    private fun showTitle(target: Conversation) {
        // Only local data is used here, so the title shows at once. A group with no cached info
        // shows an empty title until getGroupInfoSuccess. A user with no name shows the raw target
        // id.
        if (target.type == Conversation.ConversationType.Group) {
            val groupInfo = ChatManagerHolder.chatManager?.getGroupInfo(target.target, false)
            mBinding.tvTitle.text = groupInfo?.name ?: ""
        } else {
            val name = ChatManagerHolder.getUserNameById(target.target)
            mBinding.tvTitle.text = if (name.isNullOrEmpty()) target.target else name
        }
        // Hidden until a member count arrives, which also clears a count left over from a previous
        // group.
        mBinding.tvSubTitle.visibility = View.GONE
    }

    private fun loadGroupInfo() {
        // Single chats never reach the presenter; a null presenter skips the request too.
        val target = conversation ?: return
        if (target.type == Conversation.ConversationType.Group) {
            getPresenter()?.loadGroupInfo(target.target)
        }
    }

    override fun getGroupInfoSuccess(data: MaxcoTeamInfoModel?) {
        // A null result keeps the title set by showTitle.
        if (data == null) {
            return
        }
        mBinding.tvTitle.text = data.name ?: ""
        // For example, memberCount 12 shows "(12)" beside the group name.
        mBinding.tvSubTitle.text = "(${data.memberCount})"
        mBinding.tvSubTitle.visibility = View.VISIBLE
    }

    /**
     * Picked images come back to this activity (the picker is started from it), so they are handed
     * to the conversation's input.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and empty results are dropped. The request code is not checked, so every
        // OK result with data goes to the fragment.
        if (resultCode == Activity.RESULT_OK && data != null) {
            conversationFragment?.onPhotoResult(data)
        }
    }
}
