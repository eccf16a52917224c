/*
 * Shows a list of parcelable items in a vertical RecyclerView and reports the user's pick or
 * cancellation to an optional listener. newInstance stores the list in the arguments under
 * "datas". onCreateView refills items from those arguments and then builds the adapter over that
 * same list. The adapter colors entries whose isSelect flag is set differently from the rest. Taps
 * on a row or on the cancel view reach only the listener, which the host must assign; no presenter
 * or EventBus is used.
 */
package com.solvator.basiclib.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.basiclib.R
import com.solvator.basiclib.base.BaseFragment
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.mvp.base.EPresenter
import com.solvator.basiclib.net.model.newmodel.custom.MaxcoCommonItemListViewModel
import com.solvator.quickadapter.AdapterWrap

class CommonItemListFragment : BaseFragment<EPresenter>() {

    companion object{

        /**
         * The "datas" key must match the key read back in onCreateView.
         */
        fun newInstance(data: ArrayList<MaxcoCommonItemListViewModel>): CommonItemListFragment {
            val fragment = CommonItemListFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList("datas",data)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var recyclerView: RecyclerView? = null
    /**
     * This list is handed to the adapter as its data, and the click handler indexes it by adapter
     * position, so both must hold the same entries in the same order.
     */
    private val items = mutableListOf<MaxcoCommonItemListViewModel>()

    private var cancelView: TextView? = null

    override fun isEventBusEnabled(): Boolean {
        return false
    }

    override fun createPresenter(): EPresenter? {
        return null
    }


    private var adapter: RecyclerViewAdapter? = null


    inner class RecyclerViewAdapter(data: MutableList<MaxcoCommonItemListViewModel>) :
        AdapterWrap<MaxcoCommonItemListViewModel, BaseViewHolder>(
            R.layout.item_recyclerview_common_item_list,
            data
        ), LoadMoreModule {


        /**
         * Both branches set a color because holders are reused, so a row that once showed a
         * selected item would otherwise keep the highlight.
         */
        override fun convert(holder: BaseViewHolder, itemMaxco: MaxcoCommonItemListViewModel) {

            holder.setText(R.id.tv_content,itemMaxco.title)
            if (itemMaxco.isSelect){
                holder.setTextColor(R.id.tv_content,ResUtils.getColor(R.color.color_ff6200))
            }else{
                holder.setTextColor(R.id.tv_content,ResUtils.getColor(R.color.color_333333))
            }
        }


    }


    private  fun setupRecyclerView() {
        adapter = RecyclerViewAdapter(items)
        recyclerView?.layoutManager = LinearLayoutManager(activity)
        recyclerView?.adapter = adapter
        // Load-more is switched off, so the list shows only the items passed in.
        adapter?.setEnableLoadMore(false)

        adapter?.setOnItemClickListener{adapter,view,position->
            listener?.onItemSelected(items[position])
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_common_item_list, container, false)
        recyclerView = view.findViewById(R.id.recyclerView)
        cancelView = view.findViewById(R.id.tv_cancel)

        // Clearing first keeps a re-created view from appending the argument list a second time to
        // the entries kept from before.
        items.clear()
        // Missing arguments or a missing "datas" entry yield an empty list rather than a crash.
        val list = arguments?.getParcelableArrayList<MaxcoCommonItemListViewModel>("datas") ?: arrayListOf()
        items.addAll(list)
        setupRecyclerView()
        cancelView?.setOnClickListener {
            listener?.onCancel()
        }

        return view
    }


    override fun fetchData() {

    }

    interface OnItemSelectListener {

        fun onCancel()

        fun onItemSelected(item: MaxcoCommonItemListViewModel)
    }

    /**
     * Null until the host assigns it; while null, row taps and cancel taps do nothing.
     */
    var listener: OnItemSelectListener? = null

}
