/*
 * Chooses what the top hint banner shows from the current account state, then packs its text,
 * icons, button and click action into a QuoteTopStateDataModel. The AccountManager checks run in
 * order, and the first true one decides the result. Each title is a bold span tinted white_90. If
 * no check matches, a hidden model with empty text and no drawables is returned.
 */
package com.solvator.basiclib.widget

import android.content.Context
import com.blankj.utilcode.util.SpanUtils
import com.solvator.basiclib.R
import com.solvator.basiclib.base.router.ActivityRouterHelper
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.manager.AccountManager
import com.solvator.basiclib.manager.KUrlManager

object QuoteTopLogic {
    /**
     * The context argument is never read; strings, colors and drawables all come from ResUtils, so
     * the result depends only on AccountManager state at call time.
     */
    @JvmStatic
    fun getTopState(
        context: Context
    ): QuoteTopStateDataModel {
        // Empty click action, passed only in the hidden case so the model's non-null listener
        // still has a value.
        val listener = {}
        when{
            // Branch order matters: if more than one predicate is true, the earliest wins, e.g. a
            // user for whom both isNormalUser and isAgentUser hold gets the get-started state.
            AccountManager.isNormalUser() -> {
                return QuoteTopStateDataModel(true,
                    SpanUtils().append(ResUtils.getString2(R.string.basic_top_hint_account_open_title))
                        .setBold().setForegroundColor(ResUtils.getColor(R.color.white_90)).create(),
                    ResUtils.getString2(R.string.basic_top_hint_account_open), true,
                    ResUtils.getDrawable2(R.mipmap.basic_icon_account_open),
                    ResUtils.getString2(R.string.basic_get_started),
                    ResUtils.getDrawable2(R.drawable.shape_rectangle_2962fe_40)
                ) {
                    ActivityRouterHelper.openWebPage(KUrlManager.getOpenAccountUrl())
                }
            }
            // Same title, content and target URL as the branch above; only the icon and button
            // label differ.
            AccountManager.isPartnerUser() -> {
                return QuoteTopStateDataModel(true,
                    SpanUtils().append(ResUtils.getString2(R.string.basic_top_hint_account_open_title))
                        .setBold().setForegroundColor(ResUtils.getColor(R.color.white_90)).create(),
                    ResUtils.getString2(R.string.basic_top_hint_account_open), true,
                    ResUtils.getDrawable2(R.mipmap.basic_icon_account_interrupt),
                    ResUtils.getString2(R.string.trade_continue),
                    ResUtils.getDrawable2(R.drawable.shape_rectangle_2962fe_40)
                ) {
                    ActivityRouterHelper.openWebPage(KUrlManager.getOpenAccountUrl())
                }
            }
            // The under-review state still sets showButton to true, so its button is visible.
            AccountManager.isAgentUser() -> {
                return QuoteTopStateDataModel(true,
                    SpanUtils().append(ResUtils.getString2(R.string.basic_account_open_under_review))
                        .setBold().setForegroundColor(ResUtils.getColor(R.color.white_90)).create(),
                    ResUtils.getString2(R.string.basic_top_hint_account_review), true,
                    ResUtils.getDrawable2(R.mipmap.basic_icon_account_review),
                    ResUtils.getString2(R.string.trade_detail),
                    ResUtils.getDrawable2(R.drawable.shape_rectangle_2962fe_40)
                ) {
                    // 不做跳转
                }
            }
            AccountManager.isManagerUser() -> {
                return QuoteTopStateDataModel(true,
                    SpanUtils().append(ResUtils.getString2(R.string.basic_top_hint_title_unsuccessful))
                        .setBold().setForegroundColor(ResUtils.getColor(R.color.white_90)).create(),
                    ResUtils.getString2(R.string.basic_top_hint_account_fail), true,
                    ResUtils.getDrawable2(R.mipmap.basic_icon_account_fail),
                    ResUtils.getString2(R.string.basic_resubmit),
                    ResUtils.getDrawable2(R.drawable.shape_rectangle_2962fe_40)
                ) {
                    ActivityRouterHelper.openWebPage(KUrlManager.getOpenAccountUrl())
                }
            }
            else ->{
                // Only this branch sets show and showButton to false and passes null drawables, so
                // callers must handle null drawable values.
                return QuoteTopStateDataModel(false, "", "", false, null, "", null, listener)
            }

        }
    }

}
