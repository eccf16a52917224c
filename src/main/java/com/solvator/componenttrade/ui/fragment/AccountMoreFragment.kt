/*
 * Shows the current account's general data as a two-column grid of cards. initData converts the
 * account from AccountManager into AccountGeneralDataModel items and gives them to an
 * AccountCardInfoAdapter on the binding's RecyclerView. fetchData and onDestroyView add no work of
 * their own.
 */
package com.solvator.componenttrade.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.solvator.basiclib.manager.AccountManager
import com.solvator.componenttrade.R
import com.solvator.componenttrade.databinding.TradeFragmentAccountMoreBinding
import com.solvator.componenttrade.di.component.FragmentComponent
import com.solvator.componenttrade.di.other.MFragment
import com.solvator.componenttrade.model.datamodel.AccountGeneralDataModel
import com.solvator.componenttrade.ui.adapter.AccountCardInfoAdapter
import com.solvator.componenttrade.ui.presenter.AccountMorePresenter

@Route(name = "账户更多页面", path = "/trade/account/more")
class AccountMoreFragment : MFragment<AccountMorePresenter, TradeFragmentAccountMoreBinding>() {

    /**
     * Nullable until initData runs, and built from one conversion of the account, so later account
     * changes do not reach it.
     */
    private var adapter: AccountCardInfoAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.trade_fragment_account_more
    }

    override fun initData() {
        val models = AccountGeneralDataModel.convert(
            AccountManager.getCurrentAccount(),true
        )
        adapter = AccountCardInfoAdapter(models)
        // Both calls go through the nullable binding, so with no binding the list gets no layout
        // manager or adapter.
        binding?.recyclerView?.layoutManager = GridLayoutManager(activityInstance,2)
        binding?.recyclerView?.adapter = adapter
    }

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    override fun fetchData() {

    }

    companion object{
        fun newInstance(): AccountMoreFragment {
            return AccountMoreFragment()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
