/*
 * Shows a chart's status overlay in one of three states (connecting, refresh or no data) or hides
 * it. Each show method makes this view visible and turns on one child, and the alias methods map
 * other state and retry names onto these. Clicking refresh switches to the connecting state before
 * running the caller's callback.
 */
package com.solvator.componenttrade.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.expand.view.setVisibleIfTrue
import com.solvator.componenttrade.R

/**
 * 图表数据状态提示view
 *
 */
class ChartStatusView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * This init sits above the view fields because initializers run in declaration order. The
     * layout must be inflated before findViewById runs, or the !! calls would throw.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.chart_status_view, this, true)
    }

    /**
     * Each child is looked up once in the inflated layout and kept for the life of the view.
     */
    private val noDataView: TextView = findViewById<TextView>(R.id.tv_no_data)!!
    private val refreshButton: TextView = findViewById<TextView>(R.id.btn_refresh)!!
    private val connectingGroup: Group = findViewById<Group>(R.id.gp_connecting)!!
    private val refreshGroup: Group = findViewById<Group>(R.id.gp_refresh)!!

    fun hide() {
        setVisibleIfTrue(false)
    }

    fun setOnRefreshListener(click: () -> Unit) {
        // The connecting state is shown first, so feedback appears before the callback's work
        // starts.
        refreshButton.setThrottledClick {
            showConnecting()
            click()
        }
    }

    fun showConnecting() {
        setVisibleIfTrue(true)
        noDataView.setVisibleIfTrue(false)
        connectingGroup.setVisibleIfTrue(true)
        refreshGroup.setVisibleIfTrue(false)
    }

    /**
     * Each state method sets all three children, so any order of calls leaves only the chosen one
     * turned on.
     */
    fun showRefresh() {
        setVisibleIfTrue(true)
        noDataView.setVisibleIfTrue(false)
        connectingGroup.setVisibleIfTrue(false)
        refreshGroup.setVisibleIfTrue(true)
    }

    fun showNoData() {
        setVisibleIfTrue(true)
        noDataView.setVisibleIfTrue(true)
        connectingGroup.setVisibleIfTrue(false)
        refreshGroup.setVisibleIfTrue(false)
    }

    /**
     * The state names the chart wrappers use: loading is the connecting state, error and retry
     * the refresh state, empty the no-data state, and content hides this view.
     */
    fun showLoading() = showConnecting()

    fun showError() = showRefresh()

    fun showRetry() = showRefresh()

    fun showEmpty() = showNoData()

    fun showContent() = hide()

    /**
     * The retry callbacks the wrappers pass all run from the refresh button.
     */
    fun setOnRetryClick(click: () -> Unit) = setOnRefreshListener(click)

    fun setOnRetryClickListener(click: () -> Unit) = setOnRefreshListener(click)

    fun setRetryClickListener(click: () -> Unit) = setOnRefreshListener(click)

    fun setRetryListener(click: () -> Unit) = setOnRefreshListener(click)

    fun setOnClickAction(click: () -> Unit) = setOnRefreshListener(click)

    fun setEmptyViewClickListener(click: () -> Unit) = setOnRefreshListener(click)
}
