/*
 * Plain data holder with no annotations, so the JSON keys must match these field names exactly.
 */
package com.solvator.basiclib.net.model.kvb.response;

import java.util.List;

public class KAppInfoResponse {
    public long upTime;
    public long langTime;
    public List<String> nodeList;
}
