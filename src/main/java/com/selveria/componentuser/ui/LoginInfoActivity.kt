/*
 * Shows the signed-in user's email, region and avatar from UserManager.userResponse, and sends
 * taps on those rows to the region, email-verify and password screens. To change the avatar, a
 * popup lets the user either pick a cropped image or view the current one full size. The picked
 * image comes back in onActivityResult, which shows a prompt window, compresses the image and
 * passes its bytes to the presenter. The presenter answers through uploadImgSucceed or
 * uploadImgFail, which both update and close that same promptWindow2. On success a
 * MaxcoUserInfoRefreshStrartEvent is posted; this activity also receives it and re-reads the user
 * info after 1.5 seconds.
 */
package com.selveria.componentuser.ui

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.selveria.componentuser.R
import com.selveria.componentuser.base.component.ActivityComponent
import com.selveria.componentuser.base.other.MActivity
import com.selveria.componentuser.databinding.UserActivityLoginInfoBinding
import com.selveria.componentuser.presenter.LoginInfoPresenter
import com.selveria.componentuser.widget.TakePhotoPop
import com.solvator.basiclib.base.router.ActivityRouterHelper
import com.solvator.basiclib.bridge.ServiceBridgeManager
import com.solvator.basiclib.event.MaxcoUserInfoRefreshStrartEvent
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.loadBorderedImage
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.manager.UserManager
import com.solvator.basiclib.utils.AreaCodeUtil
import com.solvator.basiclib.utils.FileUtil
import com.solvator.basiclib.utils.PictureCompressUtils
import com.solvator.basiclib.widget.popupwindow.MaxcoPromptPopupWindow
import com.solvator.basiclib.widget.popupwindow.xpop.XPopup
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

@Route(name = "登录信息管理页", path = "/user/LoginInfoActivity")
class LoginInfoActivity : MActivity<LoginInfoPresenter, UserActivityLoginInfoBinding>(), LoginInfoPresenter.View {

    override fun getLayoutId(): Int {
        return R.layout.user_activity_login_info
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(com.solvator.basiclib.R.color.color_232324)
            .navigationBarColor(com.solvator.basiclib.R.color.color_0D0D0D)
            .fitsSystemWindows(true)
            .keyboardEnable(true)
            .init()
        // refreshUserInfo only fills the fields when userResponse is non-null; otherwise the
        // layout defaults stay visible.
        refreshUserInfo()
        binding.tvRegion.setThrottledClick {
            ActivityRouterHelper.openChooseRegion(this)
        }
        binding.constEmail.setThrottledClick {
            // With no loaded user response the tap does nothing.
            UserManager.userResponse?.run {
                ActivityRouterHelper.openVerifyEmail(email)
            }
        }
        binding.tvPassword.setThrottledClick {
            // The email and mobile may be null when no user response is loaded, and they are
            // passed on as they are.
            ActivityRouterHelper.openVerify(
                this,
                "update",
                UserManager.userResponse?.email,
                "",
                UserManager.userResponse?.mobile,
                true
            )
        }

        UserManager.userResponse?.let {

            // The first load passes -1 for broderColor and broderWith, while uploadImgSucceed
            // passes a real color resource and a dimension.
            binding.avPic.loadBorderedImage(it.avatarUrl, this, true, broderColor = -1, broderWith = -1)
        }
        binding.clPic.setThrottledClick {
            showTakePhotoPop()
        }
    }
    /**
     * Holds the prompt window of the latest upload so the presenter callbacks can update it; it
     * stays null until the first pick, so a callback before then does nothing.
     */
    var promptWindow2: MaxcoPromptPopupWindow? = null

    fun showTakePhotoPop() {
        XPopup.Builder(this)
            .moveUpToKeyboard(false)
            .asCustom(TakePhotoPop(this).setSelectListener(object : ((Int) -> Unit) {
                override fun invoke(p1: Int) {
                    // 0：选择图片，其他：查看大图
                    if (p1 == 0) {
                        ServiceBridgeManager.photoBridge?.startOfOneImageWithCrop(
                            this@LoginInfoActivity,
                            1,
                            1,
                            true
                        )
                    } else {
                        // The full-size view opens at index 0 of a one-item list, and only when an
                        // avatar URL exists.
                        UserManager.userResponse?.avatarUrl?.let {
                            ServiceBridgeManager.photoBridge?.loadBigPic(this@LoginInfoActivity, 0, arrayListOf(it))
                        }
                    }
                }
            }))
            .show()

    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so no prompt appears and nothing is uploaded.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // 选择图片返回
                10089 -> {
                    run {

                        // If onResult yields null nothing happens; only the first entry of the
                        // returned list is used.
                        ServiceBridgeManager.photoBridge?.onResult(data)?.let {

                            if (it[0]!==null){

                                // Each pick makes a new window and replaces the reference, so
                                // later callbacks act on the newest one.
                                promptWindow2 =MaxcoPromptPopupWindow(activityInstance)

                                promptWindow2?.setPromptText(

                                    getString(R.string.upload_avatar),

                                    true

                                )

                                promptWindow2?.showAtLocation(binding.clRoot)

                                // Compression reports through a callback; inside it, it is the
                                // path of the compressed file and no longer the result list.
                                PictureCompressUtils.getInstance()?.zipImageFile(it[0]!!.originalPath,this@LoginInfoActivity) {

                                    val file = File(it)

                                    // The whole compressed file is read into memory and sent
                                    // together with the File itself.
                                    val byte = FileUtil.File2byte(file)

                                    presenter.uploadAvatarFile(

                                        byte,file

                                    )

                                }

                            }

                        }

                    }

                }

            }
        }
    }
    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MaxcoUserInfoRefreshStrartEvent) {
        // The refresh runs on the main thread 1500 ms after the event arrives.
        Handler(Looper.getMainLooper()).postDelayed({
            refreshUserInfo()
        }, 1500)
    }

    /**
     * Whenever user data exists, the bind-email prompt is hidden and the email info row is shown.
     */
    private fun refreshUserInfo(){
        UserManager.userResponse?.let {
            binding.tvBindEmail.isVisible =false
            binding.llEmailInfo.isVisible =true
            binding.tvEmail.text =it.email
            // The region shows the English name looked up from the two-letter country code; when
            // the lookup returns null the text becomes empty.
            binding.tvRegion.text = AreaCodeUtil.getCountryByTwoCode(it.country)?.enName
        }
    }

    override fun uploadImgFail(message: String) {

        // The failure message replaces the upload prompt text in the same window, which
        // closeLater(2) then closes.
        promptWindow2?.setPromptText(message, false)

        promptWindow2?.closeLater(2)

    }
    override fun uploadImgSucceed(imgUrl: String?) {

        promptWindow2?.setPromptText(getString(R.string.upload_avatar_success), false)

        promptWindow2?.closeLater(2)

        binding.avPic.loadBorderedImage(imgUrl,this, true,
            broderColor= com.solvator.basiclib.R.color.color_e6e6e6, broderWith = ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.x4))

        // Posting this event also reaches this activity's own onEvent, so refreshUserInfo runs
        // again after the delay.
        EventBus.getDefault().post(MaxcoUserInfoRefreshStrartEvent())
    }

}
