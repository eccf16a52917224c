/*
 * Signs in with a live account, builds the account detail activity and checks that its window
 * shows the account number and a "10,000.00" balance. It then shows AccountMoreFragment through
 * TradeTestSupport and taps its first two cards. Activities started by those taps are read from
 * the shadow of TradeTestSupport.host's activity, not from the detail activity. That shadow holds
 * started intents in a queue, so the order in which the test reads them matters.
 */
package com.solvator.componenttrade.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solvator.basiclib.manager.UserManager;
import com.solvator.componenttrade.R;
import com.solvator.componenttrade.TradeTestSupport;
import com.solvator.componenttrade.ui.fragment.AccountMoreFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class TradingAccountDetailActivityTest {

    /**
     * /trade/account_detail shows a live account's number and the server's balance; /trade/account/more
     * (the orders tab's third page) lists its cards: the account card opens a page, the performance card the
     * performance page.
     */
    @Test
    public void accountDetailAndMoreShowTheAccount() {
        TradeTestSupport.login(true);
        // getMT4Account gives an int, and shows() matches text, so the number is turned into its
        // decimal string, for example 12345 becomes "12345".
        String account = String.valueOf(UserManager.getMT4Account());
        TradingAccountDetailActivity detail = Robolectric.buildActivity(TradingAccountDetailActivity.class).setup().get();
        View root = detail.getWindow().getDecorView();
        // The number is awaited before the balance is asserted, so the balance check only runs
        // once the page has filled in; shows() searches the whole decor view.
        TradeTestSupport.waitFor(() -> TradeTestSupport.shows(root, account));
        // The balance is matched as formatted text, with a grouping comma and two decimals, not as
        // a number.
        assertTrue(TradeTestSupport.shows(root, "10,000.00"));

        AccountMoreFragment more = TradeTestSupport.show(AccountMoreFragment.Companion.newInstance());
        RecyclerView cards = more.getView().findViewById(R.id.recyclerView);
        String info = RuntimeEnvironment.getApplication().getString(R.string.trade_account_information);
        TradeTestSupport.waitFor(() -> TradeTestSupport.shows(cards, info));
        // The account card is child 0; for it the test only checks that some activity starts, not
        // which one.
        cards.getChildAt(0).performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so the intent checked
        // after the second tap is that tap's own.
        assertNotNull(Shadows.shadowOf(TradeTestSupport.host.get()).getNextStartedActivity());
        // a live account also has the performance card, which opens the performance page
        assertTrue(TradeTestSupport.shows(cards.getChildAt(1), RuntimeEnvironment.getApplication().getString(R.string.trade_account_performance)));
        cards.getChildAt(1).performClick();
        // peekNextStartedActivity reads without removing, so the getNextStartedActivity below
        // still finds the intent this wait saw.
        TradeTestSupport.waitFor(() -> Shadows.shadowOf(TradeTestSupport.host.get()).peekNextStartedActivity() != null);
        assertEquals(AccountPerformanceActivity.class.getName(),
                Shadows.shadowOf(TradeTestSupport.host.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
