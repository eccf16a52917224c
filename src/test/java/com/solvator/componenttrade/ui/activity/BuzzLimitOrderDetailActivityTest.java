/*
 * Checks that stop loss and take profit set on an open position's detail screen reach the server.
 * The test buys EURUSD, shows the positions fragment, expands the first row and taps into the
 * detail screen. It then switches the stop loss on, types both values, saves, and polls the
 * server's position list until both values match.
 */
package com.solvator.componenttrade.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvator.basiclib.manager.AccountManager;
import com.solvator.basiclib.manager.HttpManager;
import com.solvator.basiclib.manager.UserManager;
import com.solvator.basiclib.net.model.newmodel.request.MaxcoTradeOrderPositionRequest;
import com.solvator.basiclib.net.model.newmodel.response.MaxcoOrderPositionResponse;
import com.solvator.basiclib.widget.textview.edittext.MaxcoTradingEditText;
import com.solvator.componenttrade.R;
import com.solvator.componenttrade.TradeTestSupport;
import com.solvator.componenttrade.ui.fragment.BuzzCutFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class BuzzLimitOrderDetailActivityTest {

    /**
     * A tapped position opens /trade/buzz_order_detail, where the stop loss can be turned on and typed; a stop
     * loss and take profit entered there and saved are kept on the server.
     */
    @Test
    public void stopLossAndTakeProfitAreSetOnAPosition() {
        TradeTestSupport.login();
        MaxcoOrderPositionResponse.TradePositionOrder bought = TradeTestSupport.buy("EURUSD", 0.1);
        // Rounding to five decimals removes floating-point noise, so the typed text and the later
        // comparison use the same value; e.g. 1.08 - 0.05 gives 1.0300000000000002, which becomes
        // 103000 and then 1.03.
        double sl = Math.round((bought.getOpenPrice() - 0.05) * 1e5) / 1e5;
        double tp = Math.round((bought.getOpenPrice() + 0.05) * 1e5) / 1e5;
        // Each login makes a new user, so the list holds only the position just bought.
        BuzzCutFragment positions = TradeTestSupport.show(BuzzCutFragment.Companion.newInstance(1, UserManager.getMemberId(),
                UserManager.getUserType(), AccountManager.INSTANCE.getAccountIndex()));
        RecyclerView list = positions.getView().findViewById(R.id.recyclerView);
        // Waits for the first row to be bound with its cl_parent_first view before tapping it.
        TradeTestSupport.waitFor(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.cl_parent_first) != null);
        list.getChildAt(0).findViewById(R.id.cl_parent_first).performClick();
        // The first tap makes a second row appear, whose cl_parent_second view is tapped next.
        TradeTestSupport.waitFor(() -> list.getChildCount() > 1 && list.getChildAt(1).findViewById(R.id.cl_parent_second) != null);
        list.getChildAt(1).findViewById(R.id.cl_parent_second).performClick();
        // Robolectric does not start the requested activity on its own, so the test takes the
        // intent from the host activity and builds the detail screen itself.
        Intent next = Shadows.shadowOf(TradeTestSupport.host.get()).getNextStartedActivity();
        assertNotNull(next);
        BuzzLimitOrderDetailActivity detail = Robolectric.buildActivity(BuzzLimitOrderDetailActivity.class, next).setup().get();
        TradeTestSupport.waitFor(() -> true);
        // the user turns the stop loss on and gets its field to type in; Save says what it does
        MaxcoTradingEditText stopLoss = detail.findViewById(R.id.editStopLoss);
        View toggle = stopLoss.findViewById(com.solvator.basiclib.R.id.switchButton);
        // isShown alone can be true for a view that has not been laid out, so a height above zero
        // is also required before tapping.
        assertTrue("stop loss switch shown", toggle.isShown() && toggle.getHeight() > 0);
        toggle.performClick();
        // The input field becomes visible only after the switch is on, so typing waits for it.
        TradeTestSupport.waitFor(() -> stopLoss.findViewById(com.solvator.basiclib.R.id.etContent).isShown());
        assertEquals(detail.getString(com.solvator.basiclib.R.string.save), ((TextView) detail.findViewById(R.id.tv_save)).getText().toString());
        stopLoss.setEditTextValue(String.valueOf(sl));
        ((MaxcoTradingEditText) detail.findViewById(R.id.editTakeProfit)).setEditTextValue(String.valueOf(tp));
        detail.findViewById(R.id.tv_save).performClick();
        TradeTestSupport.waitFor(() -> {
            MaxcoOrderPositionResponse.TradePositionOrder now = HttpManager.INSTANCE.getTradeApi().getPositions(UserManager.getMemberId(),
                    UserManager.getMT4Account(), UserManager.getBrokerId(), new MaxcoTradeOrderPositionRequest()).blockingFirst().getData().getItems().get(0);
            // Compared with ==, this holds only when the server returns exactly the rounded values
            // typed; get(0) relies on the position bought being the only one.
            return now.getSL() == sl && now.getTP() == tp;
        });
    }
}
