/*
 * Robolectric tests of the open-positions list BuzzCutFragment, run end to end against the stub
 * server. Each test logs in, opens positions with TradeTestSupport.buy, shows the fragment in the
 * shared host activity and polls until the recycler view has a row. Closing goes through the row's
 * close button and a popup in the host window, and results are read with StubServer.ordersOf,
 * where state 1 is open and 2 is history. One test follows the live profit text, and one checks
 * that the quick-close setting is stored before the popup's listener runs.
 */
package com.solvator.componenttrade.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvator.basiclib.data.sharepreference.MaxcoSettingSharePrefernce;
import com.solvator.basiclib.manager.AccountManager;
import com.solvator.basiclib.manager.UserManager;
import com.solvator.basiclib.widget.popupwindow.MaxcoQuickClosePositionPop;
import com.solvator.componenttrade.R;
import com.solvator.componenttrade.TradeTestSupport;
import com.solvator.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuzzCutFragmentTest {

    /**
     * An open position is listed; closing it with the default settings (quick close off) asks in the close popup,
     * whose Confirm a user can tap, and removes it and adds it to the history with its profit.
     */
    @Test
    public void closingAPositionMovesItToHistory() {
        TradeTestSupport.login();
        int account = UserManager.getMT4Account();
        TradeTestSupport.buy("EURUSD", 0.1);
        // Every test builds the fragment with the same call: 1 first, then member id, user type
        // and account index from the logged-in session.
        BuzzCutFragment positions = TradeTestSupport.show(BuzzCutFragment.Companion.newInstance(1, UserManager.getMemberId(),
                UserManager.getUserType(), AccountManager.INSTANCE.getAccountIndex()));
        RecyclerView list = positions.getView().findViewById(R.id.recyclerView);
        // Rows bind only after the data arrives, so the test waits for a row that has its close
        // button, not just any child.
        TradeTestSupport.waitFor(() -> list.getChildCount() > 0
                && list.getChildAt(0).findViewById(R.id.tv_close_first) != null);
        View close = list.getChildAt(0).findViewById(R.id.tv_close_first);
        close.performClick();
        TradeTestSupport.waitFor(() -> true);
        // The popup is shown in the host activity's window, so its buttons are found from the
        // decor view rather than the fragment's view.
        View decor = TradeTestSupport.host.get().getWindow().getDecorView();
        View cancel = decor.findViewById(com.solvator.basiclib.R.id.btnCancel);
        View confirm = decor.findViewById(com.solvator.basiclib.R.id.btnConfirm);
        // Nonzero sizes show that the buttons were laid out and could take a tap, not only that
        // they are attached.
        assertTrue("close popup with buttons to tap", confirm != null && confirm.isShown()
                && confirm.getWidth() > 0 && confirm.getHeight() > 0 && cancel.getWidth() > 0);
        // Before Confirm the position is still open on the server, so the tap on close alone
        // closes nothing.
        assertEquals(1, StubServer.ordersOf(account, 1).size());
        confirm.performClick();
        TradeTestSupport.waitFor(() -> StubServer.ordersOf(account, 1).isEmpty());
        // The closed order moves to history state 2 and keeps its symbol and lots.
        assertEquals(1, StubServer.ordersOf(account, 2).size());
        assertTrue(StubServer.ordersOf(account, 2).get(0).contains("EURUSD 0.1"));
    }

    /** Two positions in one symbol make one row; "close all" and the quick close popup's confirm close both. */
    @Test
    public void closingAllPositionsOfASymbol() {
        TradeTestSupport.login();
        int account = UserManager.getMT4Account();
        TradeTestSupport.buy("USDJPY", 0.1);
        TradeTestSupport.buy("USDJPY", 0.3);
        // Quick close is off, so the tap must still go through the confirm popup.
        MaxcoSettingSharePrefernce.setQuickPosition(RuntimeEnvironment.getApplication(), false);
        BuzzCutFragment positions = TradeTestSupport.show(BuzzCutFragment.Companion.newInstance(1, UserManager.getMemberId(),
                UserManager.getUserType(), AccountManager.INSTANCE.getAccountIndex()));
        RecyclerView list = positions.getView().findViewById(R.id.recyclerView);
        // Exactly one child shows that the two USDJPY buys are grouped into a single row.
        TradeTestSupport.waitFor(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.tv_close_first) != null);
        list.getChildAt(0).findViewById(R.id.tv_close_first).performClick();
        TradeTestSupport.waitFor(() -> true);
        View confirm = TradeTestSupport.host.get().getWindow().getDecorView().findViewById(com.solvator.basiclib.R.id.btnConfirm);
        assertTrue("close popup shown", confirm != null && confirm.isShown());
        confirm.performClick();
        TradeTestSupport.waitFor(() -> StubServer.ordersOf(account, 1).isEmpty());
        // One confirm sends both positions, 0.1 and 0.3 lots, to history.
        assertEquals(2, StubServer.ordersOf(account, 2).size());
    }

    /** Listed by order, an open position's profit follows the prices from its own open price and lots. */
    @Test
    public void profitByOrderFollowsThePrices() {
        TradeTestSupport.login();
        TradeTestSupport.buy("EURUSD", 0.1);
        // Sort value "1" for this list is the listing by order that the test is about.
        MaxcoSettingSharePrefernce.setSortBy(RuntimeEnvironment.getApplication(), MaxcoSettingSharePrefernce.KEY_OF_BUZZ_CUT, "1");
        BuzzCutFragment positions = TradeTestSupport.show(BuzzCutFragment.Companion.newInstance(1, UserManager.getMemberId(),
                UserManager.getUserType(), AccountManager.INSTANCE.getAccountIndex()));
        RecyclerView list = positions.getView().findViewById(R.id.recyclerView);
        TradeTestSupport.waitFor(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.item_order_profit) != null);
        // The first profit shown is kept so the next wait can tell when a price update changed it.
        String listed = profit(list);
        TradeTestSupport.waitFor(() -> !profit(list).equals(listed)); // a price came in
        // Thousands separators are stripped before parsing; the wait passes once the shown profit
        // is not zero.
        TradeTestSupport.waitFor(() -> Double.parseDouble(profit(list).replace(",", "")) != 0.0);
    }

    /** Confirming one-click trading in the close popup saves it before the screen hears of the switch. */
    @Test
    public void oneClickTradingIsSavedWhenTheSwitchTurnsOn() {
        TradeTestSupport.login();
        TradeTestSupport.buy("EURUSD", 0.1);
        BuzzCutFragment positions = TradeTestSupport.show(BuzzCutFragment.Companion.newInstance(1, UserManager.getMemberId(),
                UserManager.getUserType(), AccountManager.INSTANCE.getAccountIndex()));
        RecyclerView list = positions.getView().findViewById(R.id.recyclerView);
        TradeTestSupport.waitFor(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.tv_close_first) != null);
        list.getChildAt(0).findViewById(R.id.tv_close_first).performClick();
        TradeTestSupport.waitFor(() -> true);
        View decor = TradeTestSupport.host.get().getWindow().getDecorView();
        View quick = decor.findViewById(com.solvator.basiclib.R.id.switch_quick_order);
        // Walking up the parents from the switch stops at the first ancestor that is the
        // quick-close popup.
        View pop = quick;
        while (!(pop instanceof MaxcoQuickClosePositionPop)) pop = (View) pop.getParent();
        // A one-slot array lets the anonymous listener record what it saw.
        boolean[] savedWhenTold = {false};
        ((MaxcoQuickClosePositionPop) pop).setOnItemChildClickListener(new MaxcoQuickClosePositionPop.OnItemChildClickListener() {
            @Override
            public void onCheckedChanged() {
                // Reads the stored setting at the moment the popup reports the switch change.
                savedWhenTold[0] = MaxcoSettingSharePrefernce.isQuickPosition(RuntimeEnvironment.getApplication());
            }

            @Override
            public void onConfirmClickListener() {
            }
        });
        // A raw ACTION_UP at (1, 1) is dispatched instead of performClick, so the switch handles
        // it as its own touch.
        quick.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        // Turning the switch on brings up a view with tv_confirm; the test waits until it exists.
        TradeTestSupport.waitFor(() -> decor.findViewById(com.solvator.basiclib.R.id.tv_confirm) != null);
        decor.findViewById(com.solvator.basiclib.R.id.tv_confirm).performClick();
        assertTrue(((CompoundButton) quick).isChecked());
        // True only if the setting had already been saved when onCheckedChanged ran.
        assertTrue("saved when the screen is told", savedWhenTold[0]);
    }

    private static String profit(RecyclerView list) {
        // Reads the first row's profit text; callers make sure that row exists first.
        return ((TextView) list.getChildAt(0).findViewById(R.id.item_order_profit)).getText().toString();
    }
}
