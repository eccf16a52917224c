/*
 * Request body for the signal profit report, wrapping one TimeRangeBean. Both bounds are epoch
 * milliseconds, so a range of exactly one day has end minus begin equal to 86400000.
 */
package com.solvator.basiclib.net.model.newmodel.request;

/**
 * The signal profit report over a time range.
 */
public class SignalReportRequest {

    /**
     * Null if never set; the bounds live only inside this nested object.
     */
    private TimeRangeBean timeRange;

    public TimeRangeBean getTimeRange() {
        return timeRange;
    }

    public void setTimeRange(TimeRangeBean timeRange) {
        this.timeRange = timeRange;
    }

    /**
     * Begin and end of the range, in epoch milliseconds.
     */
    public static class TimeRangeBean {
        private long begin;
        private long end;

        public long getBegin() {
            return begin;
        }

        public void setBegin(long begin) {
            this.begin = begin;
        }

        public long getEnd() {
            return end;
        }

        public void setEnd(long end) {
            this.end = end;
        }
    }

}
