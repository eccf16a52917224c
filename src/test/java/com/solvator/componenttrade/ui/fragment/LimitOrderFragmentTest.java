/*
 * Signs in and places a pending order with TradeTestSupport.placePending. Each test then either
 * deletes the order from a LimitOrderFragment row or opens it through openFirstOrder and sets its
 * stops. Results are checked on the server, either through StubServer.ordersOf with PENDING or by
 * reading the order back through the trade API in firstPending. openFirstOrder and firstPending
 * both need a pending order to exist already, because one waits for a row and the other takes item
 * 0.
 */
package com.solvator.componenttrade.ui.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solvator.basiclib.manager.HttpManager;
import com.solvator.basiclib.manager.UserManager;
import com.solvator.basiclib.net.model.newmodel.request.MaxcoPendingOrderRequest;
import com.solvator.basiclib.net.model.newmodel.response.MaxcoOrderPositionResponse;
import com.solvator.basiclib.widget.textview.edittext.MaxcoTradingEditText;
import com.solvator.componenttrade.R;
import com.solvator.componenttrade.TradeTestSupport;
import com.solvator.componenttrade.ui.activity.BuzzLimitOrderDetailActivity;
import com.solvator.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class LimitOrderFragmentTest {

    /**
     * The list number passed to StubServer.ordersOf for pending orders, next to the 1 and 2 used
     * for open and closed orders in BuzzCutFragmentTest.
     */
    private static final int PENDING = 0;

    /** Shows the pending orders and taps the first one; the detail page it opens. */
    private static BuzzLimitOrderDetailActivity openFirstOrder() {
        LimitOrderFragment orders = TradeTestSupport.show(LimitOrderFragment.Companion.newInstance());
        RecyclerView list = orders.getView().findViewById(R.id.recyclerView);
        // The row's cl_parent_second view must exist before it is tapped; the && makes sure a
        // child exists first.
        TradeTestSupport.waitFor(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.cl_parent_second) != null);
        list.getChildAt(0).findViewById(R.id.cl_parent_second).performClick();
        // Robolectric only records an activity start on the host's shadow and does not launch it.
        // So the detail activity is built here from that recorded intent, which keeps the order's
        // extras.
        Intent next = Shadows.shadowOf(TradeTestSupport.host.get()).getNextStartedActivity();
        BuzzLimitOrderDetailActivity detail = Robolectric.buildActivity(BuzzLimitOrderDetailActivity.class, next).setup().get();
        TradeTestSupport.waitFor(() -> true);
        return detail;
    }

    /** The signed-in user's first pending order, as the server lists it. */
    private static MaxcoOrderPositionResponse.TradePositionOrder firstPending() {
        // blockingFirst waits for the first response, and the request object is left with its
        // defaults. get(0) needs at least one pending order; with none it throws
        // IndexOutOfBoundsException.
        return HttpManager.INSTANCE.getTradeApi().getPenddingOrders(UserManager.getMemberId(), UserManager.getMT4Account(),
                UserManager.getBrokerId(), new MaxcoPendingOrderRequest()).blockingFirst().getData().getItems().get(0);
    }

    /** A pending order is listed; deleting it and confirming cancels it on the server and empties the list. */
    @Test
    public void deletingAPendingOrderCancelsIt() {
        TradeTestSupport.login();
        int account = UserManager.getMT4Account();
        // 1.0 is the order price that the detail test later expects the server to keep.
        TradeTestSupport.placePending(2, 1.0);

        LimitOrderFragment orders = TradeTestSupport.show(LimitOrderFragment.Companion.newInstance());
        RecyclerView list = orders.getView().findViewById(R.id.recyclerView);
        TradeTestSupport.waitFor(() -> list.getChildCount() > 0
                && list.getChildAt(0).findViewById(R.id.tv_delete_limit_order) != null);
        list.getChildAt(0).findViewById(R.id.tv_delete_limit_order).performClick();
        TradeTestSupport.waitFor(() -> true);
        // The confirm button is a basiclib view found in the host's window, not inside the
        // fragment.
        View confirm = TradeTestSupport.host.get().getWindow().getDecorView().findViewById(com.solvator.basiclib.R.id.tv_confirm);
        assertTrue("confirm popup shown", confirm != null && confirm.isShown());
        confirm.performClick();
        // The server is awaited first; the list check that follows then only has to see the
        // refresh.
        TradeTestSupport.waitFor(() -> StubServer.ordersOf(account, PENDING).isEmpty());
        // An empty list, or a first row with no delete button such as an empty-state view, both
        // count as the order being gone.
        TradeTestSupport.waitFor(() -> list.getChildCount() == 0
                || list.getChildAt(0).findViewById(R.id.tv_delete_limit_order) == null);
    }

    /**
     * Tapping a pending order opens its detail; a buy limit takes stops on the buy side (stop loss below, take
     * profit above its price), and the stops saved there are applied to the order on the server, its price kept.
     */
    @Test
    public void aBuyLimitOrderTakesBuySideStops() {
        TradeTestSupport.login();
        TradeTestSupport.placePending(2, 1.0);
        BuzzLimitOrderDetailActivity detail = openFirstOrder();
        MaxcoTradingEditText stopLoss = detail.findViewById(R.id.editStopLoss);
        MaxcoTradingEditText takeProfit = detail.findViewById(R.id.editTakeProfit);
        // Both stops are switched on before any value is typed.
        stopLoss.setSwitchButtonChecked(true);
        takeProfit.setSwitchButtonChecked(true);
        // With the order at 1.0, a stop loss of 1.02 lies above the price, so for a buy it must be
        // refused. The 0.95 stop loss below and the 1.05 take profit above are then accepted.
        stopLoss.setEditTextValue("1.02");
        assertFalse("a buy's stop loss above its price is refused", stopLoss.getEditTextValueIsAvaliable());
        stopLoss.setEditTextValue("0.95");
        takeProfit.setEditTextValue("1.05");
        // The tips are matched against English text, "Below" and "Above".
        assertTrue(stopLoss.getLeftTipTextViewValue().toString().startsWith("Below")
                && takeProfit.getLeftTipTextViewValue().toString().startsWith("Above"));
        assertTrue(stopLoss.getEditTextValueIsAvaliable() && takeProfit.getEditTextValueIsAvaliable());
        assertTrue(detail.findViewById(R.id.tv_save).isEnabled());
        detail.findViewById(R.id.tv_save).performClick();
        // The server is polled until all three values match. The == on doubles is exact, so it
        // holds only if the saved stops come back as the same doubles as the literals 0.95 and
        // 1.05.
        TradeTestSupport.waitFor(() -> {
            MaxcoOrderPositionResponse.TradePositionOrder now = firstPending();
            return now.getSL() == 0.95 && now.getTP() == 1.05 && now.getOpenPrice() == 1.0;
        });
    }
}
