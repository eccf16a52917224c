/*
 * Checks the order history screen for a position that was closed. The test buys and fully closes
 * 0.3 lots of XAUUSD and opens the history. It checks the lots shown in the header, taps the order
 * until its trade id appears in the expanded rows, then opens the date filter, picks an entry and
 * waits for the filter label to change.
 */
package com.solvator.componenttrade.ui.activity;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvator.basiclib.net.model.newmodel.response.MaxcoOrderPositionResponse;
import com.solvator.componenttrade.R;
import com.solvator.componenttrade.TradeTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HistoryOrderActivityTest {

    /** A closed position is listed in the order history, the header shows its lots and the order expands to its details; the history is filtered by date. */
    @Test
    public void closedOrderIsListedWithItsLots() {
        TradeTestSupport.login();
        MaxcoOrderPositionResponse.TradePositionOrder position = TradeTestSupport.buy("XAUUSD", 0.3);
        TradeTestSupport.close(position.getTradeID(), 0.3);
        HistoryOrderActivity activity = Robolectric.buildActivity(HistoryOrderActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // the header row, then the closed order
        TradeTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        TextView lots = activity.findViewById(R.id.tv_close_trade_volume);
        // startsWith accepts "0.3", "0.30" and any longer form, and the assert message shows the
        // text actually found.
        assertTrue(lots.getText().toString(), lots.getText().toString().startsWith("0.3"));

        // tapping the order expands it: its details (the order id among them) show under it
        list.getChildAt(1).performClick();
        TradeTestSupport.waitFor(() -> {
            // Scrolling to the last item on each poll makes sure the expanded detail rows are
            // bound as child views, since shows only looks at views that exist.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return TradeTestSupport.shows(list, String.valueOf(position.getTradeID()));
        });

        // the date filter lists its choices; picking another one shows it as the filter
        list.scrollToPosition(0);
        // The filter view may have been detached while the list was scrolled, so it is looked up
        // only once it exists again.
        TradeTestSupport.waitFor(() -> activity.findViewById(R.id.tv_type_of_history) != null);
        TextView filter = activity.findViewById(R.id.tv_type_of_history);
        // The label's text is kept so that a change can be detected after a choice is made.
        String before = filter.getText().toString();
        filter.performClick();
        View page = activity.getWindow().getDecorView();
        // The choices list is looked up through the decor view, and more than one row must be
        // bound before one is picked.
        TradeTestSupport.waitFor(() -> page.findViewById(com.solvator.basiclib.R.id.recycler_view) instanceof RecyclerView
                && ((RecyclerView) page.findViewById(com.solvator.basiclib.R.id.recycler_view)).getChildCount() > 1);
        RecyclerView choices = page.findViewById(com.solvator.basiclib.R.id.recycler_view);
        choices.getChildAt(choices.getChildAt(0).findViewById(com.solvator.basiclib.R.id.item_account_normal_button).isShown() ? 1 : 0)
                .findViewById(com.solvator.basiclib.R.id.cl_parent).performClick();
        // The only check on the chosen entry is that the label no longer reads as it did before.
        TradeTestSupport.waitFor(() -> !filter.getText().toString().equals(before));
    }
}
