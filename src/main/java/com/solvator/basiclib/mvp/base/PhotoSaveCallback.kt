/*
 * Reports a photo-save outcome to the WebPresenter. The CallBackModel held as the pair's second
 * element gets shouldClose set to true and a JSON result with the boolean under "result", then is
 * sent.
 */
package com.solvator.basiclib.mvp.base

import com.solvator.basiclib.bridge.photo.PhotoBridge
import com.solvator.basiclib.mvp.base.WebPresenter.CallBackModel
import com.solvator.basiclib.mvp.base.WebPresenter.JsonBuilder

class PhotoSaveCallback internal constructor(
    private val pair: Pair<*, CallBackModel>,
    private val presenter: WebPresenter<*>
) : PhotoBridge.PhotoCallback{
    override fun onSave(res: Boolean) {
        pair.second.shouldClose = true
        pair.second.result = JsonBuilder().putObject("result", res).toJsonString()
        presenter.sendCallback(pair.second)
    }
}
