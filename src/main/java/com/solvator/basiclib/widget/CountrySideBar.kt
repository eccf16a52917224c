/*
 * Shows a vertical list of index letters, highlights the letter under the finger and reports it to
 * a listener. Letters arrive through setSortsLabel. A touch on the list is mapped to a row
 * position, and that row's letter is both marked selected and passed to the registered listener.
 * clearSelected and onSelected change the highlight from outside.
 */
package com.solvator.basiclib.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvator.basiclib.R
import com.solvator.basiclib.adapter.SideBarAdapter
import com.solvator.basiclib.net.model.newmodel.datamodel.SideBarDataModel

class CountrySideBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var adapter: SideBarAdapter? = null

    private var recyclerView: RecyclerView? = null

    // 触摸事件
    private var onTouchingLetterChangedListener: OnTouchingLetterChangedListener? = null

    init {
        initView()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        val view = LayoutInflater.from(context).inflate(R.layout.country_view_side_bar, this, true)
        recyclerView = view.findViewById(R.id.recycler_view)
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView?.layoutManager = linearLayoutManager
        adapter = SideBarAdapter(mutableListOf())
        recyclerView?.adapter = adapter
        // Returning true consumes every touch, so dragging over the list reports letters instead
        // of scrolling it. A touch that falls between rows finds no child and reports nothing.
        recyclerView?.setOnTouchListener { _, event ->
            val child = recyclerView?.findChildViewUnder(event.x, event.y)
            child?.run {
                val position = recyclerView?.getChildLayoutPosition(this)
                // Nothing is highlighted or reported while no listener is set. When one is set,
                // the letter is highlighted first and then passed on.
                if (position != null && onTouchingLetterChangedListener != null) {
                    onSelected(adapter?.data?.get(position)?.letter)
                    onTouchingLetterChangedListener?.onTouchingLetterChanged(
                        adapter?.data?.get(
                            position
                        )?.letter
                    )
                }
            }
            return@setOnTouchListener true
        }
    }

    fun clearSelected() {
        adapter?.data?.forEach { it.selected = false }
        adapter?.notifyDataSetChanged()
    }

    fun onSelected(string: String?) {
        // A null or empty letter leaves the current highlight unchanged but still refreshes the
        // list. Otherwise at most one row stays selected: the first one whose letter matches.
        if (!TextUtils.isEmpty(string)) {
            adapter?.data?.forEach { it.selected = false }
            adapter?.data?.firstOrNull { it.letter == string }?.selected = true
        }
        adapter?.notifyDataSetChanged()
    }

    fun setOnTouchingLetterChangedListener(onTouchingLetterChangedListener: OnTouchingLetterChangedListener?) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener
    }

    // The adapter's data setter is internal to the adapter library
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun setSortsLabel(indexList: List<SideBarDataModel>) {
        // Replaces the whole letter list, so the selection shown afterwards is whatever selected
        // flags the new models carry.
        adapter?.setNewInstance(indexList as MutableList<SideBarDataModel>)
        adapter?.notifyDataSetChanged()
    }

    interface OnTouchingLetterChangedListener {
        //触摸改变
        fun onTouchingLetterChanged(s: String?)
    }
}
