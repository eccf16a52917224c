/*
 * A bottom popup for picking a country or region from a list, with live search, an alphabet side
 * bar and optional hot rows placed at the top. The caller builds it with a list and chains
 * addHotData, setSearchAreaCode, setDefaultData and setPopOnClickListener. onCreate binds the
 * views and runs initData, which calls dealList to mark hot rows and letter headers, feeds the
 * side bar and adapter, and scrolls to any preselected entry. Typing swaps the adapter data for
 * sortCountries results, and clearing the field restores list. Tapping a row passes it to the
 * listener and then dismisses.
 */
package com.solvator.basiclib.widget.popupwindow

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.solvator.basiclib.R
import com.solvator.basiclib.adapter.ChooseRegionAdapter
import com.solvator.basiclib.data.viewmodel.MaxcoCountriesBean
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.expand.view.setVisibleIfTrue
import com.solvator.basiclib.net.model.newmodel.datamodel.SideBarDataModel
import com.solvator.basiclib.utils.AreaCodeUtil
import com.solvator.basiclib.utils.StringUtils
import com.solvator.basiclib.widget.CountrySideBar
import com.solvator.basiclib.widget.popupwindow.xpop.BottomPopupView
import com.solvator.basiclib.widget.popupwindow.xpop.KeyboardUtils
import java.util.regex.Pattern

class ChooseRegionPop(
    context: Context,
    private var list: MutableList<MaxcoCountriesBean>? = null
) : BottomPopupView(context) {

    private var etSearch: EditText? = null
    private var tvSearch: TextView? = null
    private var ivDismiss: ImageView? = null
    private var recyclerview: RecyclerView? = null
    private var sidBar: CountrySideBar? = null
    private var adapter: ChooseRegionAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    private var listener: ((MaxcoCountriesBean) -> Unit)? = null
    /**
     * When true, both the shown text and the search text are "enName +code", so a query can match
     * the dialing code; setSearchAreaCode sets it and dealList and sortCountries read it.
     */
    private var isSearchAreaCode = true
    /**
     * The preselected entry stored by setDefaultData; initData scrolls to it and highlights its
     * letter.
     */
    private var mCountriesBean: MaxcoCountriesBean? = null
    /**
     * The hot rows are added only to list, while search then runs over addAftList, so search results
     * never contain duplicated hot rows.
     */
    private var addAftList = ArrayList<MaxcoCountriesBean>() /*list为外部源数据，addAftList为list增加热门和case数据移除后次源数据，避免多次添加操作*/
    private var isAddHot = false/*是否添加热门*/
    /**
     * Set only by addHotData to hotList.size; dealList treats rows with index below it as hot, and
     * the side bar jump compares against it.
     */
    private var hotNumber = 0   /*热门数量*/
    /**
     * Built once on first access from hotTwoCode; codes that getCountryByTwoCode cannot resolve
     * are skipped, so its size can be smaller than hotTwoCode.
     */
    private val hotList: List<MaxcoCountriesBean> by lazy {
        arrayListOf<MaxcoCountriesBean>().apply {
            hotTwoCode.forEach { code ->
                AreaCodeUtil.getCountryByTwoCode(code)?.let { add(it) }
            }
        }
    }

    private var hotTwoCode: ArrayList<String> = arrayListOf("")

    private var isClick: Boolean = false /*选过，再setDefaultData */

    override fun getImplLayoutId() = R.layout.user_layout_choose_region_pop

    override fun onCreate() {
        super.onCreate()
        etSearch = findViewById(R.id.et_search)
        tvSearch = findViewById(R.id.tv_search)
        ivDismiss = findViewById(R.id.iv_dismiss)
        recyclerview = findViewById(R.id.maxheight_recyclerview)
        sidBar = findViewById(R.id.side_bar)
        adapter = ChooseRegionAdapter()
        layoutManager = LinearLayoutManager(context)
        recyclerview?.layoutManager = layoutManager
        recyclerview?.adapter = adapter
        // The safe cast leaves the size untouched when the parent is not a ConstraintLayout;
        // otherwise a 2000 px screen gives a height of 1600 px.
        val layoutParams = recyclerview?.layoutParams as? ConstraintLayout.LayoutParams
        //这里处理 RecyclerView 的高度是屏幕高度的 80%
        layoutParams?.height = (ScreenUtils.getScreenHeight() * 0.8).toInt()
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        adapter?.setEmptyView(getEmptyView())
        initData()
        initListener()
    }

    /**
     * Marks the first hotNumber rows as hot and gives the first non-hot row, and each later row
     * whose first letter differs from the previous row's, a letter header. With hotNumber 2 and
     * rows [h1, h2, Albania, Algeria, Brazil], Albania gets header "A", Algeria none and Brazil
     * "B". Rows that need no header are left as they are, so sortCountries must clear the flags
     * before this runs again.
     */
    private fun dealList() {
        val mutableList = list ?: return
        for ((index, user) in mutableList.withIndex()) {
            // Resets highName to plain, unhighlighted text, which clears any highlight left by a
            // search.
            val str = if (isSearchAreaCode) "${user.enName} +${user.code}" else user.enName
            user.highName = SpannableString(str)
            if (index < hotNumber) {
                user.isHot = true
            } else {
                val showFirstLetter = if (index == 0) {
                    true
                } else if (index == hotNumber) {
                    true
                } else if (index > hotNumber) {
                    getFirstLetter(mutableList[index - 1].enName) != getFirstLetter(mutableList[index].enName)
                } else false
                if (showFirstLetter) {
                    user.isShowFirstLetter = true
                    user.firstLetter = getFirstLetter(mutableList[index].enName)
                    user.isHot = false
                }
            }
        }
    }

    /**
     * The view is inflated against the RecyclerView without attaching it, so it gets layout params
     * of that parent type.
     */
    private fun getEmptyView(): View {
        return LayoutInflater.from(context).inflate(R.layout.view_empty_search_layout, recyclerview, false)
    }

    /**
     * 获取str首字符 如：B
     * @param str String
     * @return String
     */
    private fun getFirstLetter(str: String): String {
        // An empty name yields "", so two empty names in a row count as the same letter and
        // produce no new header.
        if (TextUtils.isEmpty(str)) return ""
        return str.substring(0, 1)
    }

    /**
     * Returns the adapter index of the first non-hot row whose name starts with clickChar,
     * ignoring case, or -1 when no row matches or there is no adapter.
     */
    private fun getPositionForSection(clickChar: Char): Int {
        return adapter?.data?.firstOrNull { it.enName[0].equals(clickChar, ignoreCase = true) && !it.isHot }
            ?.let { adapter?.data?.indexOf(it) } ?: -1
    }

    /**
     * 第一个（索引0）默认为-1（因为包含热门布局）
     *
     * @param position int
     */
    private fun getSortBarCharacterFromRecyclerViewPosition(position: Int): String? {
        // Reads the row just before the given position, so position 5 reports the letter of
        // data[4]; position 0 or empty data gives null.
        var letter: String? = null
        if ((adapter?.data?.size ?: 0) > 0 && position >= 1 /*处理第一条数据*/ && (adapter?.itemCount ?: 0) > position - 1) {
            adapter?.data?.get(position - 1)?.let { bean ->
                /**以 [ 开头的数据显示为 #*/
                letter = when (val char = bean.enName[0]) {
                    '[' -> "#"
                    else -> "" + char
                }
            }
        }
        return letter
    }

    /**
     * Needs list already processed by addHotData, if that is used. A hot preselection scrolls to
     * the top and selects "A"; otherwise the view scrolls to the entry's index and selects its
     * first character. A missing entry, or none at all, leaves the scroll as it is.
     */
    private fun initData() {
        dealList()
        sidBar?.setSortsLabel(SideBarDataModel.fromCountries(list?.toMutableList() ?: arrayListOf()))
        adapter?.setList(list)
        val indexOf = mCountriesBean?.let { list?.indexOf(it) }
        if (indexOf != null && indexOf != -1) {
            if (mCountriesBean != null && mCountriesBean?.isHot == true) {
                layoutManager?.scrollToPositionWithOffset(0, 0)
                sidBar?.onSelected("A")
            } else {
                layoutManager?.scrollToPositionWithOffset(indexOf, 0)
                sidBar?.onSelected("" + mCountriesBean!!.enName[0])
            }
        }
    }

    private fun initListener() {
        // The hint view shows only while the field is unfocused and empty.
        etSearch?.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            tvSearch?.let {
                it.setVisibleIfTrue(!hasFocus && etSearch?.text.isNullOrEmpty())
            }
        }
        etSearch?.let { setEditTextInhibitInputSpeChat(it) }
        etSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val sorStr = s?.trim().toString()
                // A non-empty query hides the hint and side bar and shows the filtered rows. An
                // empty one runs dealList again to restore the headers and text that sortCountries
                // changed, then shows a copy of list.
                if (!TextUtils.isEmpty(sorStr)) {
                    tvSearch?.isGone = true
                    val list: MutableList<MaxcoCountriesBean> = sortCountries(sorStr)
                    if (list != null) {
                        sidBar?.isGone = true
                        adapter?.setNewInstance(list)
                    }
                } else {
                    dealList()
                    adapter?.setNewInstance(list?.toMutableList())
                    sidBar?.isVisible = true
                    tvSearch?.isVisible = true
                }
            }
        })
        // position indexes the current adapter data, so during a search it refers to the filtered
        // row. The listener runs before dismiss, and isClick turns on later setDefaultData calls.
        adapter?.setOnItemClickListener { _, _, position ->
            isClick = true
            KeyboardUtils.hideSoftInput(etSearch)
            adapter?.data?.get(position)?.let { bean ->
                listener?.invoke(bean)
                dismiss()
            }
        }
        recyclerview?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Position 0 clears the side bar selection; any other position highlights the
                // letter of the row before the first visible one.
                val position = layoutManager?.findFirstVisibleItemPosition()
                if (position != 0) { /*第一个（索引0）默认为-1（因为包含热门布局）*/
                    sidBar?.onSelected(getSortBarCharacterFromRecyclerViewPosition(position!!))
                } else {
                    sidBar?.clearSelected()
                }
                // Any change in scroll state also hides the keyboard.
                KeyboardUtils.hideSoftInput(etSearch)
            }
        })
        sidBar?.setOnTouchingLetterChangedListener(object : CountrySideBar.OnTouchingLetterChangedListener {
            override fun onTouchingLetterChanged(s: String?) {
                if (!TextUtils.isEmpty(s)) {
                    val clickChar = s!![0]
                    val firstLetterPosition: Int = getPositionForSection(clickChar)
                    // If the letter's first row is the first non-hot row, the list scrolls to 0 so
                    // the hot section stays visible: with hotNumber 3 and "A" found at 3, it
                    // scrolls to 0.
                    if (firstLetterPosition != -1) { /*当定位到第一个非热门位置时，则定位到整个页面顶部*/
                        layoutManager?.scrollToPositionWithOffset(if (firstLetterPosition == hotNumber) 0 else firstLetterPosition, 0)
                    }
                }
            }
        })
        ivDismiss?.setThrottledClick {
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Clearing the text fires afterTextChanged with an empty query, which restores the full
        // list for the next showing.
        etSearch?.setText("")
        KeyboardUtils.hideSoftInput(etSearch)
    }

    /**
     * 设置静态数据
     */
    fun setDefaultData(countriesBean: MaxcoCountriesBean?): ChooseRegionPop {
        // Does nothing until a row has been tapped once. A null bean is stored but leaves the
        // isSelected flags as they are. Otherwise it marks the bean hot if its twoCode is a hot
        // code, sets isSelected on each row with the same twoCode and runs initData again.
        if (!isClick) return this
        mCountriesBean = countriesBean
        if (countriesBean == null) return this
        if (isAddHot && hotTwoCode.any { it == mCountriesBean?.twoCode }) {
            mCountriesBean?.isHot = true
        }
        list?.forEach {
            it.isSelected = (it.twoCode == mCountriesBean?.twoCode)
        }
        initData()
        return this
    }

    /**
     * 设置点击
     * @param listener (MaxcoCountriesBean) -> Unit
     * @return ChooseRegionPop
     */
    fun setPopOnClickListener(listener: (MaxcoCountriesBean) -> Unit): ChooseRegionPop {
        this.listener = listener
        return this
    }

    /**
     * 设置搜索是否支持匹配区号
     */
    fun setSearchAreaCode(flag: Boolean): ChooseRegionPop {
        isSearchAreaCode = flag
        return this
    }

    /**
     *  内容前面添加热门菜单，并设置热门数量，（所有小于热门数量的直接设置为热门）
     */
    fun addHotData(): ChooseRegionPop {
        // Call this before the popup is created, since onCreate's dealList reads hotNumber.
        // addAftList takes a copy of list before the hot rows are inserted at index 0.
        addAftList.clear()
        list?.let { addAftList.addAll(it) }
        list?.addAll(0, hotList)
        isAddHot = true
        hotNumber = hotList.size
        return this
    }

    //禁止输入特殊字符
    private fun setEditTextInhibitInputSpeChat(editText: EditText) {
        // If any character of the inserted text is in the punctuation class, the whole insertion
        // is dropped: pasting "ab#c" inserts nothing. Returning null keeps the input unchanged.
        val filter = InputFilter { source, start, end, spanned, _, _ ->
            val regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？\\\\]"
            val p = Pattern.compile(regEx)
            val m = p.matcher(source.toString())
            if (m.find()) {
                "" //包含特殊字符时拒绝输入
            } else null
        }
        editText.filters = arrayOf(filter)
    }

    /**
     * 对筛选字符串进行过滤，筛选返回
     *
     * @param sorStr 筛选字符串
     */
    private fun sortCountries(sorStr: String): MutableList<MaxcoCountriesBean> {
        return ArrayList<MaxcoCountriesBean>().apply {
            // The query is compiled as a case-insensitive regex; the input filter keeps most regex
            // metacharacters out of it.
            val pattern = Pattern.compile(sorStr, Pattern.CASE_INSENSITIVE)
            (if (isAddHot) addAftList else list ?: arrayListOf()).forEach { bean ->
                bean.isShowFirstLetter = false
                bean.isSelected = false
                val highStr = if (isSearchAreaCode) "${bean.enName} +${bean.code}" else bean.enName
                val matcher = pattern.matcher(highStr)
                // find matches anywhere in the text, so "ch" matches both "China" and "Czech", and
                // with area codes on, "86" matches by dialing code.
                if (matcher.find()) {
                    bean.highName = StringUtils.highlightText(sorStr, highStr, ResUtils.getColor(R.color.color_00b397))
                    add(bean)
                } else {
                    bean.highName = StringUtils.highlightText(sorStr, "", ResUtils.getColor(R.color.color_00b397))
                }
            }
        }
    }
}
