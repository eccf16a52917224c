/*
 * Shows a bottom popup that works in one of two modes, chosen by type. In mode 1 it lists chart
 * indicators that can be toggled on and off. In mode 2 it lists tradable symbols with a search box
 * and allows a single selection. Both modes share mList with MaxcoChartSymbolXpopAdapter.
 * setIndexList or setSymbolList fills the list, onItemChildClick changes the selection and reports
 * it through SelectItemListener, and each index toggle is saved to preferences as a comma-joined
 * string.
 */
package com.solvator.basiclib.widget.popupwindow

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.solvator.basiclib.R
import com.solvator.basiclib.data.sharepreference.MaxcoFirstFlagSharePreference
import com.solvator.basiclib.data.viewmodel.MaxcoChartSymbolModel
import com.solvator.basiclib.expand.loadChartSymbols
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.manager.OnlineOrderDataManager
import com.solvator.basiclib.widget.chart.kchart.MaxcoKBaseChart
import com.solvator.basiclib.widget.popupwindow.xpop.BottomPopupView

/**
 * type is 1 for the indicator list and 2 for the symbol list, matching TYPE_ONE and TYPE_TWO; no
 * other value is checked.
 */
@SuppressLint("ViewConstructor")

class MaxcoChartSymbolXpop(context: Context, private val type: Int = 1) : BottomPopupView(context), OnItemChildClickListener, TextWatcher {

    /**
     * In mode 1 the positions are fixed: 0 is MACD, 1 is RSI, 2 is BOLL, and 3 to 7 are MA5 to
     * MA60. The adapter starts out holding this same list object.
     */
    private var mList: ArrayList<MaxcoChartSymbolModel> = arrayListOf()
    private var mClParent: ConstraintLayout? = null
    private var mEtSearch: EditText? = null
    private var mGroupSearch: Group? = null
    private var mIvDismiss: ImageView? = null
    private var mRecyclerView: RecyclerView? = null
    private var mClSearchLayout: ConstraintLayout? = null
    private var mEmptyView: View? = null
    private var selectItemListener: SelectItemListener? = null
    private var mAdapterMaxco: MaxcoChartSymbolXpopAdapter? = null
    /**
     * Kept so that clearing the search box can rebuild the symbol list with the same item marked
     * as selected.
     */
    private var currentSymbol: String? = ""


    private fun initEmptyView() {
        mEmptyView = LayoutInflater.from(context).inflate(R.layout.layout_status_error, null, false)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_chart_symbol_xpop
    }

    override fun onCreate() {
        super.onCreate()
        mClParent = findViewById(R.id.cl_parent)
        mEtSearch = findViewById(R.id.et_search)
        mGroupSearch = findViewById(R.id.group_search)
        mIvDismiss = findViewById(R.id.iv_dismiss)
        mClSearchLayout = findViewById(R.id.search_layout)
        mRecyclerView = findViewById(R.id.recyclerView)
        mRecyclerView?.layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.VERTICAL;
        }
        mAdapterMaxco = MaxcoChartSymbolXpopAdapter(mList)
        mRecyclerView?.adapter = mAdapterMaxco
        // Only the parent view for the current mode raises child clicks, so each mode reaches
        // exactly one branch of onItemChildClick.
        if (type == 1) {
            mAdapterMaxco?.addChildClickViewIds(R.id.item_cl_index_parent)
        } else {
            mAdapterMaxco?.addChildClickViewIds(R.id.item_cl_symbol_parent)
        }
        mAdapterMaxco?.setOnItemChildClickListener(this)
        mIvDismiss?.let {
            it.setThrottledClick {
                dismiss()
            }
        }
        mGroupSearch?.visibility = if (type == 2) View.VISIBLE else View.GONE
        if (type == 2) {
            val layoutParams = mRecyclerView?.layoutParams as? ConstraintLayout.LayoutParams
            // A fixed height of 60% of the screen, so a 2000px screen gives a 1200px list.
            layoutParams?.height = (ScreenUtils.getScreenHeight() * 0.60).toInt()
            layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            // The empty view exists only in mode 2, so in mode 1 mEmptyView stays null.
            initEmptyView()
        }
        mClSearchLayout?.requestFocus()
        mEtSearch?.addTextChangedListener(this)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.item_cl_index_parent -> {

                // Mode 1 never filters, so the adapter position indexes mList directly.
                val model = mList[position]
                mList[position].isSelect = !model.isSelect
                // This local type hides the constructor's type. Positions 2 and above read indexes
                // 2 to 7, so the list needs at least 8 items.
                val type = when (position) {
                    0 -> {
                        MaxcoKBaseChart.KLineType.MACD
                    }
                    1 -> {
                        MaxcoKBaseChart.KLineType.RSI

                    }
                    else -> {
                        // isShowMa is true when none of MA5 to MA60 is selected. For example, with
                        // BOLL and MA10 selected it is false, which gives KMAANDBOLL; with nothing
                        // selected it gives NONE.
                        val isShowMa = !(getShowMA5() || getShowMA10() || getShowMA14() || getShowMA20() || getShowMA60())
                        if (isShowBoll()) {
                            if (isShowMa)
                                MaxcoKBaseChart.KLineType.KBOLL
                            else MaxcoKBaseChart.KLineType.KMAANDBOLL
                        } else {
                            if (isShowMa)
                                MaxcoKBaseChart.KLineType.NONE
                            else
                                MaxcoKBaseChart.KLineType.KMA
                        }

                    }
                }
                // Runs after the toggle, so the saved string already includes this change.
                saveSelectState()
                selectItemListener?.selectIndexItem(type, mList[position].isSelect)
                mAdapterMaxco?.notifyDataSetChanged()
            }
            R.id.item_cl_symbol_parent -> {

                // Reads from the adapter's data rather than mList, because a search may have
                // replaced that data with a filtered list and the position refers to what is
                // shown.
                val model = mAdapterMaxco?.data?.get(position)
                model?.let {
                    // Tapping the item that is already selected returns early, which skips both
                    // the callback and the dismiss.
                    if (it.isSelect) return
                }
                // Marks only the tapped row among the rows shown as selected.
                mAdapterMaxco?.data?.forEachIndexed { index, bean ->
                    bean.isSelect = position == index
                }
                mAdapterMaxco?.notifyDataSetChanged()
                selectItemListener?.selectSymbolItem(mAdapterMaxco?.data?.get(position))
                dismiss()

            }

        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Clearing the text rebuilds mList from OnlineOrderDataManager. Any other text keeps the items
     * whose name contains it, ignoring case, so "eur" matches "EURUSD".
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        s.let {
            if (it.isEmpty()) {
                setSymbolList(currentSymbol)
                mAdapterMaxco?.setNewInstance(mList)
            } else {
                val filterList = mutableListOf<MaxcoChartSymbolModel>()
                mList.forEach { bean ->
                    val name = bean.name
                    if (name.contains(it.toString(), true)) {
                        filterList.add(bean)
                    }
                }
                mAdapterMaxco?.setNewInstance(filterList)
                if (filterList.isEmpty()) {
                    mEmptyView?.let {
                        // The empty view is attached only when nothing matches.
                        mAdapterMaxco?.setEmptyView(it)
                    }
                }
                mAdapterMaxco?.notifyDataSetChanged()
            }

        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

    fun setIndexList(): MaxcoChartSymbolXpop {
        mList.clear()
        // Replaces the contents in place, so the adapter keeps sharing the same list object.
        mList.addAll(context.loadChartSymbols())
        mAdapterMaxco?.notifyDataSetChanged()
        return this
    }

    fun setSelectItemListener(selectItemListener: SelectItemListener): MaxcoChartSymbolXpop {
        this.selectItemListener = selectItemListener
        return this
    }

    /**
     * 获取不同产品的下单品种
     * @param currentSymbol 当前展示图表的品种名称
     */
    fun setSymbolList(currentSymbol: String?): MaxcoChartSymbolXpop {
        this.currentSymbol = currentSymbol
        mList.clear()
        // Each entry in the symbol map becomes a type-2 model in map iteration order. The only
        // item marked selected is one whose symbolName equals currentSymbol.
        val tradeDetailDic = OnlineOrderDataManager.getInstance().getSymbolMap()
        tradeDetailDic.forEach { (_, model) ->
            val quoteDetailModel = MaxcoChartSymbolModel()
            quoteDetailModel.type = 2
            quoteDetailModel.name = model.symbolName
            quoteDetailModel.title = model.title
            quoteDetailModel.isSelect = model.symbolName == currentSymbol
            mList.add(quoteDetailModel)

        }
        mAdapterMaxco?.notifyDataSetChanged()
        return this
    }

    fun getShowMA5(): Boolean {
        // Fixed index 3; this and the following getters throw if the list is shorter than the
        // index they read.
        return mList[3].isSelect
    }

    fun getShowMA10(): Boolean {
        return mList[4].isSelect
    }

    fun getShowMA14(): Boolean {
        return mList[5].isSelect
    }

    fun getShowMA20(): Boolean {
        return mList[6].isSelect
    }

    fun getShowMA60(): Boolean {
        return mList[7].isSelect
    }

    fun isShowBoll(): Boolean {
        return mList[2].isSelect
    }


    /**
     * Builds one boolean per item, joined by commas, for example "true,false,true" for three
     * items. An empty list saves an empty string.
     */
    private fun saveSelectState() {
        //将配置保存到首选项
        var selectContent = ""
        for (i in 0 until mList.size) {
            selectContent = if (i == mList.size - 1) {
                selectContent + mList[i].isSelect
            } else {
                selectContent + mList[i].isSelect + ","
            }
        }
        MaxcoFirstFlagSharePreference.putString(
                context,
                SELECTSTATE,
                selectContent

        )
    }

    interface SelectItemListener {
        fun selectIndexItem(type: MaxcoKBaseChart.KLineType, isSelect: Boolean)
        fun selectSymbolItem(chartSymbolModel: MaxcoChartSymbolModel?)
    }

    companion object {
        const val TYPE_ONE = 1
        const val TYPE_TWO = 2
        const val SELECTSTATE = "selectstate"
    }
}
