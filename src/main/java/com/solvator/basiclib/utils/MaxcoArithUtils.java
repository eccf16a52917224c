/*
 * Every method converts its arguments with of, computes in BigDecimal, and converts back to double
 * once at the end. NaN and infinite inputs also count as 0.
 */
package com.solvator.basiclib.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic on doubles (through BigDecimal of their printed form), so that
 * for example 0.1 + 0.2 gives 0.3. Null arguments count as 0.
 */
public class MaxcoArithUtils {

    private static BigDecimal of(Number n) {
        if (n == null) return BigDecimal.ZERO;
        double d = n.doubleValue();
        if (Double.isNaN(d) || Double.isInfinite(d)) return BigDecimal.ZERO;
        // Double.toString gives the shortest text for the double, so 0.1 enters as exactly 0.1 and
        // not as its binary value.
        return new BigDecimal(Double.toString(d));
    }

    /** Sum of all values. */
    public static double add(Number... values) {
        BigDecimal sum = BigDecimal.ZERO;
        if (values != null) {
            for (Number v : values) sum = sum.add(of(v));
        }
        // With no arguments the sum is 0.
        return sum.doubleValue();
    }

    /** a - b. */
    public static double sub(Number a, Number b) {
        return of(a).subtract(of(b)).doubleValue();
    }

    /** a * b. */
    public static double mul(Number a, Number b) {
        return of(a).multiply(of(b)).doubleValue();
    }

    /** a * b * each further factor, multiplied exactly before one conversion back to double. */
    public static double mul(Number a, Number b, Number... more) {
        BigDecimal product = of(a).multiply(of(b));
        if (more != null) {
            for (Number n : more) product = product.multiply(of(n));
        }
        return product.doubleValue();
    }

    /** a / b rounded half up to {@code scale} decimals; division by zero gives 0. */
    public static double div(Number a, Number b, int scale) {
        BigDecimal divisor = of(b);
        // A zero divisor returns 0 instead of letting divide throw ArithmeticException.
        if (divisor.signum() == 0) return 0;
        // div(1, 3, 2) gives 0.33; a negative scale is treated as 0.
        return of(a).divide(divisor, Math.max(scale, 0), RoundingMode.HALF_UP).doubleValue();
    }

    /** a / b to 10 decimals. */
    public static double div(Number a, Number b) {
        // div(2, 3) gives 0.6666666667.
        return div(a, b, 10);
    }
}
