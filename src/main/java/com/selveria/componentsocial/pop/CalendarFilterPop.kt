/*
 * Bottom popup that lets the user filter a calendar by three impact toggles and a wrapping list of
 * selectable regions. applyFilters loads a copy of the current choices into the popup, each tap
 * edits the popup's own state, and updateApplyButton then re-checks whether confirming is allowed.
 * Confirming writes both choices to SPUtils as JSON, hands them to confirmListener and closes the
 * popup. The adapter is built in onCreate around the regionItems list itself, so that list is only
 * ever cleared and refilled, never replaced.
 */
package com.selveria.componentsocial.pop

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.selveria.componentsocial.R
import com.selveria.componentsocial.adapter.CalendarFilterAdapter
import com.selveria.componentsocial.databinding.SocialPopCalendarFilterBinding
import com.selveria.componentsocial.model.datamodel.CalendarFilterDataModel
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.widget.popupwindow.xpop.BottomPopupBindingView
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson

class CalendarFilterPop(context: Context) :
    BottomPopupBindingView<SocialPopCalendarFilterBinding>(context) {
    /**
     * Shared by reference with the adapter; it holds copies, so edits here do not touch the
     * caller's models until confirm.
     */
    private var regionItems: MutableList<CalendarFilterDataModel> = mutableListOf()
    /**
     * One flag per impact level, indices 0 to 2, all on by default; its size never changes, so the
     * size checks below always pass.
     */
    private val impactFlags: Array<Boolean> = arrayOf(true, true, true)
    private var adapter: CalendarFilterAdapter? = null
    var confirmListener: OnConfirmClickListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.social_pop_calendar_filter
    }

    override fun onCreate() {
        super.onCreate()
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.justifyContent = JustifyContent.FLEX_START
        mBinding.regionRecycler.layoutManager = layoutManager
        adapter = CalendarFilterAdapter(regionItems)
        mBinding.regionRecycler.adapter = adapter
        // Caps the region list height so a long list scrolls inside the popup instead of growing
        // it.
        mBinding.regionRecycler.setMaxHeight(ResUtils.getDimension2(com.solvator.widget.R.dimen.x750).toInt())

        mBinding.impactFirstView.setOnClickListener {
            if (impactFlags.size >= 3) {
                impactFlags[0] = !impactFlags[0]
                setImpactState(0, impactFlags[0])
                updateApplyButton()
            }
        }

        mBinding.impactSecondView.setOnClickListener {
            if (impactFlags.size >= 3) {
                impactFlags[1] = !impactFlags[1]
                setImpactState(1, impactFlags[1])
                updateApplyButton()
            }
        }

        mBinding.impactThirdView.setOnClickListener {
            if (impactFlags.size >= 3) {
                impactFlags[2] = !impactFlags[2]
                setImpactState(2, impactFlags[2])
                updateApplyButton()
            }
        }

        mBinding.applyButton.setOnClickListener {
            // The button's alpha doubles as its enabled state: only updateApplyButton's 1f means
            // at least one region and one impact are chosen, otherwise taps are ignored.
            if (mBinding.applyButton.alpha == 1f) {
                SPUtils.getInstance().put("calendar_impact", Gson().toJson(impactFlags))
                SPUtils.getInstance().put("calendar_region", Gson().toJson(regionItems))
                // The listener receives the popup's own array and list, not copies.
                confirmListener?.setOnConfirmClickListener(impactFlags, regionItems)
                dismiss()
            }
        }

        mBinding.selectAllView.setOnClickListener {
            // Only selects; there is no matching deselect-all here.
            regionItems.forEach { it.isSelected = true }
            adapter?.notifyDataSetChanged()
            updateApplyButton()
        }

        mBinding.ivDismiss.setThrottledClick { dismiss() }
    }

    /**
     * impactList must have at most three entries, since each index writes into the fixed array; a
     * shorter array leaves the remaining flags unchanged. Example: [false, true] turns off level
     * 0, turns on level 1 and keeps level 2 as it was.
     */
    fun applyFilters(impactList: Array<Boolean>, regionList: List<CalendarFilterDataModel>) {
        impactList.forEachIndexed { index, b ->
            impactFlags[index] = b
        }
        regionItems.clear()
        regionList.forEach {
            val item = CalendarFilterDataModel()
            item.name = it.name
            item.icon = it.icon
            item.countryCode = it.countryCode
            item.isSelected = it.isSelected
            regionItems.add(item)
        }
        refreshViews()
        updateApplyButton()
    }

    private fun refreshViews() {
        if (impactFlags.size >= 3) {
            setImpactState(0, impactFlags[0])
            setImpactState(1, impactFlags[1])
            setImpactState(2, impactFlags[2])
        }

        if (regionItems.isNotEmpty()) {
            // The item click listener toggles one region and refreshes only that row; it is
            // attached only when there are regions.
            adapter?.setOnItemClickListener { _, _, position ->
                if (position in regionItems.indices) {
                    regionItems[position].isSelected = !regionItems[position].isSelected
                    adapter?.notifyItemChanged(position)
                    updateApplyButton()
                }
            }
        }
        adapter?.notifyDataSetChanged()
    }

    private fun updateApplyButton() {
        val hasSelectedRegion = regionItems.any { it.isSelected }
        // Reads the views' selected state rather than impactFlags; setImpactState keeps both in
        // step.
        val hasSelectedImpact = mBinding.impactFirstView.isSelected ||
                mBinding.impactSecondView.isSelected ||
                mBinding.impactThirdView.isSelected

        if (hasSelectedRegion && hasSelectedImpact) {
            mBinding.applyButton.alpha = 1f
        } else {
            mBinding.applyButton.alpha = 0.3f
        }
    }

    /**
     * Syncs one impact toggle with its panel visibility; indices outside 0 to 2 are ignored.
     */
    private fun setImpactState(index: Int, isSelected: Boolean) {
        when (index) {
            0 -> {
                mBinding.impactFirstView.isSelected = isSelected
                mBinding.firstPanel.visibility = if (isSelected) View.VISIBLE else View.GONE
            }
            1 -> {
                mBinding.impactSecondView.isSelected = isSelected
                mBinding.secondPanel.visibility = if (isSelected) View.VISIBLE else View.GONE
            }
            2 -> {
                mBinding.impactThirdView.isSelected = isSelected
                mBinding.thirdPanel.visibility = if (isSelected) View.VISIBLE else View.GONE
            }
        }
    }

    interface OnConfirmClickListener {
        fun setOnConfirmClickListener(impactList: Array<Boolean>, regionList: MutableList<CalendarFilterDataModel>)
    }
}
