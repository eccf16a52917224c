/*
 * Helpers for order entry: one checks whether a price meets an above or below condition, one turns
 * a symbol's ask–bid spread into a pips string, and one checks a lot size against the symbol's
 * minimum, maximum and step. Each function stands alone. The last two take the shared base model
 * and branch on whether it is a MaxcoSymbol or a MaxcoMT4Symbol. For any other model, or null,
 * they return "0.0" or an error string. Localized text comes from ResUtils.
 */
package com.solvator.basiclib.expand.calculation

import android.text.TextUtils
import com.solvator.basiclib.R
import com.solvator.basiclib.data.viewmodel.symbol.MaxcoBaseSymbolModel
import com.solvator.basiclib.data.viewmodel.symbol.MaxcoMT4Symbol
import com.solvator.basiclib.data.viewmodel.symbol.MaxcoSymbol
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.utils.parseToDouble
import java.math.BigDecimal
import java.util.Locale
import kotlin.math.pow

/**
 * 按比较方向判断价格是否满足触发条件:
 * 高于: price >= comparePrice
 * 低于: price <= comparePrice 且 price >= 0
 * 其他情况视为满足
 */
fun isPriceTriggered(
    price: Double,
    comparePrice: Double,
    compareChar: String
): Boolean {
    // The match ignores case and compares the tip's start ("Above 1.2345") against the localized
    // "above" and "below" strings, so compareChar must come from the same resources; any other
    // value counts as triggered.
    return when {
        compareChar.startsWith(ResUtils.getString2(R.string.above), ignoreCase = true) -> {
            price >= comparePrice
        }

        compareChar.startsWith(ResUtils.getString2(R.string.below), ignoreCase = true) -> {
            // Because of the price >= 0 check, a negative price never triggers a "below"
            // condition, even when it is under comparePrice.
            price <= comparePrice && price >= 0
        }

        else -> true
    }
}

/**
 * pips计算
 */
fun calculatePips(model: MaxcoBaseSymbolModel?): String {
    if (model is MaxcoSymbol) {
        val symbol = model as MaxcoSymbol
        val token = symbol.offersymb
        val ask = symbol.getASK().parseToDouble()
        val bid = symbol.getBID().parseToDouble()
        // Gold's spread is scaled by 100, so ask 1950.50 and bid 1950.20 format as "30.0".
        val pips: Double = if (token == "XAU/USD") {
            (ask - bid) * 100
        } else {
            // For these index symbols, the raw price difference is the pip count. All other
            // symbols scale by 10^(digits-1), so with digits 5, ask 1.10025 and bid 1.10010 give
            // 0.00015 × 10^4 = 1.5.
            if ("UK100,USDOLLAR,GER30,FRA40,US30,".contains("$token,")) {
                ask - bid
            } else {
                (ask - bid) * 10.0.pow((symbol.digits - 1).toDouble())
            }
        }
        // The fixed US locale keeps '.' as the decimal separator whatever the device locale is.
        return String.format(Locale("en", "US"), "%.1f", pips)
    }
    if (model is MaxcoMT4Symbol) {
        val symbol = model as MaxcoMT4Symbol
        val token = symbol.symbol
        val ask = symbol.getASK().parseToDouble()
        val bid = symbol.getBID().parseToDouble()
        // The MT4 model follows the same rules as above but reads its name from symbol.symbol.
        val pips: Double = if (!TextUtils.isEmpty(token) && token == "XAU/USD") {
            (ask - bid) * 100
        } else {
            if ("UK100,USDOLLAR,GER30,FRA40,US30,".contains("$token,")) {
                ask - bid
            } else {
                (ask - bid) * 10.0.pow((symbol.digits - 1).toDouble())
            }
        }
        return String.format(Locale("en", "US"), "%.1f", pips)
    }
    // Null or any other model type yields "0.0".
    return "0.0"
}

/**
 * 开仓/挂单， 下单， 校验最小下单手数， 最大下单手数 ，步长 的可用性
 */
fun checkVolume(model: MaxcoBaseSymbolModel?, lots: Double): String? {
    // Each of the three lookups returns "volumeCheck error" for a null or unsupported model before
    // any check runs.
    val minLot: Double = when (model) {
        is MaxcoSymbol -> {
            model.minNum
        }
        is MaxcoMT4Symbol -> {
            model.minNum
        }
        else -> {
            return "volumeCheck error"
        }
    }

    val maxLot: Double = when (model) {
        is MaxcoSymbol -> {
            model.maxNum
        }
        is MaxcoMT4Symbol -> {
            model.maxNum
        }
        else -> {
            return "volumeCheck error"
        }
    }

    val step: Double = when (model) {
        is MaxcoSymbol -> {
            model.stepNum
        }
        is MaxcoMT4Symbol -> {
            model.stepNum
        }
        else -> {
            return "volumeCheck error"
        }
    }

    // Building both BigDecimals from toString keeps decimal values exact, so lots 0.3 with step
    // 0.1 leaves remainder 0. A step of 0 makes divideAndRemainder throw ArithmeticException.
    val bigDecimal = BigDecimal(lots.toString())
    val arrayOfBigDecimal: Array<BigDecimal> =
        bigDecimal.divideAndRemainder(BigDecimal(step.toString()))

    // 校验最小手数
    return if (lots < minLot) {
        // The checks run in the order minimum, maximum, step, so only the first failure is
        // reported. A null result means the lot size is acceptable.
        ResUtils.getString2(R.string.error_min_shoushu)
    } else if (lots > maxLot) {
        // 校验最大手数
        ResUtils.getString2(R.string.error_max_shoushu)
    } else if (arrayOfBigDecimal[1].compareTo(BigDecimal(0)) != 0) {
        // The step value fills the format placeholder, so the message can show the allowed
        // increment.
        ResUtils.getFormattedString(R.string.hands_format_error, step)
    } else {
        null
    }
}
