/*
 * Plain holder of two long times, MtTime and Time, matched by field name.
 */
package com.solvator.basiclib.net.model.kvb.response;

public class KPingRequestResult {
    public long MtTime;
    public long Time;

    /**
     * Builds a debug string; for example, MtTime=5 and Time=7 give PingRequestResult{MtTime=5,
     * Time=7}.
     */
    @Override
    public String toString() {
        return "PingRequestResult{" +
                "MtTime=" + MtTime +
                ", Time=" + Time +
                '}';
    }
}
