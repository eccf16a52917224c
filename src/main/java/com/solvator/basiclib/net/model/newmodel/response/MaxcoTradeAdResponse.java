package com.solvator.basiclib.net.model.newmodel.response;

/**
 * Advert of the trade screens; no caller reads its fields.
 */
public class MaxcoTradeAdResponse {
}
