package com.solvator.componenttrade.ui.activity;

import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import com.solvator.basiclib.widget.chart.kchart.KIndexChart;
import com.solvator.componenttrade.TradeTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SymbolTradeActivityTest {

    /** Job 2: /trade/symbol_trade opens on a symbol and draws its K-line from the server's history bars. */
    @Test
    public void symbolPageDrawsKLine() {
        TradeTestSupport.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SymbolTradeActivity.class)
                .putExtra("selectSymbol", "EURUSD").putExtra("key", "15");
        SymbolTradeActivity activity = Robolectric.buildActivity(SymbolTradeActivity.class, intent).setup().get();
        assertFalse(activity.isFinishing());
        TradeTestSupport.waitFor(() -> {
            View chart = activity.findViewById(com.solvator.componenttrade.R.id.chart);
            return chart instanceof KIndexChart && ((KIndexChart) chart).getKLineDatas().size() > 10;
        });
    }
}
