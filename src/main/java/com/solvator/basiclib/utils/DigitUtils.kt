package com.solvator.basiclib.utils

import java.math.BigDecimal

// 返回小数位数（不超过maxDigits，默认6位）
fun Double?.digits(maxDigits: Int = 6): Int {
    // A Double's string form may be scientific, for example 1.0E-7 gives "1.0E-7", so the count
    // is taken from the plain form, here "0.0000001".
    return this?.toString()?.let { if (it.contains('E')) BigDecimal(it).stripTrailingZeros().toPlainString() else it }?.digits(maxDigits) ?: 0
}

// 字符串转化成为Double
fun String?.parseToDouble(): Double {
    // A null or unparsable string becomes 0.0 and is not reported to the caller.
    return try { this?.toDouble() ?: 0.0 } catch (e: Exception) { e.printStackTrace(); 0.0 }
}


// 字符串转化成为Int
fun String?.parseToInt(): Int {
    return try { this?.toInt() ?: 0 } catch (e: Exception) { e.printStackTrace(); 0 }
}

// The same conversion in call form, parseToInt(value)
@JvmName("parseValueToInt")
fun parseToInt(value: String?): Int = value.parseToInt()

// 字符串转化成为Long
fun String?.parseToLong(): Long {
    return try { this?.toLong() ?: 0 } catch (e: Exception) { e.printStackTrace(); 0 }
}

// 小数位数，不超过maxDigits
fun String?.digits(maxDigits: Int = 6): Int {
    // A null receiver throws at !! and returns 0; "3.14159265" with the default maximum gives 6.
    return try { if (this!!.contains(".")) minOf (maxDigits, this.split(".")[1].length) else 0 } catch (e: Exception) {
        e.printStackTrace(); 0 }
}
