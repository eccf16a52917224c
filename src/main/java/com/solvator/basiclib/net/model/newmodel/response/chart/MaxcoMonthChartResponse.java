package com.solvator.basiclib.net.model.newmodel.response.chart;

/**
 * Profit per month; no caller reads its fields.
 */
public class MaxcoMonthChartResponse {
}
