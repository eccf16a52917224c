/*
 * Resolves a color resource id through ResUtils.getColor and appends the resulting color value to
 * the caller's list.
 */
package com.selveria.componentsocial.widget.chart;

import com.solvator.basiclib.expand.utils.ResUtils;

import java.util.ArrayList;

public final class ResIdListHelper {

    public static void addResId(int colorResId, ArrayList<Integer> idList) {
        idList.add(ResUtils.getColor(colorResId));
    }
}
