/*
 * Maps a chart period key to its display label, such as "60" to "1H".
 */
package com.solvator.basiclib.expand.qmui

object KChartTools {
    @JvmStatic
    fun toChartPeriod(key: String): String {
        // Any key not listed, including null-like or unknown values, falls back to "MO".
        return when (key) {
            "1" -> {
                "M1"
            }
            "5" -> {
                "M5"
            }
            "15" -> {
                "M15"
            }
            "30" -> {
                "M30"
            }
            "60" -> {
                "1H"
            }
            "240" -> {
                "4H"
            }
            "D" -> {
                "1D"
            }
            "W" -> {
                "1W"
            }
            else -> {
                // MO
                "MO"
            }
        }
    }
}
