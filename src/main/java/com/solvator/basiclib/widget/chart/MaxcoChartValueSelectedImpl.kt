/*
 * Declares a callback that receives a ConstraintLayout when a chart value is selected.
 */
package com.solvator.basiclib.widget.chart

import androidx.constraintlayout.widget.ConstraintLayout

interface MaxcoChartValueSelectedImpl {
    fun onValueSelected(wrapper: ConstraintLayout)
}
