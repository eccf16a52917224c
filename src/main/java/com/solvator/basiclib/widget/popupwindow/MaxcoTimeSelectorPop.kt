/*
 * A bottom sheet that lists `MaxcoTimeSelectorBean` items and lets the user pick one. The title,
 * button text and items are stored by chainable setters and applied in `onCreate`, so they must be
 * set before the popup is shown. Tapping an unselected row marks only that row selected, refreshes
 * the list, reports the item to `setOnCheckedChangeListener`, and closes the sheet. `mList` is the
 * list handed to the adapter, and the selection flags are written into its items.
 */
package com.solvator.basiclib.widget.popupwindow

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvator.basiclib.R
import com.solvator.basiclib.adapter.TimeSelectorAdapter
import com.solvator.basiclib.data.viewmodel.MaxcoTimeSelectorBean
import com.solvator.basiclib.databinding.LayoutChooseOrderListBinding
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.widget.popupwindow.xpop.BottomPopupBindingView

class MaxcoTimeSelectorPop(context: Context) : BottomPopupBindingView<LayoutChooseOrderListBinding>(context),
    View.OnClickListener,
    TimeSelectorAdapter.OnCheckedChangeListener {
    /**
     * These defaults are read only in `onCreate`, so calling `setTitle` or `setConfirmTitle` later
     * does not change the visible text.
     */
    private var title: String = ResUtils.getString(R.string.followtraders_arrangement)
    private var confirmString: String = ResUtils.getString(R.string.cancel)
    private var mAdapter: TimeSelectorAdapter? = null
    /**
     * The listener can be assigned directly through this property or through the chainable method
     * of the same name; both set the same field.
     */
    var setOnCheckedChangeListener: OnCheckedChangeListener? = null
    /**
     * `setList` clears and refills this same instance instead of replacing it.
     */
    private var mList: ArrayList<MaxcoTimeSelectorBean> = arrayListOf()

    fun setTitle(title: String): MaxcoTimeSelectorPop {
        this.title = title
        return this
    }

    fun setConfirmTitle(confirmString: String): MaxcoTimeSelectorPop {
        this.confirmString = confirmString
        return this
    }

    /**
     * The items are copied into `mList` without notifying the adapter, so calls after `onCreate`
     * are not redrawn until something else refreshes the list.
     */
    fun setList(list: List<MaxcoTimeSelectorBean>): MaxcoTimeSelectorPop {
        mList.clear()
        mList.addAll(list)
        return this
    }

    /**
     * Relays the item to the external listener unchanged. If no listener is set, nothing happens.
     */
    override fun onCheckedChanged(item: MaxcoTimeSelectorBean) {
        setOnCheckedChangeListener?.onCheckedChanged(item)
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener): MaxcoTimeSelectorPop {
        setOnCheckedChangeListener = listener
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_choose_order_list
    }

    override fun onCreate() {
        super.onCreate()
        mBinding?.ivDismiss?.setOnClickListener(this)
        mBinding?.tvConfirm?.setOnClickListener(this)
        mBinding?.tvTitle?.text = title
        mBinding?.tvConfirm?.text = confirmString
        val lm = LinearLayoutManager(context)
        lm.orientation = RecyclerView.VERTICAL
        mBinding?.recyclerView?.layoutManager = lm
        mAdapter = TimeSelectorAdapter(mList)
        mBinding?.recyclerView?.adapter = mAdapter
        mAdapter?.addChildClickViewIds(R.id.cl_parent)
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.cl_parent -> {
                    // Tapping the row that is already selected neither notifies the listener nor
                    // dismisses. Example: with three rows and index 0 selected, tapping index 2
                    // sets 0 to false and 2 to true, passes item 2 to the listener, and closes the
                    // sheet.
                    if (!mList[position].isSelected) {
                        mList.forEachIndexed { index, xTimeSelectorBean ->
                            xTimeSelectorBean.isSelected = index == position
                        }
                        // A full refresh is used because two rows change state: the old selection
                        // and the new one.
                        mAdapter?.notifyDataSetChanged()
                        setOnCheckedChangeListener?.onCheckedChanged(mList[position])
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * Both buttons only dismiss. The confirm button does not report the current selection;
     * selection is reported only by tapping a row.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_confirm -> {
                dismiss()
            }
            R.id.iv_dismiss -> {
                dismiss()
            }
        }
    }

    interface OnCheckedChangeListener {
        fun onCheckedChanged(item: MaxcoTimeSelectorBean)
    }
}
