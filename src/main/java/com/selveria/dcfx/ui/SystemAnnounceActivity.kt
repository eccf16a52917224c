/*
 * Shows a system announcement as a popup over an otherwise empty Activity opened through an
 * ARouter route. initEventAndData styles the system bars, then builds a SystemAnnouncePop and
 * shows it through XPopup. The popup callbacks tie the two lifecycles together: the HTML in
 * content is loaded just before the popup appears, back presses close the popup, and closing the
 * popup by any path finishes the Activity.
 */
package com.selveria.dcfx.ui

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.selveria.dcfx.R
import com.selveria.dcfx.base.MActivity
import com.selveria.dcfx.base.component.ActivityComponent
import com.selveria.dcfx.databinding.ActivitySystemAnnounceBinding
import com.solvator.basiclib.mvp.base.EPresenter
import com.solvator.basiclib.widget.popupwindow.xpop.SimpleCallback
import com.solvator.basiclib.widget.popupwindow.xpop.XPopup
import com.gyf.immersionbar.ImmersionBar
import kotlin.jvm.JvmField

/**
 * 系统公告弹窗 Activity
 */
@Route(path = "/app/system/announce", name = "系统公告")
class SystemAnnounceActivity : MActivity<EPresenter, ActivitySystemAnnounceBinding>(){
    @Autowired
    @JvmField
    var content: String = ""

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }
    override fun initEventAndData() {
        ImmersionBar.with(this).autoDarkModeEnable(false).transparentStatusBar().navigationBarColor(com.kvbprime.eight.R.color.color_2d2d2e).fitsSystemWindows(true).keyboardEnable(true).init()
        val pop = SystemAnnouncePop(this)
        XPopup.Builder(this)
            .moveUpToKeyboard(true)
            .isMoveUpHalfOfKeyboard(false)
            .isAutoFocusFixHidePopBug(true)
            .setPopupCallback(object : SimpleCallback() {

                override fun beforeShow() {
                    // Reads content at show time, so the popup displays whatever value the field
                    // holds at that moment.
                    pop.loadContent(content)
                }
                // Returning true marks the back press as handled, so the Activity's default back
                // handling does not run; onDismiss then finishes the Activity.
                override fun onBackPressed(): Boolean {
                    pop.dismiss()
                    return true
                }
                override fun onDismiss() {
                    // Every dismissal path ends here: the close icon, the confirm button, a touch
                    // outside, or back.
                    this@SystemAnnounceActivity.finish()
                }
            })
            .dismissOnTouchOutside(true)
            .asCustom(pop).show()
    }

    override fun finish() {
        super.finish()
        // Called after super.finish() so the exit animation replaces the default transition for
        // this close.
        overridePendingTransition(com.kvbprime.eight.R.anim.not, com.kvbprime.eight.R.anim.translate_alpha_push_out)
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_system_announce
    }

}
