/*
 * Message settings screen with two switches. The system-notification switch never toggles from a
 * tap: releasing it opens the system notification settings, and onResume resets its checked state
 * from the real permission, so the switch updates when the user comes back. The in-app IM switch
 * reads and writes ChatManagerHolder.innerImNotification and also stores the value in SPUtils.
 */
package com.selveria.componentuser.ui

import android.annotation.SuppressLint
import android.view.MotionEvent
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPUtils
import com.selveria.componentuser.R
import com.selveria.componentuser.base.component.ActivityComponent
import com.selveria.componentuser.base.other.MActivity
import com.selveria.componentuser.databinding.UserActivityMessageSettingBinding
import com.solvator.basiclib.im.ChatManagerHolder
import com.solvator.basiclib.mvp.base.EPresenter
import com.solvator.basiclib.utils.MaxcoNotificationsUtil

/**
 *@Description 消息设置
 */
@Route(name = "消息设置", path = "/user/MessageSettingActivity")
class MessageSettingActivity : MActivity<EPresenter, UserActivityMessageSettingBinding>() {
    override fun getLayoutId(): Int = R.layout.user_activity_message_setting

    override fun initData() {
        // 抬起时跳转系统通知设置
        binding.switchNotification.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                MaxcoNotificationsUtil.toSetNotification(this)
                true
            } else {
                false
            }
        }

        // The starting state is set before the listener is attached, so it is not written back to
        // storage.
        binding.switchImNotification.setCheckedNoEvent(ChatManagerHolder.innerImNotification)
        binding.switchImNotification.setOnCheckedChangeListener { btn, isChecked ->
            ChatManagerHolder.innerImNotification = isChecked
            // Saved under the key inner_im_notification together with the in-memory flag.
            SPUtils.getInstance().put("inner_im_notification",isChecked)
        }
    }

    @SuppressLint("NewApi")
    private fun areNotificationsEnabled(): Boolean {
        return MaxcoNotificationsUtil.isNotificationEnabled(this)
    }

    override fun injectComponent(activityComponent: ActivityComponent) {
          activityComponent.inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from system settings, so the switch always
        // matches the current permission.
        binding.switchNotification.setCheckedNoEvent(areNotificationsEnabled())
    }

}
