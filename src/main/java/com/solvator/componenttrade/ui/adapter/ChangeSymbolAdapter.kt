/*
 * Renders a mixed list of section titles and symbol rows for picking a trading symbol, with each
 * symbol name wrapped in # marks. The row's view type chooses the binding: titles get plain text,
 * a selected symbol is coloured whole, and other symbols get keyword highlighting based on the key
 * stored by setSearchKey. setSearchKey only stores the key, so rows already bound keep their old
 * highlighting until they are bound again. Taps on symbol rows go to itemClickListener.
 */
package com.solvator.componenttrade.ui.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.componenttrade.R
import com.solvator.componenttrade.model.viewmodel.ChangeSymbolItemBean
import com.solvator.componenttrade.model.viewmodel.ChangeSymbolTitleItemBean
import com.solvator.quickadapter.MultiAdapterWrap
import java.util.Locale

/**
 * The out-projected list is cast so it can be handed to the base adapter, which is declared over
 * MultiItemEntity.
 */
class ChangeSymbolAdapter(data: MutableList<out MultiItemEntity>) :
    MultiAdapterWrap<MultiItemEntity, BaseViewHolder>(data as MutableList<MultiItemEntity>) {
    /**
     * View type 0 is a section title and 1 is a symbol row; convert matches on these same values.
     */
    companion object {
        val titleType = 0

        val itemType = 1
    }
    /**
     * ItemType mirrors the companion values under other names, so both refer to the same two
     * numbers.
     */
    object ItemType {
        val titleType = ChangeSymbolAdapter.titleType
        val symbolType = ChangeSymbolAdapter.itemType
    }

    /**
     * While the key is empty, names are drawn only in the grey base style with no highlight.
     */
    private var searchKey = ""

    interface OnItemClickListener {
        fun onSymbolClick(item: ChangeSymbolItemBean)
    }

    var itemClickListener: OnItemClickListener? = null

    init {
        // Each view type maps to its own layout, and convert reads views by ids from the matching
        // layout.
        addItemType(titleType, R.layout.item_trade_change_symbol_title)
        addItemType(itemType, R.layout.item_trade_change_symbol)
    }

    /**
     * 高亮显示SpannableStringBuilder对象中的搜索关键词。<br>
     * 该方法将搜索关键词在提供的名称中进行匹配，并使用ForegroundColorSpan<br>
     * 来高亮显示匹配的关键词，最后在结果前后各加上#。<br>
     *
     * 参数:<br>
     * @param symbolName 需要高亮显示搜索关键词的名称。<br>
     * 返回值:<br>
     * @return CharSequence 高亮显示搜索关键词后的SpannableStringBuilder对象，<br>
     * 可以直接在界面显示；名称为空时返回空字符串。<br>
     */
    private fun highlightSymbol(symbolName: String): CharSequence {
        // An empty name returns "" with no # marks, unlike every other name.
        if (symbolName.isEmpty()) {
            return ""
        }
        // 创建高亮显示字符串的SpannableStringBuilder对象
        val spannableStringBuilder: SpannableStringBuilder =
            SpannableStringBuilder()
        // 将品种名添加到SpannableStringBuilder对象中，并设置字号和默认颜色
        spannableStringBuilder.append(symbolName)
        // The size span (16 with dip set to true, so 16dp) and the grey colour cover the whole
        // name; highlight spans set later sit on top of the grey for the matched range.
        spannableStringBuilder.setSpan(
            AbsoluteSizeSpan(16, true), 0, symbolName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(ResUtils.getColor(com.solvator.basiclib.R.color.color_666666)),
            0,
            symbolName.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (searchKey.isNotEmpty()) {
            // 关键词（忽略大小写）在品种名中首次出现的位置
            val startFrom = symbolName.uppercase(Locale.getDefault())
                .indexOf(
                    searchKey.uppercase(Locale.getDefault()),
                    0,
                    false
                )
            if (startFrom != -1) {
                // 搜索文本的长度，用于边界移动
                val length = symbolName.length
                var searchIndex = -1
                // Index 0 records the first case-insensitive match; later indexes search again
                // only once i is past the end of the last match. For example, name "EURUSD" with
                // key "usd" matches at 3 and is highlighted over 3 to 6, and since i never exceeds
                // 6 there is no second search.
                for (i in 0 until length) {
                    if (i == 0) {
                        searchIndex = symbolName.uppercase(Locale.getDefault()).indexOf(
                            searchKey.uppercase(Locale.getDefault()),
                            0,
                            false
                        )
                        if (searchIndex != -1) {
                            // 对搜索关键词进行高亮显示
                            spannableStringBuilder.setSpan(
                                ForegroundColorSpan(ResUtils.getColor(com.solvator.basiclib.R.color.color_ff7241)),
                                searchIndex,
                                searchIndex + searchKey.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    } else {
                        // 移动边界，搜索文本的下一个位置
                        if (i > searchIndex + searchKey.length) {
                            // Later occurrences are searched in the original-case name, so they
                            // match only with exact case, and a search starts at least one
                            // character after the previous match ends. For example, name "AAAA"
                            // with key "AA" highlights 0 to 2, then searches from 3 and finds
                            // nothing.
                            searchIndex = symbolName.indexOf(searchKey, i, false)
                            if (searchIndex != -1) {
                                // 对搜索关键词进行高亮显示
                                spannableStringBuilder.setSpan(
                                    ForegroundColorSpan(ResUtils.getColor(com.solvator.basiclib.R.color.color_ff7241)),
                                    searchIndex,
                                    searchIndex + searchKey.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            } else {
                                // No further occurrence exists, so the scan stops.
                                break
                            }
                        }
                    }
                }
            }
        }

        // 在前后各加上#
        spannableStringBuilder.append("#").insert(0, "#")
        // The spans are SPAN_EXCLUSIVE_EXCLUSIVE, so neither # mark picks up size or colour, and
        // the insert at 0 shifts the existing spans by one so highlights stay on the keyword.
        return spannableStringBuilder
    }

    fun setSearchKey(searchKey: String) {
        this.searchKey = searchKey
    }

    /**
     * A null holder or an unknown view type matches no branch, and the row is left unbound.
     */
    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
        when (helper?.itemViewType) {
            itemType -> {
                // A null item returns before the cast.
                item ?: return
                item as ChangeSymbolItemBean
                // A selected row colours the whole "#name#", marks included, in the same colour
                // used for keyword highlights, and ignores the search key.
                if (item.selected) {
                    val spannableStringBuilder = SpannableStringBuilder()
                    spannableStringBuilder.append(
                        TextUtils.concat(
                            "#",
                            item.symbolModel?.brokeIdSymbolName,
                            "#"
                        )
                    )
                    spannableStringBuilder.setSpan(
                        ForegroundColorSpan(ResUtils.getColor(com.solvator.basiclib.R.color.color_ff7241)),
                        0,
                        spannableStringBuilder.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    helper.getView<TextView>(R.id.tv_symbol_detail_change_symbol)
                        ?.text = spannableStringBuilder
                } else {
                    // A null symbolModel or name falls back to "", which highlightSymbol turns
                    // into an empty label.
                    helper.getView<TextView>(R.id.tv_symbol_detail_change_symbol)
                        ?.text = highlightSymbol(item.symbolModel?.brokeIdSymbolName ?: "")
                }
                // The listener is set again on each bind and captures the current item, so a
                // recycled view reports the item it shows now.
                helper.itemView.setOnClickListener {
                    itemClickListener?.onSymbolClick(item)
                }
            }

            titleType -> {
                item as ChangeSymbolTitleItemBean
                helper.getView<TextView>(R.id.tv_symbol_detail_change_symbol_title)
                    ?.text = item.title
            }
        }
    }
}
