package com.solvator.basiclib.widget.popupwindow

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.basiclib.R
import com.solvator.basiclib.widget.popupwindow.xpop.BottomPopupView
import com.solvator.basiclib.widget.recyclerview.MaxcoMaxHeightRecyclerView
import com.solvator.quickadapter.AdapterWrap

import java.util.ArrayList

open class ComBottomSocialPop(context: Context) : BottomPopupView(context), OnItemClickListener,
    View.OnClickListener {

    private var mRecyclerView: MaxcoMaxHeightRecyclerView? = null
    private var mAdapter: CommonBottomAdapter? = null
    var mList: MutableList<CommonBottomModel> = arrayListOf()
    private var tvTitle: TextView? = null
    private var mIvDismiss: ImageView? = null
    private var title = ""
    var onItemChildClickListener: OnItemChildClickListener? = null

    /**
     * Caller-supplied position passed back unchanged in onItemChildClick; defaults to 0.
     */
    private var dataPosition = 0

    fun dataPosition(dataPosition: Int): ComBottomSocialPop = this.apply {
        this.dataPosition = dataPosition
    }

    data class CommonBottomModel(
        var resId: Int,
        var title: String,
        var isShowRightImage: Boolean = true,
        val type: Int,
        var id: Long = 0,
        var tag: Boolean = false
        )

    override fun getImplLayoutId(): Int {
        return R.layout.layout_com_bottom_social_pop
    }

    override fun onCreate() {
        super.onCreate()

        mIvDismiss = findViewById<ImageView>(R.id.iv_dismiss)
        tvTitle = findViewById<TextView>(R.id.tv_title)
        // Title is read once here; setTitle after the popup is created does not update the view,
        // and an empty title hides the row.
        tvTitle?.text = title
        tvTitle?.visibility = if (TextUtils.isEmpty(title)) View.GONE else View.VISIBLE
        mRecyclerView = findViewById<MaxcoMaxHeightRecyclerView>(R.id.maxheight_recyclerview)
        // Caps the list at 80% of the value ScreenUtils returns, so a long list scrolls inside the
        // sheet instead of growing past it.
        mRecyclerView?.maxHeight = (ScreenUtils.getScreenHeight() * 0.8).toInt()

        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.layoutManager = layoutManager

        // The adapter wraps mList itself, so setData must run before the popup is shown, or
        // notifyDataSetChanged must follow it, for the rows to appear.
        mAdapter = CommonBottomAdapter(mList)

        mRecyclerView?.adapter = mAdapter


        mAdapter?.setOnItemClickListener(this)
        mIvDismiss?.setOnClickListener(this)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        mAdapter?.notifyDataSetChanged()
        // Reports the item's type, not its row index, together with the dataPosition supplied by
        // the caller, so callers can tell which outer item the sheet was opened for.
        onItemChildClickListener?.onItemChildClick(mList[position].type, dataPosition)
        dismiss()
    }

    fun notifyDataSetChanged() = this.apply {
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Copies into the existing list rather than replacing it, because the adapter keeps a
     * reference to mList.
     */
    fun setData(list: ArrayList<CommonBottomModel>) = this.apply {
        mList.clear()
        mList.addAll(list)
    }

    fun setTitle(title :String) = this.apply {
        this.title = title
    }


    interface OnItemChildClickListener {
        fun onItemChildClick(type: Int, position: Int)
    }

    fun setOnItemChildClickListener(listener : OnItemChildClickListener) = this.apply {
        this.onItemChildClickListener = listener
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_dismiss -> dismiss()
        }
    }

    class CommonBottomAdapter(data: List<CommonBottomModel>) : AdapterWrap<CommonBottomModel, BaseViewHolder>(
        R.layout.item_com_bottom_social_pop, data) {

        override fun convert(helper: BaseViewHolder, item: CommonBottomModel) {
            val tv = helper.getView<TextView>(R.id.title)
            val image = helper.getView<ImageView>(R.id.iv_image)

            val ivImageRight = helper.getView<ImageView>(R.id.iv_image_right)

            tv.text = item.title
            image.setImageResource(item.resId)
            // Set on every bind because rows are recycled; a row that hid the arrow must show it
            // again for the next item.
            ivImageRight.isVisible = item.isShowRightImage
        }
    }


}
