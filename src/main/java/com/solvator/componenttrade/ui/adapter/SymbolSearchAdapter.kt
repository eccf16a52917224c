/*
 * Lists symbols for a search screen, showing each name with the current search keyword highlighted
 * and an add icon that reflects isUserSelected. setSearchKey only stores the keyword, so rows
 * change on their next bind. Tapping either the row or the add area goes through
 * setOnClickWithIfLogin. The row forwards its tap to the add area's click, which reports the item
 * through itemClickListener.onCheckChange.
 */
package com.solvator.componenttrade.ui.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.LinearLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.basiclib.data.viewmodel.symbol.MaxcoBaseSymbolModel
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.setOnClickWithIfLogin
import com.solvator.componenttrade.R
import com.solvator.quickadapter.AdapterWrap

class SymbolSearchAdapter(var symbols: List<MaxcoBaseSymbolModel>) :
    AdapterWrap<MaxcoBaseSymbolModel, BaseViewHolder>(
        R.layout.item_trade_activity_symbol_search, symbols
    ) {

    interface OnItemClickListener {
        fun onCheckChange(item: MaxcoBaseSymbolModel)
        fun onItemClick(item: MaxcoBaseSymbolModel)
    }

    var itemClickListener: OnItemClickListener? = null

    /**
     * Empty means no highlighting; highlightKeyword reads it on each bind.
     */
    private var searchKey: String = ""

    fun setSearchKey(searchKey: String) {
        this.searchKey = searchKey
    }

    /**
     * 高亮显示名称中与搜索关键字匹配的部分
     */
    private fun highlightKeyword(sName: String): CharSequence {
        // An empty name becomes one space so that the size span below covers at least one
        // character.
        val text = if (TextUtils.isEmpty(sName)) {
            " "
        } else {
            sName
        }
        val builder = SpannableStringBuilder()
        builder.append(text)

        //设置成大号字体
        builder.setSpan(
            AbsoluteSizeSpan(16, true),
            0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Matching ignores case by upper-casing both sides; with no key or no match, only the size
        // span is applied.
        if (TextUtils.isEmpty(searchKey) ||
            !text.uppercase().contains(searchKey.uppercase(), false)
        ) {
            return builder
        }

        val textLength = text.length
        var start = -1
        // Position 0 colors the first match; later positions look for a new match only after
        // passing the end of the current one. Example: name "EURUSD" with key "usd" gives a first
        // match at 3 and colors 3 to 6. Positions 1 to 5 never pass 6, so the loop ends with one
        // highlight.
        for (pos in 0 until textLength) {
            if (pos == 0) {
                //第一次过来的 获取到范围
                start = text.uppercase().indexOf(searchKey.uppercase(), 0, false)

                if (start == -1) {
                    continue
                }

                //高亮色
                builder.setSpan(
                    ForegroundColorSpan(
                        ResUtils.getColor(
                            com.solvator.basiclib.R.color.color_ff7241
                        )
                    ), start, start + searchKey.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                continue
            }

            //已经过了关键字的结束位置
            if (pos > start + searchKey.length) {
                // Searches the original text from pos. For "ab ab" with key "ab", pos 3 passes the
                // first match's end of 2 and finds the second match at 3.
                start = text.indexOf(searchKey, pos, false)
                if (start == -1) {
                    //之后都不包含的话 退出循环
                    break
                } else {
                    //还存在 需要设置高亮
                    builder.setSpan(
                        ForegroundColorSpan(
                            ResUtils.getColor(
                                com.solvator.basiclib.R.color.color_ff7241
                            )
                        ), start, start + searchKey.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

        return builder
    }

    override fun convert(
        holder: BaseViewHolder?,
        item: MaxcoBaseSymbolModel?
    ) {
        if (item != null) {
            holder?.setText(
                R.id.tv_item_trade_search_symbol_name,
                highlightKeyword(item.symbolName ?: "")
            )
        }
        if (item != null) {
            holder?.setImageResource(
                R.id.tv_item_trade_search_symbol_name_add, if (item.isUserSelected) {
                    R.mipmap.trade_icon_add_symbol_checked
                } else {
                    R.mipmap.trade_icon_add_symbol_list
                }
            )
        }

        // Listeners are reassigned on every bind so that recycled holders act on their current
        // item.
        holder?.itemView?.setOnClickWithIfLogin {
            if (item != null) {
                val ivLl = holder.getView<LinearLayout>(R.id.ll_item_trade_search_symbol_name_add)
                // Triggers the add area's listener below, so row taps and add taps share one
                // handler.
                ivLl.callOnClick()
            }
        }

        holder?.getView<LinearLayout>(R.id.ll_item_trade_search_symbol_name_add)?.setOnClickWithIfLogin {
            if (item != null) {
                itemClickListener?.onCheckChange(item)
            }
        }
    }
}
