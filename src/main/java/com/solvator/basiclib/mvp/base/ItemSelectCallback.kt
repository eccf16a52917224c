/*
 * Connects a list-selection popup to a WebPresenter. Cancelling only dismisses the popup and sends
 * nothing. Picking an item sets shouldClose on the shared CallBackModel and stores a JSON result
 * holding the item's title under "label" and its value under "value". It then sends the model
 * through the presenter and dismisses the popup.
 */
package com.solvator.basiclib.mvp.base

import com.solvator.basiclib.fragment.CommonItemListFragment
import com.solvator.basiclib.mvp.base.WebPresenter.CallBackModel
import com.solvator.basiclib.mvp.base.WebPresenter.JsonBuilder
import com.solvator.basiclib.net.model.newmodel.custom.MaxcoCommonItemListViewModel
import com.solvator.basiclib.widget.popupwindow.xpop.BasePopupView

class ItemSelectCallback internal constructor(
    private val view: BasePopupView,
    private val callBackModel: CallBackModel,
    private val presenter: WebPresenter<*>
) : CommonItemListFragment.OnItemSelectListener {
    override fun onCancel() {
        view.dismiss()
    }

    override fun onItemSelected(maxcoCommonItemListViewModel: MaxcoCommonItemListViewModel) {
        callBackModel.shouldClose = true
        callBackModel.result = JsonBuilder()
            .putString("label", maxcoCommonItemListViewModel.title)
            .putString("value", maxcoCommonItemListViewModel.value).toJsonString()
        presenter.sendCallback(callBackModel)
        view.dismiss()
    }
}
