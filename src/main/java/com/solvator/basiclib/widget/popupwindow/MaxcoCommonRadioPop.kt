/*
 * Shows a bottom sheet with a single-choice list of sort or filter options and saves the chosen
 * index. Callers configure it through the chained setters (type, titles, title visibility,
 * orderSortType or a ready-made list) before it is shown. onCreate then binds the views, fills
 * mList for the chosen type and attaches the adapter. Tapping a row that is not yet selected saves
 * its position under a preference key picked by type, marks only that row, notifies the item click
 * listener and dismisses. For any type other than 1, 9, 10, 11 or 12, mList keeps whatever setList
 * supplied, and a tap saves nothing.
 */
package com.solvator.basiclib.widget.popupwindow

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvator.basiclib.R
import com.solvator.basiclib.data.sharepreference.MaxcoSettingSharePrefernce
import com.solvator.basiclib.data.viewmodel.MaxcoArrangementBean
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.net.model.newmodel.request.MaxcoFollowManyGroupsRequest
import com.solvator.basiclib.widget.popupwindow.signalpop.MaxcoArrangementAdapter
import com.solvator.basiclib.widget.popupwindow.signalpop.MaxcoSignalFilterTools
import com.solvator.basiclib.widget.popupwindow.xpop.BottomPopupView
import com.solvator.basiclib.widget.recyclerview.MaxcoMaxHeightRecyclerView

/**
 * It implements the adapter's checked-change callback only to pass it on to
 * setOnCheckedChangeListener. Row taps are handled separately in onCreate.
 */
class MaxcoCommonRadioPop(context: Context) : BottomPopupView(context), View.OnClickListener,
        MaxcoArrangementAdapter.OnCheckedChangeListener {

    private var mIvDismiss: ImageView? = null
    private var mRecyclerViewMaxco: MaxcoMaxHeightRecyclerView? = null
    private var mAdapterMaxco: MaxcoArrangementAdapter? = null
    private var mList = arrayListOf<MaxcoArrangementBean>()
    private var mTvTitle: TextView? = null
    /**
     * Holds a View visibility constant for the title, where 0 is View.VISIBLE. It is applied once
     * in onCreate.
     */
    private var vibility = 0
    private var mTvConfirm: TextView? = null
    /**
     * The title and confirm text default to resource strings read at construction and are copied
     * into the views in onCreate.
     */
    private var title = ResUtils.getString(R.string.followtraders_arrangement)
    private var confirmString = ResUtils.getString(R.string.cancel)

    //列表类型，决定加载哪种数据以及选中后保存到哪个排序键
    private var type = 1

    //简单的表现哪一项选中，而不用区分选中还是取消选中
    private var setOnCheckedChangeListener: OnCheckedChangeListener? = null
    private var request: MaxcoFollowManyGroupsRequest? = null

    /**
     * Index of the row marked selected for types 9 to 12. For example, type 9 with orderSortType 1
     * marks the second entry.
     */
    private var orderSortType = 0

    /**
     *获取排序方式列表
     */
    private fun getListOfData() {
        //设置类型
        val typeList = arrayListOf<CharSequence>()
        // Builds 13 titles, for indices 0 through 12.
        for (i in 0..12) {
            typeList.add(MaxcoSignalFilterTools.getSortOfTitle(i))
        }

        mList.clear()
        typeList.forEachIndexed { index, s ->
            val sort_by =
                MaxcoSettingSharePrefernce.getSortBy(context, "sort_by")
            val bean = MaxcoArrangementBean(
                s,
                s.toString() == MaxcoSignalFilterTools.getSortOfTitle(sort_by.toInt()).toString(),
                1,
                MaxcoSignalFilterTools.getSortOfType(index),
                MaxcoSignalFilterTools.getSortOfBurryName(index)
            )
            mList.add(bean)
        }
    }

    /**
     * 获取榨干可用额度列表
     */
    private fun getListOfBuzzCutData() {
        //设置类型
        val typeList = arrayListOf<String>()
        // Only two entries exist for type 9, so only an orderSortType of 0 or 1 marks a row.
        for (i in 0..1) {
            typeList.add(MaxcoSignalFilterTools.getOrderTypeTitle(i))
        }

        mList.clear()
        typeList.forEachIndexed { index, s ->
            val bean = MaxcoArrangementBean(
                s, (index == orderSortType), 9,
                MaxcoSignalFilterTools.getOrderTypeTitle(index),
                ""
            )
            mList.add(bean)
        }
    }


    /**
     * 获取已平仓历史仓位
     */
    private fun getListOfHistoryOrder() {
        //设置类型
        val typeList = arrayListOf<String>()
        // Seven entries; each bean carries the current type, which is 10, 11 or 12.
        for (i in 0..6) {
            typeList.add(MaxcoSignalFilterTools.getHistoryOfType(i))
        }
        mList.clear()
        typeList.forEachIndexed { index, s ->
            val bean = MaxcoArrangementBean(
                s, (index == orderSortType), type,
                MaxcoSignalFilterTools.getHistoryOfType(index),
                ""
            )
            mList.add(bean)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_choose_order_list
    }

    override fun onCheckedChanged(item: MaxcoArrangementBean) {
        setOnCheckedChangeListener?.onCheckedChanged(item)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The close icon and the confirm button both just dismiss, and neither one saves a
            // choice.
            R.id.iv_dismiss, R.id.tv_confirm -> {
                dismiss()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        mIvDismiss = findViewById(R.id.iv_dismiss)
        mRecyclerViewMaxco = findViewById(R.id.recycler_view)
        mTvTitle = findViewById(R.id.tv_title)
        mTvConfirm = findViewById(R.id.tv_confirm)

        mIvDismiss?.setOnClickListener(this)
        mTvConfirm?.setOnClickListener(this)

        mTvTitle?.text = title
        mTvTitle?.visibility = vibility
        mTvConfirm?.text = confirmString
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL

        mRecyclerViewMaxco?.layoutManager = layoutManager
        // The adapter wraps mList itself, so the rows filled in below are the ones it shows once
        // attached.
        mAdapterMaxco = MaxcoArrangementAdapter(mList)

        // This runs after setList, so for types 1, 9, 10, 11 and 12 any list passed to setList is
        // cleared and rebuilt.
        when (type) {
            1 -> {
                getListOfData()
            }

            9 -> getListOfBuzzCutData()
            10, 11, 12 -> getListOfHistoryOrder()

        }

        mAdapterMaxco?.addChildClickViewIds(R.id.cl_parent)
        mRecyclerViewMaxco?.adapter = mAdapterMaxco

        mAdapterMaxco?.setOnItemChildClickListener { adapter, view, position ->
            when (view?.id) {
                R.id.cl_parent -> {
                    // Tapping the row that is already selected does nothing: nothing is saved, no
                    // callback runs and the popup stays open.
                    if (!mList[position].isSelected) {

                        // Each type saves the position as a string under its own key.
                        // getListOfData reads "sort_by" back for type 1, but the other builders
                        // mark their selection from orderSortType instead of these keys.
                        when (type) {
                            1 -> {
                                MaxcoSettingSharePrefernce.setSortBy(
                                    context,
                                    "sort_by", position.toString()
                                )
                            }

                            9 -> MaxcoSettingSharePrefernce.setSortBy(
                                context,
                                "key_of_buzz_cut", position.toString()
                            )

                            10 -> MaxcoSettingSharePrefernce.setSortBy(
                                context,
                                "key_of_history_order", position.toString()
                            )

                            11 -> MaxcoSettingSharePrefernce.setSortBy(
                                context,
                                "key_of_history_order_profit", position.toString()
                            )
                            12 -> MaxcoSettingSharePrefernce.setSortBy(
                                context,
                                "key_of_history_order_trade_volume", position.toString()
                            )

                        }



                        // Clears every other row so exactly one row stays selected.
                        mList.forEachIndexed { index, maxcoArrangementBean ->
                            maxcoArrangementBean.isSelected = index == position
                        }
                        mAdapterMaxco?.notifyDataSetChanged()


                        // The listener gets the bean after its isSelected flag has been updated,
                        // and only then is the popup dismissed.
                        onItemChildClickListener?.onItemChildClick(mList[position])
                        dismiss()
                    }
                }
            }
        }


    }

    /**
     * Like the other setters, this only has an effect if it is called before onCreate copies the
     * values into the views.
     */
    fun setConfirmTitle(confirmString: String): MaxcoCommonRadioPop {
        this.confirmString = confirmString
        return this@MaxcoCommonRadioPop
    }

    /**
     * Copies the items into mList rather than keeping the caller's list.
     */
    fun setList(list: ArrayList<MaxcoArrangementBean>): MaxcoCommonRadioPop {
        mList.clear()
        mList.addAll(list)
        return this@MaxcoCommonRadioPop
    }

    /**
     * Sets the same field as setSetOnCheckedChangeListener, but returns this so calls can be
     * chained.
     */
    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener): MaxcoCommonRadioPop {
        setOnCheckedChangeListener = listener
        return this
    }

    fun getSetOnCheckedChangeListener(): OnCheckedChangeListener? {
        return setOnCheckedChangeListener
    }

    fun setSetOnCheckedChangeListener(setOnCheckedChangeListener: OnCheckedChangeListener?) {
        this.setOnCheckedChangeListener = setOnCheckedChangeListener
    }

    /**
     * Sets the same field as setOnItemChildClickListener, but returns this so calls can be
     * chained.
     */
    fun setOnItemChildClickListener_2(listener: OnItemChildClickListener): MaxcoCommonRadioPop {
        onItemChildClickListener = listener
        return this
    }

    fun getOnItemChildClickListener(): OnItemChildClickListener? {
        return onItemChildClickListener
    }

    fun setOnItemChildClickListener(onItemChildClickListener: OnItemChildClickListener?) {
        this.onItemChildClickListener = onItemChildClickListener
    }

    fun setOrderSortType(orderSortType: Int): MaxcoCommonRadioPop {
        this.orderSortType = orderSortType
        return this
    }

    fun setRequest(request: MaxcoFollowManyGroupsRequest?): MaxcoCommonRadioPop {
        this.request = request
        return this
    }

    fun setTitle(title: String): MaxcoCommonRadioPop {
        this.title = title
        return this
    }

    fun setTitleVisibility(visibility: Int): MaxcoCommonRadioPop {
        this.vibility = visibility
        return this
    }

    fun setType(type: Int): MaxcoCommonRadioPop {
        this.type = type
        return this
    }

    /**
     * Called only when a row that was not selected is tapped.
     */
    private var onItemChildClickListener: OnItemChildClickListener? = null

    interface OnItemChildClickListener {
        fun onItemChildClick(bean: MaxcoArrangementBean)
    }

    interface OnCheckedChangeListener {
        fun onCheckedChanged(item: MaxcoArrangementBean)
    }
}
