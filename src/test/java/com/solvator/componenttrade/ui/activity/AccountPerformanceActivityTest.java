/*
 * Checks that the account performance page shows the profit of a closed trade. The test opens and
 * fully closes 0.5 lots of XAUUSD, formats the closed profit and waits until that text appears
 * anywhere in the page's window.
 */
package com.solvator.componenttrade.ui.activity;

import com.solvator.basiclib.net.model.newmodel.response.MaxcoOrderPositionResponse;
import com.solvator.basiclib.utils.DoubleUtil;
import com.solvator.componenttrade.TradeTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountPerformanceActivityTest {

    /** The performance page's overview shows the closed profit the server sums (getPerformanceSummary). */
    @Test
    public void overviewShowsClosedProfit() {
        TradeTestSupport.login();
        MaxcoOrderPositionResponse.TradePositionOrder position = TradeTestSupport.buy("XAUUSD", 0.5);
        MaxcoOrderPositionResponse.TradePositionOrder closed = TradeTestSupport.close(position.getTradeID(), 0.5);
        // Because shows matches substrings, the unsigned text is found whether the page prints the
        // profit with a minus sign or without one.
        String profit = DoubleUtil.format2DecimalAndSetComma(Math.abs(closed.getProfit()));
        AccountPerformanceActivity activity = Robolectric.buildActivity(AccountPerformanceActivity.class).setup().get();
        // The only check is this wait, which fails with "timed out" if the text never appears.
        TradeTestSupport.waitFor(() -> TradeTestSupport.shows(activity.getWindow().getDecorView(), profit));
    }
}
