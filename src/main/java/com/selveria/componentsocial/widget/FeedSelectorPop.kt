/*
 * Shows a bottom popup with a two-column grid of FeedSelectorBean entries and lets the user pick
 * one of them. Entries live in items, and SelectorAdapter is built from that list the first time
 * selectorAdapter is read. setData refills items in place and redraws the grid. onCreate wires up
 * the dismiss button, the grid and the click handler. A tap on an unselected entry moves the
 * selection, redraws, reports to listener and closes the popup.
 */
package com.selveria.componentsocial.widget

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.selveria.componentsocial.R
import com.selveria.componentsocial.databinding.ItemFeedSelectorPopBinding
import com.selveria.componentsocial.databinding.LayoutChooseFeedListBinding
import com.selveria.componentsocial.model.datamodel.FeedSelectorBean
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.widget.popupwindow.xpop.BottomPopupBindingView
import com.solvator.quickadapter.AdapterWrap

class FeedSelectorPop(context: Context) : BottomPopupBindingView<LayoutChooseFeedListBinding>(context), View.OnClickListener {

    private val items = arrayListOf<FeedSelectorBean>()

    /**
     * Can be set directly or through setOnCheckedChangeListener; when it is null, a tap still
     * updates the selection and dismisses the popup.
     */
    var listener: OnCheckedChangeListener? = null

    fun refreshList() {
        selectorAdapter.notifyDataSetChanged()
    }

    /**
     * Redraws only the two given rows; neither position is range-checked here.
     */
    fun refreshSelection(unSelectedPosition: Int, selectedPosition: Int) {
        selectorAdapter.notifyItemChanged(unSelectedPosition)
        selectorAdapter.notifyItemChanged(selectedPosition)
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener): FeedSelectorPop {
        this.listener = listener
        return this
    }

    /**
     * Empties and refills items in place, then redraws the whole grid; it can be called before the
     * popup is shown, and it returns this for chaining.
     */
    fun setData(list: List<FeedSelectorBean>): FeedSelectorPop {
        items.run {
            clear()
            addAll(list)
        }
        selectorAdapter.notifyDataSetChanged()
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_choose_feed_list
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_dismiss -> dismiss()
        }
    }

    override fun onCreate() {
        super.onCreate()
        mBinding?.ivDismiss?.setOnClickListener(this)
        val layoutManager = GridLayoutManager(context, 2)
        // Two columns with x20 horizontal and x30 vertical spacing; mIncludeEdge keeps its false
        // default, so the outer edges get no horizontal inset.
        mBinding?.recyclerView?.addItemDecoration(GridSimpleItemInsetDecoration(2, ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.x20), ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.x30)))
        mBinding?.recyclerView?.layoutManager = layoutManager
        mBinding?.recyclerView?.adapter = selectorAdapter
        selectorAdapter.notifyDataSetChanged()
        selectorAdapter.setOnItemClickListener { adapter, view, position -> onItemClicked(adapter, view, position) }
    }

    /**
     * Tapping the entry that is already selected does nothing, so the listener fires only on a
     * real change. Only the first selected entry is cleared, which leaves exactly one selection as
     * long as at most one was set before.
     */
    private fun onItemClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (items[position].isSelected) {
            return
        }
        items.filter { it.isSelected }.getOrNull(0)?.run {
            isSelected = false
        }
        items[position].isSelected = true
        selectorAdapter.notifyDataSetChanged()
        listener?.onCheckedChanged(position, items[position])
        dismiss()
    }


    class SelectorAdapter(data: List<FeedSelectorBean>) : AdapterWrap<FeedSelectorBean, BaseDataBindingHolder<ItemFeedSelectorPopBinding>>(R.layout.item_feed_selector_pop, data) {
        override fun convert(holder: BaseDataBindingHolder<ItemFeedSelectorPopBinding>, item: FeedSelectorBean) {
            holder.dataBinding?.run {
                tvTitle?.run {
                    setTypeface(item.typeface)
                    background = item.background
                    setTextColor(item.textColor)
                    text = item.title
                }
            }
        }
    }

    /**
     * Lazy, so the members declared above can use it; the first read, whether in setData or
     * onCreate, builds the adapter from items.
     */
    private val selectorAdapter: SelectorAdapter by lazy { SelectorAdapter(items) }

    interface OnCheckedChangeListener {
        fun onCheckedChanged(position: Int, item: FeedSelectorBean)
    }
}
