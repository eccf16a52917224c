package com.solvator.basiclib.net.model.kvb.response;

/**
 * Answer of the IP lookup; no caller reads its fields.
 */
public class KIpResponse {
}
