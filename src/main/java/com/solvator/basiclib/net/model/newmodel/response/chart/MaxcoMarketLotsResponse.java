package com.solvator.basiclib.net.model.newmodel.response.chart;

/**
 * Lots traded per market; no caller reads its fields.
 */
public class MaxcoMarketLotsResponse {
}
