/*
 * Shows a full-screen popup that lets the user pick trading symbols, either through one of three
 * option rows (all, default, custom) or by ticking items in a list headed by a select-all row.
 * Callers chain setData and the other setters, which only store values, and onCreate later builds
 * the list, applies the options and wires clicks. originList backs the adapter, while checkedSet
 * holds the selected beans and is kept in step with each bean's isSelected flag. On confirm, the
 * chosen option code and the live checkedSet go to the registered OnCheckedChangeListener, and the
 * popup dismisses itself.
 */
package com.solvator.componenttrade.widget

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.basiclib.data.viewmodel.MaxcoTimeSelectorBean
import com.solvator.basiclib.databinding.LayoutChooseSymbolsPopBinding
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.expand.view.setVisibleIfTrue
import com.solvator.basiclib.widget.popupwindow.xpop.FullScreenPopupView
import com.solvator.componenttrade.R
import com.solvator.quickadapter.AdapterWrap
import com.gyf.immersionbar.ImmersionBar
import java.util.ArrayList
import java.util.LinkedHashSet

/**
 * pageType, title, confirmString and defaultSelection are read only in onCreate, so their setters
 * take effect only if called before the popup is created.
 */
class SymbolSelectorPop(context: Context, private var pageType: Int = TYPE_NONE) :
    FullScreenPopupView<LayoutChooseSymbolsPopBinding>(
        context,
    ) {


    /**
     * Draws each row from the bean's isSelected flag alone; click handling lives in onCreate,
     * which flips the flag before asking for a redraw.
     */
    inner class SymbolSelectorAdapter(data: List<MaxcoTimeSelectorBean>) :
        AdapterWrap<MaxcoTimeSelectorBean, BaseViewHolder>(R.layout.item_selection_symbol_pop, data) {
        override fun convert(holder: BaseViewHolder, item: MaxcoTimeSelectorBean) {
            val tvTitle = holder.getView<TextView>(R.id.tv_title)
            val cbCheck = holder.getView<CheckBox>(R.id.cb_check)

            tvTitle.text = item.title
            cbCheck.isChecked = item.isSelected

        }


    }


    interface OnCheckedChangeListener {
        /**
         * @param type     TYPE_NONE 下单默认全部  TYPE_PARTIAL未操作下的默认交易品种  TYPE_EXTRA 交易品种
         */
        fun onSymbols(type: Int, checkedSet: MutableSet<MaxcoTimeSelectorBean>)

    }


    /**
     * Backing list handed to the adapter by reference, so changes made here show up after a notify
     * call.
     */
    private val originList: ArrayList<MaxcoTimeSelectorBean> = ArrayList()
    /**
     * A LinkedHashSet keeps insertion order, so the set passed to onSymbols lists beans in the
     * order they were added.
     */
    private val checkedSet: MutableSet<MaxcoTimeSelectorBean> = LinkedHashSet()

    private var title: String = ResUtils.getString(com.solvator.basiclib.R.string.symbol)
    private var confirmString: String = ResUtils.getString(com.solvator.basiclib.R.string.sure)

    private var listener: OnCheckedChangeListener? = null
    private var adapter: SymbolSelectorAdapter? = null
    private var selectAllBox: CheckBox? = null

    private var defaultSelection = TYPE_PARTIAL

    /**
     * Syncs the select-all box and the confirm button with the selection size; for example, 3 of 5
     * checked clears the box and enables the button, 0 of 5 clears it and disables the button.
     */
    private fun updateSelectionState() {

        if (checkedSet.size > 0 && checkedSet.size < originList.size) {
            selectAllBox?.isChecked = false
            mBinding?.btnConfirm?.isEnabled = true
        } else if (checkedSet.size == 0) {
            selectAllBox?.isChecked = false
            mBinding?.btnConfirm?.isEnabled = false
        } else if (checkedSet.size == originList.size) {
            selectAllBox?.isChecked = true
        }
    }

    private fun initHeader() {
        val header = LayoutInflater.from(context)
            .inflate(R.layout.item_selection_symbol_pop, null, false)
        header?.findViewById<TextView>(R.id.tv_title)?.text = ResUtils.getString(com.solvator.basiclib.R.string.all_upper)
        selectAllBox = header?.findViewById(R.id.cb_check)
        // The header reuses the item layout, so the list's first position is this row and item
        // positions sit one lower.
        adapter?.addHeaderView(header)

        // Runs before the checked-change listener below is attached, so this initial tick does not
        // touch the confirm button.
        updateSelectionState()
        // Takes the box's current state, inverts it, then either fills checkedSet with every item
        // or empties it before marking all beans to match.
        header?.setOnClickListener {
            selectAllBox?.apply {
                val isChecked = !isChecked
                if (isChecked) {
                    checkedSet.addAll(originList)
                } else {
                    checkedSet.clear()
                }

                originList.forEachIndexed { _, symbolSelectorBean ->
                    symbolSelectorBean.isSelected = isChecked
                }

                // Setting the box here fires the checked-change listener below, which updates the
                // confirm button in custom mode.
                this.isChecked = isChecked

                adapter?.notifyDataSetChanged()
            }

        }
        selectAllBox?.setOnCheckedChangeListener { _, isChecked ->
            mBinding?.run {
                if (cbCustom?.isChecked == true)
                    btnConfirm?.isEnabled = checkedSet.size > 0
            }
        }

    }

    private fun initOptionGroups() {

        // TYPE_CUSTOM and TYPE_PARTIAL both equal 1, so all three rows are shown together when
        // pageType is 1 and hidden otherwise.
        mBinding?.clAll?.setVisibleIfTrue(pageType == TYPE_CUSTOM)
        mBinding?.clDefault?.setVisibleIfTrue(pageType == TYPE_CUSTOM)
        mBinding?.clCustom?.setVisibleIfTrue(pageType == TYPE_PARTIAL)

        // The three rows act as a radio group: a click on an unchecked row checks it, clears the
        // other two, and sets list visibility and the button.
        mBinding?.clAll?.setOnClickListener {
            if (mBinding?.cbAll?.isChecked != true) {
                mBinding?.cbAll?.isChecked = true
                mBinding?.cbDefault?.isChecked = false
                mBinding?.cbCustom?.isChecked = false
                mBinding?.rvSymbols?.visibility = View.GONE
                mBinding?.btnConfirm?.isEnabled = true
            }
        }

        mBinding?.clDefault?.setOnClickListener {
            if (mBinding?.cbDefault?.isChecked != true) {
                mBinding?.cbDefault?.isChecked = true
                mBinding?.cbAll?.isChecked = false
                mBinding?.cbCustom?.isChecked = false
                mBinding?.rvSymbols?.visibility = View.GONE
                mBinding?.btnConfirm?.isEnabled = true
            }
        }

        mBinding?.clCustom?.setOnClickListener {
            if (mBinding?.cbCustom?.isChecked != true) {
                mBinding?.cbCustom?.isChecked = true
                mBinding?.rvSymbols?.visibility = View.VISIBLE
                mBinding?.cbDefault?.isChecked = false
                mBinding?.cbAll?.isChecked = false

                mBinding?.btnConfirm?.isEnabled = checkedSet.size > 0
            }
        }


        // Picks the starting row by simulating a click, which runs the same state changes as a
        // user tap; any value other than 0 or 1 selects the custom row.
        when (defaultSelection) {
            TYPE_NONE -> {
                mBinding?.clAll?.callOnClick()
            }
            TYPE_PARTIAL -> {
                mBinding?.clDefault?.callOnClick()
            }
            else -> {
                mBinding?.clCustom?.callOnClick()
            }
        }
    }



    /**
     * Replaces the list and the selection; with an empty checkedList every item starts selected
     * and checkedSet is filled with all of them.
     */
    fun setData(
        list: List<MaxcoTimeSelectorBean>,
        checkedList: Set<MaxcoTimeSelectorBean>
    ): SymbolSelectorPop {
        originList.clear()
        originList.addAll(list)
        checkedSet.clear()

        checkedSet.addAll(checkedList)

        if (checkedList.isNotEmpty()) {
            originList.forEach {
                it.isSelected = false
            }

            // Flags the passed-in beans themselves, then marks list beans whose title matches any
            // checked bean, so matching is by title with an n×m loop.
            checkedSet.forEach { checked ->
                checked.isSelected = true
            }
            originList.forEach {
                checkedSet.forEach { checked ->
                    if (it.title == checked.title) {
                        it.isSelected = true
                    }
                }

            }
        } else {
            originList.forEach {
                it.isSelected = true
            }

            checkedSet.addAll(originList)
        }


        return this
    }

    fun setTitle(title: String): SymbolSelectorPop {
        this.title = title
        return this
    }

    fun setConfirmString(confirmString: String): SymbolSelectorPop {
        this.confirmString = confirmString
        return this
    }

    /**
     * Stores the value only; the row layout is applied in initOptionGroups during onCreate.
     */
    fun setPageType(pageType: Int): SymbolSelectorPop {

        this.pageType = pageType

        return this
    }

    /**
     * 未操作回调的交易品种
     * @param defaultSelection TYPE_NONE 下单默认全部  TYPE_PARTIAL未操作下的默认交易品种  TYPE_EXTRA 交易品种
     */
    fun setDefaultSelection(defaultSelection: Int): SymbolSelectorPop {
        this.defaultSelection = defaultSelection
        return this
    }

    fun withOnCheckedChangeListener(onCheckedChangeListener: OnCheckedChangeListener): SymbolSelectorPop {

        this.listener = onCheckedChangeListener
        return this
    }

    var onCheckedChangeListener: OnCheckedChangeListener?
        get() = listener
        set(onCheckedChangeListener) {
            listener = onCheckedChangeListener
            this.listener = onCheckedChangeListener

        }


    override fun getImplLayoutId(): Int {
        return com.solvator.basiclib.R.layout.layout_choose_symbols_pop
    }

    override fun onCreate() {
        super.onCreate()

        //title
        mBinding?.tvTitle?.text = title
        mBinding?.btnConfirm?.text = confirmString

        //others
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mBinding?.rvSymbols?.layoutManager = linearLayoutManager


        // The adapter shares originList, so index position here is the same index into originList.
        adapter = SymbolSelectorAdapter(originList)
        adapter?.addChildClickViewIds(R.id.cl_parent)
        adapter?.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.cl_parent) {


                // Toggles the tapped bean and adds or removes it from checkedSet so the flag and
                // the set stay in agreement.
                originList[position].let {
                    it.isSelected = !it.isSelected

                    if (it.isSelected) {
                        checkedSet.add(it)
                    } else {
                        checkedSet.remove(it)
                    }
                }

                updateSelectionState()
                // the list has a header view, so item positions are shifted by one
                adapter?.notifyItemChanged(1 + position)
            }

        }

        mBinding?.rvSymbols?.adapter = adapter


        // Only when the context is an Activity is the content pinned to the top and pushed down by
        // the status bar height; otherwise layout is left as is.
        val activity = context as? Activity
        activity?.let { activity ->

            popupContentView.apply {
                val lp = layoutParams as FrameLayout.LayoutParams
                lp.gravity = Gravity.TOP
                layoutParams = lp

                setPadding(
                    paddingLeft,
                    paddingTop + ImmersionBar.getStatusBarHeight(activity),
                    paddingRight,
                    paddingBottom
                )
            }
        }

        // initHeader must follow adapter creation because it adds the header to the adapter;
        // initOptionGroups runs first so its starting row is set before the header's initial sync.
        initOptionGroups()
        initHeader()

        initListener()


    }

    private fun initListener() {
        mBinding?.ivClose?.setThrottledClick {
            dismiss()
        }

        mBinding?.btnConfirm?.setThrottledClick {

            // cbAll maps to TYPE_ALL (0), cbDefault to TYPE_PARTIAL (1), and anything else, in
            // practice the custom row, to TYPE_EXTRA (2).
            val result: Int =

                if (mBinding?.cbAll?.isChecked == true) {
                    TYPE_ALL
                } else if (mBinding?.cbDefault?.isChecked == true) {
                    TYPE_PARTIAL
                } else {
                    TYPE_EXTRA
                }



            // The popup's own checkedSet is passed, not a copy, and the listener is called before
            // dismiss.
            onCheckedChangeListener?.onSymbols(result, checkedSet)
            dismiss()
        }
    }



    /**
     * Two naming schemes share values: TYPE_ALL and TYPE_NONE are both 0, TYPE_CUSTOM and
     * TYPE_PARTIAL are both 1.
     */
    companion object {
        const val TYPE_ALL = 0  //全部
        const val TYPE_CUSTOM=1 //自定义
        const val TYPE_NONE = 0 //未操作
        const val TYPE_PARTIAL = 1 //默认
        const val TYPE_EXTRA = 2 //其它
    }

}
