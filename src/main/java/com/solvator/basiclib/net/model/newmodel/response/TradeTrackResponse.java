package com.solvator.basiclib.net.model.newmodel.response;

/**
 * Answer of a trade-tracking report; no caller reads its fields.
 */
public class TradeTrackResponse {
}
