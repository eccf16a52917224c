/*
 * Shows a vertical letter index in a RecyclerView and reports which letter the finger is on.
 * setData fills the list, and the touch listener set up in initView maps a touch point to a row,
 * marks that row selected through selectLetter and passes its letter to the registered listener.
 * Selection state lives in the selected flag of each SideBarDataModel held by the adapter, so
 * clearSelection and selectLetter change the models and then redraw the whole list.
 * findCachedViewById keeps a lookup cache that clearViewCache empties.
 */
package com.solvator.componentchat.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selveria.dcfx.ui.ViewCacheFactory
import com.solvator.componentchat.R
import com.solvator.componentchat.newim.model.datamodel.SideBarDataModel
import com.solvator.componentchat.newim.ui.adpter.SideBarAdapter

class IMSideBar @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attributeSet, defStyleAttr) {
    private var recyclerView: RecyclerView? = null
    interface OnTouchingLetterChangedListener {
        fun onTouchingLetterChanged(letter: String?)
    }
    private var sideBarAdapter: SideBarAdapter? = null
    private var touchingLetterListener:OnTouchingLetterChangedListener? = null

    /**
     * Initializers run in declaration order, so initView runs before viewCache is assigned in the
     * later init block and must not touch viewCache.
     */
    init {
        initView()
    }

    lateinit var viewCache: MutableMap<Int, View>

    init {
        viewCache = ViewCacheFactory.newViewCache(context)
    }
    @Suppress("INVISIBLE_SETTER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun setData(indexList: MutableList<SideBarDataModel>) {
        // The flags already set on the given models decide what shows as selected; nothing here
        // resets them.
        sideBarAdapter?.data = indexList
        sideBarAdapter?.notifyDataSetChanged()
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    fun clearSelection() {
        sideBarAdapter?.data?.forEach {
            (it as SideBarDataModel).selected = false
        }
        sideBarAdapter?.notifyDataSetChanged()
    }

    /**
     * Clears every flag, then sets the first model whose letter equals the argument; e.g. "C" with
     * rows A, B, C selects only C, while a letter not in the list leaves nothing selected. A null
     * or empty argument changes no flags but still redraws.
     */
    fun selectLetter(string: String?) {
        if (!TextUtils.isEmpty(string)){
            sideBarAdapter?.data?.forEach {
                (it as SideBarDataModel).selected = false
            }
            sideBarAdapter?.data?.find {
                (it as SideBarDataModel).letter == string
            }?.let { (it as SideBarDataModel).selected = true }
        }
        sideBarAdapter?.notifyDataSetChanged()
    }
    fun setOnTouchingLetterChangedListener(onTouchingLetterChangedListener: OnTouchingLetterChangedListener?) {
        touchingLetterListener = onTouchingLetterChangedListener
    }
    @SuppressLint("ClickableViewAccessibility")
    private fun initView(){
        val view = LayoutInflater.from(context).inflate(R.layout.chat_view_side_bar, this, true)
        recyclerView = view.findViewById(R.id.recycler_view)
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView?.layoutManager = linearLayoutManager
        sideBarAdapter = SideBarAdapter(arrayListOf())
        recyclerView?.adapter = sideBarAdapter
        // 根据触摸位置选中对应字母并回调
        recyclerView?.setOnTouchListener { _, event ->
            val view = recyclerView?.findChildViewUnder(event.x, event.y)
            if (view != null) {
                val position = recyclerView?.getChildLayoutPosition(view)
                // Touches do nothing until a listener is set, so without one the bar neither
                // selects nor reports.
                if (position != null && touchingLetterListener != null){
                    val letter = sideBarAdapter?.data?.get(position)?.letter
                    selectLetter(letter)
                    touchingLetterListener?.onTouchingLetterChanged(sideBarAdapter?.data?.get(position)?.letter)
                }
            }
            // Returning true consumes every touch event, so the RecyclerView never gets them to
            // scroll or handle clicks itself.
            true
        }
    }
    /**
     * Looks up a view once and caches it by id; a missing view is not cached, so later calls
     * search again.
     */
    fun findCachedViewById(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }
}
