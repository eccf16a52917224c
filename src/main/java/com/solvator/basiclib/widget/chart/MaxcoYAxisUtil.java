/*
 * Computes Y axis bounds for charts: pick a rounded step, floor the minimum to a multiple of it,
 * then add steps until the top label reaches the data maximum, returning top, bottom and, in most
 * variants, the label count as floats and an int. Variants differ in decimals (fixed two or
 * caller-given), integer-only steps, the smallest label count and whether zero is forced into the
 * range; all but the K-chart variant clamp min to at most 0 and max to at least 0. It also formats
 * axis values with K and M suffixes.
 */
package com.solvator.basiclib.widget.chart;

import android.util.Pair;

import com.solvator.basiclib.utils.DoubleUtil;
import com.solvator.basiclib.utils.StringUtils;

import kotlin.Triple;

public class MaxcoYAxisUtil {
    // Rounds the raw step up to a whole multiple of the power of ten just below it
    private static double CalculateStepSize(double range, int labelCount)
    {
        // labelCount must exceed 1. For example, range 37 with 5 labels gives a raw step of 9.25,
        // a power of 1 and a step of 10, while range 0.37 gives 0.0925, a power of 0.01 and a step
        // of 0.1.
        double step = range/(labelCount-1);
        double stepPower = Math.pow(10,Math.ceil(Math.log10(step) - 1));
        double finalStep = Math.ceil(step / stepPower);

        return finalStep*stepPower;
    }


    /**
     * Values of a million or more in magnitude get "M", a thousand or more get "K", both with
     * `digits` decimals; smaller ones use two decimals rounded up.
     */
    public static String formatThousandWithValue(double value, int digits) {
        if (value <= -1000000 || value >= 1000000) {
            return StringUtils.getStringByDigits(value / 1000000, digits) + "M";
        }

        if (value <= -1000 || value >= 1000) {
            return StringUtils.getStringByDigits(value / 1000, digits) + "K";
        }

        String formatNormal = DoubleUtil.formatNormalWithRoundModeUp(value, 2);
        // A "-0" result from formatting is mapped to "0".
        if("-0".equals(formatNormal)){
            return "0";
        }else{
            return formatNormal;
        }
    }

    public static String formatThousandWithValue(double value) {
        if (value <= -1000000 || value >= 1000000) {
            // One decimal is kept only when the integer part of the remainder is nonzero: 2500
            // gives 2.5K, 3000 gives 3K, and 1000.5 gives 0 decimals because its remainder, 0.5,
            // truncates to 0.
            return StringUtils.getStringByDigits(value / 1000000, (int) (value % 1000000) != 0 ? 1 : 0) + "M";
        }

        if (value <= -1000 || value >= 1000) {
            return StringUtils.getStringByDigits(value / 1000, (int) (value % 1000) != 0 ? 1 : 0) + "K";
        }

        String formatNormal = DoubleUtil.formatNormalWithRoundModeUp(value, 2);
        if("-0".equals(formatNormal)){
            return "0";
        }else{
            return formatNormal;
        }

    }

    private static double getMinValue( double min, double step) {
        // Floors min down to a multiple of step, so -37 with step 10 becomes -40 and 0 stays 0.
        return Math.floor(min / step) * step;
    }

    public static Triple<Float, Float, Integer> setYMaxMin(double max, double min) {
        return setYMaxMin(max, min, 5);
    }

    public static Triple<Float, Float, Integer> setYMaxMinForKChart(double max, double min, int digital) {
        // Zero is not forced into the range, and the step is range/5 rounded to `digital`
        // decimals. For example, max 105.3, min 100.1 and digital 1 give step 1.0, min 100 and
        // labels up to 106, returning (106, 100, 7).
        double roundedMax = DoubleUtil.roundDecimal(digital, max);
        min = DoubleUtil.roundDecimal(digital, min);
        double range = Math.abs(roundedMax - min);

        double precision = 1.0 / Math.pow(10, digital);
        if (range < precision){
            range = precision;
        }
        double stepSize = DoubleUtil.roundDecimal(digital, range/5);

        if (stepSize < precision) {
            stepSize = precision;
        }

        double step = stepSize;
        min = getMinValue(min, step);
        double labelMax = min;
        int labelCount = 1;
        // At least three labels are produced, and the loop stops at the first label at or above
        // the unrounded max.
        while (labelCount < 3 || labelMax < max) {
            labelMax = labelMax + step;
            // Rounding after each addition keeps floating-point drift from piling up across steps.
            labelMax = DoubleUtil.roundDecimal(digital, labelMax);
            labelCount++;
        }

        return new Triple<>(Float.parseFloat(Double.toString(DoubleUtil.roundDecimal(digital, labelMax))), Float.parseFloat(Double.toString(DoubleUtil.roundDecimal(digital, min))), labelCount);
    }

    public static Triple<Float, Float, Integer> setYMaxMinNew(double max, double min, int digital) {
        return setYMaxMinNew(max, min, 5, digital);
    }

    public static Pair<Float, Float> setYaxisMaxAndMin(double max, double min) {
        // It uses a fixed two decimals and always spans five labels, so no count is returned.
        int decimal = 2;
        max = DoubleUtil.roundDecimal(decimal, max);
        min = DoubleUtil.roundDecimal(decimal, min);
        if (min > 0){
            min = 0;
        }

        if (max < 0){
            max = 0;
        }
        double range = Math.abs(max - min);

        double precision = 1.0 / Math.pow(10, decimal);
        if (range < precision){
            range = precision;
        }

        int labelCount = 5;
        double stepSize = CalculateStepSize(range, labelCount);

        if (stepSize < precision) {
            stepSize = precision;
        }

        double step = stepSize;
        double dataMin = min;
        min = getMinValue(min, step);
        // Always five labels, min plus four steps; flooring min can leave four steps below max, so
        // the step is then taken from the floored range until they reach it.
        while (DoubleUtil.roundDecimal(decimal, min + (step * 4)) < max) {
            // For example, max 95 and min -12 first give step 30 and min -30, reaching only 90, so
            // the retry uses range 125, giving step 40, min -40 and a top of 120.
            step = CalculateStepSize(max - min, labelCount);
            min = getMinValue(dataMin, step);
        }
        double labelMax = min + (step * 4);

        return new Pair<>(Float.parseFloat(Double.toString(DoubleUtil.roundDecimal(decimal, labelMax))), Float.parseFloat(Double.toString(DoubleUtil.roundDecimal(decimal, min))));
    }

    public static Triple<Float, Float, Integer> setYaxisMaxAndMinInt(double max, double min) {
        // Only whole-number steps are used, with the range raised to at least 1, so the labels
        // stay integers when min is a multiple of the step.
        int digit = 2;
        if (min > 0){
            min = 0;
        }

        if (max < 0){
            max = 0;
        }

        double roundedMax = DoubleUtil.roundDecimal(digit, max);
        min = DoubleUtil.roundDecimal(digit, min);
        double range = Math.abs(roundedMax - min);

        if (range < 1.0){
            range = 1.0;
        }

        int labelCount = 5;
        // For example, max 7 and min 0 give a raw step of 1.75, rounded to 2, and labels 0 to 8,
        // returning (8, 0, 5).
        double stepSize = CalculateStepSize(Math.ceil(range), labelCount);
        double precision = 1.0;
        if (stepSize < precision) {
            stepSize = precision;
        }
        stepSize = Math.ceil(stepSize);

        double step = stepSize;
        min = getMinValue(min, step);
        double labelMax = min;
        labelCount = 1;
        while (labelCount < 3 || labelMax < max) {
            labelMax = labelMax + step;
            labelCount++;
        }

        return new Triple<>(Float.parseFloat(Double.toString(DoubleUtil.roundDecimal(digit, labelMax))), Float.parseFloat(Double.toString(DoubleUtil.roundDecimal(digit, min))), labelCount);
    }

    public static Triple<Float, Float, Integer> setYMaxMin(double max, double min, int labelCount) {
        // labelCount only shapes the step and is then reused as the counter, so the returned count
        // can differ: max 37 gives step 10 and (40, 0, 5), while max 41 ends at (50, 0, 6).
        int digit = 2;

        if (min > 0){
            min = 0;
        }

        if (max < 0){
            max = 0;
        }

        double roundedMax = DoubleUtil.roundDecimal(digit, max);
        min = DoubleUtil.roundDecimal(digit, min);
        double range = Math.abs(roundedMax - min);
        double precision = 1.0 / Math.pow(10, digit);
        if (range < precision){
            range = precision;
        }


        double stepSize = CalculateStepSize(range, labelCount);

        if (stepSize < precision) {
            stepSize = precision;
        }

        double step = stepSize;
        min = getMinValue(min, step);
        double labelMax = min;
        labelCount = 1;
        while (labelCount < 3 || labelMax < max) {
            labelMax = labelMax + step;
            labelMax = DoubleUtil.roundDecimal(digit, labelMax);
            labelCount++;
        }
        return new Triple<>(Float.parseFloat(Double.toString(DoubleUtil.roundDecimal(digit, labelMax))), Float.parseFloat(Double.toString(DoubleUtil.roundDecimal(digit, min))), labelCount);
    }

    public static Triple<Float, Float, Integer> setYMaxMinNew(double max, double min, int labelCount, int digital) {
        if (min > 0){
            min = 0;
        }

        if (max < 0){
            max = 0;
        }

        // The range, the step floor and the label rounding all use digital decimals.
        double roundedMax = DoubleUtil.roundDecimal(digital, max);
        min = DoubleUtil.roundDecimal(digital, min);
        double range = Math.abs(roundedMax - min);
        double precision = Math.pow(10, -digital);
        if (range < precision){
            range = precision;
        }


        double stepSize = CalculateStepSize(range, labelCount);

        if (stepSize < Math.pow(10, -digital)) {
            stepSize = Math.pow(10, -digital);
        }

        double step = stepSize;
        min = getMinValue(min, step);
        double labelMax = min;

        labelCount = 1;
        // It needs at least four labels, and since the loop continues while a label equals max,
        // the top label always ends strictly above it. For example, max 40, min 0, 5 labels and 2
        // decimals give step 10 and return (50, 0, 6).
        while (labelCount < 4 || labelMax <= max) {
            labelMax = labelMax + step;
            labelMax = DoubleUtil.roundDecimal(digital, labelMax);
            labelCount++;
        }
        return new Triple<>(Float.parseFloat(Double.toString(DoubleUtil.roundDecimal(digital, labelMax))), Float.parseFloat(Double.toString(DoubleUtil.roundDecimal(digital, min))), labelCount);
    }
}
