/*
 * Robolectric tests of SymbolOrderActivity placing orders against the stub server. open starts the
 * screen for EURUSD with a type extra, and page polls until a market or limit fragment has its
 * volume field. Each test fills fields and taps submit, then confirm presses the popup's Confirm.
 * Results are read back from StubServer.ordersOf by account and order state, using the OPEN and
 * PENDING codes. Every test logs in first through TradeTestSupport.
 */
package com.solvator.componenttrade.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.solvator.basiclib.manager.UserManager;
import com.solvator.basiclib.widget.textview.edittext.MaxcoTradingEditText;
import com.solvator.componenttrade.TradeTestSupport;
import com.solvator.componenttrade.ui.fragment.LimitTransactionFragment;
import com.solvator.componenttrade.ui.fragment.MarketTransactionFragment;
import com.solvator.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SymbolOrderActivityTest {

    /**
     * State code for open positions when asking StubServer.ordersOf.
     */
    private static final int OPEN = 1;
    /**
     * State code for pending orders when asking StubServer.ordersOf.
     */
    private static final int PENDING = 0;

    private SymbolOrderActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SymbolOrderActivity.class)
                .putExtra("symbolName", "EURUSD").putExtra("type", type);
        // setup takes the activity through create, start and resume, so its fragments are attached
        // when page looks for them.
        return Robolectric.buildActivity(SymbolOrderActivity.class, intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(SymbolOrderActivity activity, Class<T> type) {
        // A one-slot array lets the lambda store its result, since captured locals must be
        // effectively final.
        Fragment[] found = new Fragment[1];
        TradeTestSupport.waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // Matching on the volume field as well as the class waits until the fragment's
                // view is inflated; if several fragments match, the last one in the list is kept.
                if (type.isInstance(f) && f.getView() != null
                        && f.getView().findViewById(com.solvator.basiclib.R.id.et_trading_volumn) != null) found[0] = f;
            }
            return found[0] != null;
        });
        // The unchecked cast holds because only instances of type are ever stored in found.
        return (T) found[0];
    }

    private static void confirm(SymbolOrderActivity activity) {
        View button = activity.getWindow().getDecorView().findViewById(com.solvator.componenttrade.R.id.btnConfirm);
        // isShown demands that the popup is on screen and visible, not merely present in the view
        // tree.
        assertTrue("confirm popup shown", button != null && button.isShown());
        // The label is compared with the shared confirm string before the button is pressed.
        assertEquals(activity.getString(com.solvator.basiclib.R.string.confirm), ((android.widget.TextView) button).getText().toString());
        button.performClick();
    }

    /** A market buy of 0.1 lot, confirmed, opens a position on the server. */
    @Test
    public void marketOrderOpensPosition() {
        TradeTestSupport.login();
        // The account is read once after login so every later lookup on the server uses the same
        // account.
        int account = UserManager.getMT4Account();
        SymbolOrderActivity activity = open(0);
        MarketTransactionFragment market = page(activity, MarketTransactionFragment.class);
        ((MaxcoTradingEditText) market.getView().findViewById(com.solvator.basiclib.R.id.et_trading_volumn)).setEditTextValue("0.1");
        market.getView().findViewById(com.solvator.basiclib.R.id.tv_confirm).performClick();
        // A condition that is true at once is used to let queued work run before the confirm popup
        // is looked up.
        TradeTestSupport.waitFor(() -> true);
        confirm(activity);
        // The order reaches the stub asynchronously, so the test polls until exactly one open
        // order exists.
        TradeTestSupport.waitFor(() -> StubServer.ordersOf(account, OPEN).size() == 1);
        // The server's order text must contain both symbol and lots, here EURUSD 0.1.
        assertTrue(StubServer.ordersOf(account, OPEN).get(0).contains("EURUSD 0.1"));
    }

    /** A buy limit below the price becomes a pending order, not a position. */
    @Test
    public void limitOrderBecomesPending() {
        TradeTestSupport.login();
        int account = UserManager.getMT4Account();
        SymbolOrderActivity activity = open(0);
        page(activity, MarketTransactionFragment.class);
        // the user picks the limit tab
        ((androidx.viewpager.widget.ViewPager) activity.getWindow().getDecorView().findViewById(com.solvator.componenttrade.R.id.viewpager)).setCurrentItem(1);
        LimitTransactionFragment limit = page(activity, LimitTransactionFragment.class);
        ((EditText) limit.getView().findViewById(com.solvator.basiclib.R.id.et_setting_price)).setText("1.00000");
        ((MaxcoTradingEditText) limit.getView().findViewById(com.solvator.basiclib.R.id.et_trading_volumn)).setEditTextValue("0.2");
        limit.getView().findViewById(com.solvator.basiclib.R.id.tv_confirm).performClick();
        TradeTestSupport.waitFor(() -> true);
        confirm(activity);
        TradeTestSupport.waitFor(() -> StubServer.ordersOf(account, PENDING).size() == 1);
        // An empty open list rules out the limit order having filled at once.
        assertEquals(0, StubServer.ordersOf(account, OPEN).size());
    }

    /** A volume above the symbol's maximum, or a limit order without a price, is refused on the screen: the button stays disabled and nothing is sent. */
    @Test
    public void outOfRangeVolumeOrPriceIsRefusedBeforeAnyCall() {
        TradeTestSupport.login();
        int account = UserManager.getMT4Account();
        SymbolOrderActivity activity = open(0);
        MarketTransactionFragment market = page(activity, MarketTransactionFragment.class);
        ((MaxcoTradingEditText) market.getView().findViewById(com.solvator.basiclib.R.id.et_trading_volumn)).setEditTextValue("500");
        View submit = market.getView().findViewById(com.solvator.basiclib.R.id.tv_confirm);
        TradeTestSupport.waitFor(() -> true);
        assertFalse(submit.isEnabled());
        // Clicking the disabled control anyway checks that no order leaves the screen.
        submit.performClick();

        // a limit order with no target price is refused the same way
        ((androidx.viewpager.widget.ViewPager) activity.getWindow().getDecorView().findViewById(com.solvator.componenttrade.R.id.viewpager)).setCurrentItem(1);
        LimitTransactionFragment limit = page(activity, LimitTransactionFragment.class);
        ((EditText) limit.getView().findViewById(com.solvator.basiclib.R.id.et_setting_price)).setText("0");
        ((MaxcoTradingEditText) limit.getView().findViewById(com.solvator.basiclib.R.id.et_trading_volumn)).setEditTextValue("0.1");
        View limitSubmit = limit.getView().findViewById(com.solvator.basiclib.R.id.tv_confirm);
        TradeTestSupport.waitFor(() -> true);
        assertFalse(limitSubmit.isEnabled());
        limitSubmit.performClick();
        TradeTestSupport.waitFor(() -> true);
        // Both states empty for this account show that neither refused input reached the server.
        assertTrue(StubServer.ordersOf(account, OPEN).isEmpty());
        assertTrue(StubServer.ordersOf(account, PENDING).isEmpty());
    }

    /** A price pasted past the field's length is cut to it, with the cursor at its end. */
    @Test
    public void longPastedPriceIsCut() {
        TradeTestSupport.login();
        SymbolOrderActivity activity = open(0);
        page(activity, MarketTransactionFragment.class);
        ((androidx.viewpager.widget.ViewPager) activity.getWindow().getDecorView().findViewById(com.solvator.componenttrade.R.id.viewpager)).setCurrentItem(1);
        EditText price = page(activity, LimitTransactionFragment.class).getView().findViewById(com.solvator.basiclib.R.id.et_setting_price);
        // Each pair is the pasted text and the text that must remain: 1234567890 becomes 12345678,
        // 12.345678901 becomes 12.34567, 1234.567891 becomes 1234.5678.
        for (String[] c : new String[][]{{"1234567890", "12345678"}, {"12.345678901", "12.34567"}, {"1234.567891", "1234.5678"}}) {
            price.setText(c[0]);
            assertEquals(c[1], price.getText().toString());
            // The cursor must sit right after the last kept character.
            assertEquals(c[1].length(), price.getSelectionStart());
        }
    }
}
