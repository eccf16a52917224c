package com.solvator.componenttrade.ui.fragment;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvator.componenttrade.R;
import com.solvator.componenttrade.TradeTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderMainFragmentTest {

    /** Job 4: the orders tab lists an open position (by its symbol title) below the account figures; its profit follows the prices. */
    @Test
    public void openPositionIsListedAndFollowsPrices() {
        TradeTestSupport.login();
        TradeTestSupport.buy("GBPUSD", 0.2);
        OrderMainFragment orders = TradeTestSupport.show(new OrderMainFragment());
        TradeTestSupport.waitFor(() -> TradeTestSupport.shows(orders.getView(), "$ 10,000.00")
                && TradeTestSupport.shows(orders.getView(), "Great Britain Pound vs US Dollar"));
        RecyclerView list = orders.getView().findViewById(R.id.viewpager).findViewById(R.id.recyclerView);
        String profit = ((TextView) list.getChildAt(0).findViewById(R.id.item_order_profit)).getText().toString();
        TradeTestSupport.waitFor(() -> !((TextView) list.getChildAt(0).findViewById(R.id.item_order_profit)).getText().toString().equals(profit));
    }
}
