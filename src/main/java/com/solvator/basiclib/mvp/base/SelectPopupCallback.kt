/*
 * Handles the back key on a bottom popup. It sends the CallBackModel to the WebPresenter with
 * shouldClose false, then dismisses the popup held in the Ref.
 */
package com.solvator.basiclib.mvp.base

import com.solvator.basiclib.mvp.base.WebPresenter.CallBackModel
import com.solvator.basiclib.widget.MaxcoCommonBottomPopup
import com.solvator.basiclib.widget.popupwindow.xpop.SimpleCallback
import kotlin.jvm.internal.Ref

class SelectPopupCallback internal constructor(
    private val model: CallBackModel,
    private val presenter: WebPresenter<*>,
    private val popup: Ref.ObjectRef<MaxcoCommonBottomPopup?>
) : SimpleCallback() {
    override fun onBackPressed(): Boolean {
        model.shouldClose = false
        presenter.sendCallback(model)
        // The Ref must already hold the popup when back is pressed, or !! throws.
        popup.element!!.dismiss()
        // Returning true consumes the back press.
        return true
    }

    override fun onDismiss() {
    }

}
