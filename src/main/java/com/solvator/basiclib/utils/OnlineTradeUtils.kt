/*
 * Chooses which side of a quote to show for an order and computes an order's point profit from a
 * quote. Prices arrive as strings and are formatted to the symbol's digit count by
 * StringUtils.getStringByDigits. getCurrentPriceWithIcon uses the same side choice as
 * getCurrentPrice and wraps the formatted text with SpannableUtil together with exChange.
 */
package com.solvator.basiclib.utils

import android.content.Context
import android.text.SpannableString
import kotlin.math.pow

object OnlineTradeUtils {


    /**
     * Desc:获取行情的当前价格
     */
    fun getCurrentPrice(
        ask: String, bid: String,
        isBuy: Boolean, digits: Int,
        orderType: Int
    ): String? {

        if (isBuy) {

            return if (orderType == 2) {

                if (!isBuy) {
                    StringUtils.getStringByDigits(bid, digits)
                } else {
                    StringUtils.getStringByDigits(ask, digits)
                }

            } else {
                StringUtils.getStringByDigits(bid, digits)
            }

        } else {

            return if (orderType == 2) {

                if (!isBuy) {
                    StringUtils.getStringByDigits(bid, digits)
                } else {
                    StringUtils.getStringByDigits(ask, digits)
                }

            } else {

                StringUtils.getStringByDigits(ask, digits)
            }
        }
    }


    /**
     * Desc:获取行情的当前价格带icon
     */
    fun getCurrentPriceWithIcon(mContext:Context?,
        ask: String, bid: String, exChange: Double,
        isBuy: Boolean, digits: Int,
        orderType: Int
    ): SpannableString? {

        if (isBuy) {

            return if (orderType == 2) {

                if (!isBuy) {
                    SpannableUtil.getOnlinePriceStringWithIcon(
                        mContext,
                        StringUtils.getStringByDigits(bid, digits),
                        exChange
                    )
                } else {
                    SpannableUtil.getOnlinePriceStringWithIcon(
                        mContext,
                        StringUtils.getStringByDigits(ask, digits),
                        exChange
                    )
                }

            } else {
                SpannableUtil.getOnlinePriceStringWithIcon(
                    mContext,
                    StringUtils.getStringByDigits(bid, digits),
                    exChange
                )
            }

        } else {

            return if (orderType == 2) {

                if (!isBuy) {
                    SpannableUtil.getOnlinePriceStringWithIcon(
                        mContext, StringUtils.getStringByDigits(bid, digits), exChange

                    )
                } else {
                    SpannableUtil.getOnlinePriceStringWithIcon(mContext, StringUtils.getStringByDigits(ask, digits), exChange)
                }

            } else {
                SpannableUtil.getOnlinePriceStringWithIcon(mContext, StringUtils.getStringByDigits(ask, digits), exChange)
            }
        }
    }

    /**
     * A buy is measured against bid as current minus openPrice, a sell against ask as openPrice
     * minus current, and each difference is multiplied by pow.
     */
    fun getPoint(
        ask: String, bid: String,
        isBuy: Boolean, digits: Int,
        openPrice: Double
    ): Double {


        val current =
            if (isBuy) DoubleUtil.parseDouble(bid) else DoubleUtil.parseDouble(ask)

        // With digits 5, pow is 10^4 = 10000; with digits 3 it is 100; with digits 0 it is 0.1.
        val pow: Double = 10.0.pow(digits.toDouble() - 1.0)

        return if (isBuy) {
            MaxcoArithUtils.mul(MaxcoArithUtils.sub(current, openPrice), pow)
        } else {
            MaxcoArithUtils.mul(
                MaxcoArithUtils.sub(
                    openPrice,
                    current
                ), pow
            )
        }
    }
}
