/*
 * Shows a horizontal strip of 33 day cells around a start date and reports taps and selection
 * changes to a listener. refreshDays rebuilds dataList, which the adapter holds by reference, and
 * then notifies the adapter; selectDate only moves the selected flag. The layout manager stacks
 * from the end, so the latest days sit at the visible edge.
 */
package com.selveria.componentsocial.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selveria.componentsocial.R
import com.selveria.componentsocial.adapter.CalendarViewAdapter
import com.selveria.componentsocial.model.datamodel.CalendarViewDataModel
import com.solvator.basiclib.utils.MultiLanguageUtil
import org.joda.time.DateTime

class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This is the same list object the adapter was given, so it is cleared and refilled in place,
     * never replaced.
     */
    private val dataList: MutableList<CalendarViewDataModel> = mutableListOf()
    private var adapter: CalendarViewAdapter? = null
    private var recyclerView: RecyclerView? = null
    var listener: OnCalendarListener? = null

    init {
        recyclerView = LayoutInflater.from(context).inflate(R.layout.social_widget_view_calendar_selector, this)
                .findViewById(R.id.rv_calendar)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        layoutManager.stackFromEnd = true
        recyclerView?.layoutManager = layoutManager
        adapter = CalendarViewAdapter(dataList)
        recyclerView?.adapter = adapter

        // The position indexes dataList directly, and entries without a dateTime are ignored.
        adapter?.setOnItemClickListener { _, _, position ->
            val dateTime = dataList[position].dateTime
            if (dateTime != null) {
                listener?.onDateClick(dateTime)
            }
        }
    }

    /**
     * Scrolls to the last entry, which is three days after startTime once refreshDays has run.
     */
    fun scrollToLatest() {
        recyclerView?.smoothScrollToPosition(dataList.lastIndex)
    }

    fun refreshDays(startTime: Long, selectedTime: Long = startTime) {
        dataList.clear()

        val selectedDateTime = DateTime(selectedTime)

        // Index 0 holds startTime minus 29 days, index 29 holds startTime itself, and index 32
        // holds startTime plus 3 days.
        for (i in -29..3) {
            val model = CalendarViewDataModel()
            val newDate = DateTime(startTime).plusDays(i)
            // EEE gives the abbreviated weekday name in the app's current locale.
            model.week = newDate.toString("EEE", MultiLanguageUtil.getCurrentLocale())
            model.date = newDate.dayOfMonth().asText
            model.dateTime = newDate
            // isToday marks the startTime day, not the device's current date.
            if (i == 0) {
                model.isToday = true
            }

            val newDay = newDate.toLocalDate()
            val selectedDay = selectedDateTime.toLocalDate()
            // The whole calendar date is compared, so only the chosen day in the 33-day range is
            // marked selected.
            if (newDay == selectedDay) {
                model.isSelected = true
            }
            dataList.add(model)
        }
        adapter?.notifyDataSetChanged()
    }

    fun selectDate(time: DateTime) {
        dataList.forEach {
            val selectedDate = time.toLocalDate()
            val currentDate = it.dateTime?.toLocalDate()
            // Every entry is rewritten, so a time outside the 33 days leaves nothing selected.
            it.isSelected = currentDate == selectedDate
        }

        val selectDate = time.toLocalDate()
        // Compares against the device's real current date, not startTime, so a strip built around
        // another date reports away even for its own start day.
        val today = DateTime.now().toLocalDate()
        if (selectDate != today) {
            listener?.onScrollAway(true)
        } else {
            listener?.onScrollAway(false)
        }
        adapter?.notifyDataSetChanged()
    }

    interface OnCalendarListener {
        fun onDateClick(time: DateTime)
        fun onScrollAway(isAway: Boolean)
    }
}
