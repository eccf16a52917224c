package com.solvator.basiclib.widget;

public final class ArithmeticUtils {


    // Returns xy minus (x + y) * z
    public static float computeRemainder(float x, float y, float z, float xy) {
        // Example: x=2, y=3, z=4, xy=30 gives 30 - 5*4 = 10. The result is negative when (x + y) *
        // z exceeds xy.
        return xy - (x + y) * z;
    }

}
