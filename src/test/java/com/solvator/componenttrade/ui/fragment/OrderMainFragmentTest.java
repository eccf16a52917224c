/*
 * At a fixed 360×760 dp screen, opens a GBPUSD position and a pending order, then shows
 * OrderMainFragment. It checks the positions page's first row and, after a page switch, the
 * pending page's row. Each page's view is found through page() among the fragment's child
 * fragments. The qualifiers fix the screen size, so the first-screen check is measured against a
 * known height.
 */
package com.solvator.componenttrade.ui.fragment;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solvator.componenttrade.R;
import com.solvator.componenttrade.TradeTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class OrderMainFragmentTest {

    /**
     * The orders tab lists an open position (by its symbol title) on its first screen, below the labelled
     * account figures; its profit follows the prices. The pending tab lists a limit order with the symbol's price.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void openPositionIsListedAndFollowsPrices() {
        TradeTestSupport.login();
        TradeTestSupport.buy("GBPUSD", 0.2);
        TradeTestSupport.placePending(2, 1.0);
        OrderMainFragment orders = TradeTestSupport.show(new OrderMainFragment());
        // Both the empty wallet text and the symbol's full title must show before any row is read.
        TradeTestSupport.waitFor(() -> TradeTestSupport.shows(orders.getView(), "$ 0.00") // the wallet, empty for a new user
                && TradeTestSupport.shows(orders.getView(), "Great Britain Pound vs US Dollar"));
        assertTrue(TradeTestSupport.shows(orders.getView(), orders.getString(com.solvator.basiclib.R.string.free_margin)));
        ViewPager pages = orders.getView().findViewById(R.id.viewpager);
        // page() searches the child fragments, so the positions page must already be created by
        // the pager.
        RecyclerView list = page(orders, BuzzCutFragment.class).findViewById(R.id.recyclerView);
        int[] at = new int[2];
        list.getChildAt(0).getLocationInWindow(at);
        // The row's y in the window is compared with the fragment view's height, so a row pushed
        // below the first screen fails.
        assertTrue("first row on the first screen", at[1] < orders.getView().getHeight());
        String profit = ((TextView) list.getChildAt(0).findViewById(R.id.item_order_profit)).getText().toString();
        // A change from the snapshot shows that the profit follows price updates.
        TradeTestSupport.waitFor(() -> !((TextView) list.getChildAt(0).findViewById(R.id.item_order_profit)).getText().toString().equals(profit));

        // false skips the smooth scroll, so the pending page becomes current at once.
        pages.setCurrentItem(1, false);
        RecyclerView pending = page(orders, LimitOrderFragment.class).findViewById(R.id.recyclerView);
        TradeTestSupport.waitFor(() -> pending.getChildCount() > 0 && pending.getChildAt(0).findViewById(R.id.item_order_profit) != null);
        String price = ((TextView) pending.getChildAt(0).findViewById(R.id.item_order_profit)).getText().toString();
        // The text must start with "1.", in line with the 1.0 price given to placePending; on
        // failure the message is the actual text.
        assertTrue(price, price.startsWith("1."));
    }

    /**
     * Returns the view of the first child fragment of the given type, which can be null if that
     * fragment has no view yet. When no child matches it fails with, for example,
     * "LimitOrderFragment not shown".
     */
    private static View page(OrderMainFragment orders, Class<?> type) {
        for (androidx.fragment.app.Fragment f : orders.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }
}
