/*
 * All ranges are computed from a bar length in minutes given by getBeforeStage, then multiplied by
 * MINUTE and a bar count to get milliseconds, and they end at the current clock time. Month bars
 * are taken as a fixed 30 days.
 */
package com.solvator.basiclib.utils;

/**
 * K-line time ranges. A stage key is the bar length: minutes as a number ("1", "5", "15", "30",
 * "60", "240") or "D", "W", "M" for day, week and month bars.
 */
public class KTimeUtil {

    private static final long MINUTE = 60 * 1000L;

    /** Bar length in minutes for a stage key; unknown keys count as 1 minute. */
    public static int getBeforeStage(String key) {
        if (key == null) return 1;
        switch (key) {
            case "D":
                return 24 * 60;
            case "W":
                return 7 * 24 * 60;
            case "M":
            case "MN":
                return 30 * 24 * 60;
            default:
                try {
                    int minutes = Integer.parseInt(key.trim());
                    // Zero, negative or non-numeric keys all fall back to 1 minute, e.g. "0" or
                    // "H1".
                    return minutes > 0 ? minutes : 1;
                } catch (NumberFormatException e) {
                    return 1;
                }
        }
    }

    /** The time {@code count} bars of stage {@code key} before {@code timeMillis}, in milliseconds. */
    public static long getBeforeStage(String key, long timeMillis, int count) {
        // Multiplying by the long MINUTE keeps the product in long, e.g. "15" with count 4 moves
        // back 3,600,000 ms.
        return timeMillis - getBeforeStage(key) * MINUTE * count;
    }

    /** {start, end} in milliseconds: {@code showCount} bars of the stage back from now. */
    public static long[] getStartTime(String stage, int showCount, int unit) {
        long end = System.currentTimeMillis();
        // A unit below 1 counts as 1; "D" with showCount 100 and unit 1 starts 100 days before
        // now.
        long start = end - getBeforeStage(stage) * MINUTE * (long) showCount * Math.max(unit, 1);
        return new long[]{start, end};
    }

    /** {start, end} in milliseconds for the signal chart: the last {@code count} days. */
    public static long[] getStartTimeForSignal(int count) {
        long end = System.currentTimeMillis();
        // Always whole 24-hour days, independent of any stage.
        return new long[]{end - 24 * 60 * MINUTE * count, end};
    }

    /** {start, end} in milliseconds for {@code count} bars of the stage, {@code unit} at a time, up to now. */
    public static long[] getStartTimeFroDay(String key, int count, int unit) {
        return getStartTime(key, count, unit);
    }
}
