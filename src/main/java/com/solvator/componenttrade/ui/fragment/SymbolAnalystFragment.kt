/*
 * Shows a paged list of analyst views for the symbol held in an activity-scoped view model, and
 * opens an analyst's page when a row is tapped. Each new symbol value and each load-more request
 * asks the presenter for a page at the current offset. The presenter returns the next offset
 * through getOffset and the rows through the success or failure callbacks, which fill the adapter
 * and decide whether paging ends.
 */
package com.solvator.componenttrade.ui.fragment

import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.solvator.basiclib.base.router.ActivityRouterHelper
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.net.model.viewmodel.SymbolTradeViewModel
import com.solvator.basiclib.widget.recyclerview.MaxcoCustomLoadMoreView
import com.solvator.componenttrade.R
import com.solvator.componenttrade.databinding.FragmentSymbolAnalystBinding
import com.solvator.componenttrade.di.component.FragmentComponent
import com.solvator.componenttrade.di.other.MFragment
import com.solvator.componenttrade.model.viewmodel.TradeAnalystDataModel
import com.solvator.componenttrade.ui.adapter.TradeAnalystViewsAdapter
import com.solvator.componenttrade.ui.presenter.SymbolAnalystPresenter

class SymbolAnalystFragment : MFragment<SymbolAnalystPresenter, FragmentSymbolAnalystBinding>(), SymbolAnalystPresenter.View {

    /**
     * Paging cursor written only by getOffset from the presenter; a value of -1 is treated as no
     * further pages.
     */
    private var offset = 0
    private var dataList: MutableList<TradeAnalystDataModel> = mutableListOf()
    private var adapter = TradeAnalystViewsAdapter(dataList)
    /**
     * Keyed lookup on the activity's provider, so fragments of that activity using the same key
     * share one instance and see the same selected symbol.
     */
    private val symbolTradeViewModel: SymbolTradeViewModel by lazy {
        ViewModelProviders.of(requireActivity())
            .get("/trade/symbol_trade", SymbolTradeViewModel::class.java)
    }

    override fun fetchData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_symbol_analyst
    }

    override fun initData() {
        // Every emitted symbol triggers a request at whatever offset is current at that moment.
        symbolTradeViewModel.symbolTradeDataModel.observe(this) {
            presenter.loadAnalystViews(offset, it.model.title)
        }

        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        adapter.setEmptyView(createEmptyView())
        adapter.setLoadMoreView(
            MaxcoCustomLoadMoreView(ResUtils.getString2(com.solvator.basiclib.R.string.no_more_content))
        )
        adapter.setOnLoadMoreListener {
            // If no symbol has been emitted yet, load-more requests nothing.
            symbolTradeViewModel.symbolTradeDataModel.value?.let {
                presenter.loadAnalystViews(offset, it.model.title)
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            dataList[position].run {
                val model = dataList[position]
                ActivityRouterHelper.openAnalystViews(activity, model.analystId)
            }
        }
    }

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    private fun createEmptyView(): View {
        // Inflated against the list for its layout params but not attached, leaving placement to
        // the adapter.
        val emptyView =
            LayoutInflater.from(context).inflate(
                com.solvator.basiclib.R.layout.view_empty_search_layout,
                binding?.recyclerView,
                false
            )
        return emptyView
    }

    override fun getOffset(offset: Int) {
        this.offset = offset
    }

    override fun onAnalystViewsFailed(message: String?) {
        adapter.loadMoreFail()
    }

    override fun onAnalystViewsSuccess(it: List<TradeAnalystDataModel>, refresh: Boolean) {
        // A refresh empties the list the adapter was built with before the new page is appended.
        if (refresh) {
            dataList.clear()
        }
        adapter.addData(it)
        adapter.loadMoreComplete()
        // Fewer than 15 rows, or an offset of -1, ends paging: a 12-row page stops further loads,
        // while a 15-row page with offset 30 keeps them open.
        if (it.size < 15 || offset == -1) {
            adapter.loadMoreEnd()
        }
        adapter.notifyDataSetChanged()
    }
}
