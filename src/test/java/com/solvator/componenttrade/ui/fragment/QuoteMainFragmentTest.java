/*
 * Tests the quotes page in two ways. The first starts signed out, logs in through UserScreens,
 * reconnects the trade socket after that login, and then shows QuoteMainFragment; it checks the
 * tabs, a moving price, and watchlist edits made on SymbolTradeActivity and read back from the
 * server through watched(). The second test reloads orders through OnlineOrderDataManager and
 * checks that the tab count and the chosen tab are unchanged.
 */
package com.solvator.componenttrade.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import com.selveria.componentuser.ui.UserScreens;
import com.chad.library.adapter.base.BaseQuickAdapter;
import android.content.Intent;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solvator.basiclib.manager.HttpManager;
import com.solvator.basiclib.manager.OnlineOrderDataManager;
import com.solvator.basiclib.manager.UserManager;
import com.solvator.basiclib.manager.socketio.NewAppSocket;
import com.solvator.componenttrade.R;
import com.solvator.componenttrade.ui.activity.SymbolTradeActivity;
import com.solvator.componenttrade.TradeTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class QuoteMainFragmentTest {

    /**
     * After a log-in (the app started signed out), the quotes page shows the user's watchlist first, then one
     * tab per symbol group, with the first symbol's row on screen and its price moving; starring a symbol adds it to
     * the saved watchlist and keeps the others, and un-watching a symbol is saved.
     */
    @Test
    public void quotesShowWatchlistAndGroups() {
        UserManager.logout(); // the app as started signed out: no one's symbols held
        OnlineOrderDataManager.getInstance().clearData();
        UserScreens.logIn(UserScreens.unique("trader"), TradeTestSupport.PASSWORD); // on the log-in screen, as a user does
        NewAppSocket.Manager.Companion.getInstance().reconnect(true); // a fresh trade socket, as signing in opens
        QuoteMainFragment quotes = TradeTestSupport.show(new QuoteMainFragment());
        ViewPager pager = quotes.getView().findViewById(R.id.viewpager);
        // The wait only needs more than one tab; the exact count of six is asserted next, so a
        // different count fails instead of timing out.
        TradeTestSupport.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 1);
        // watchlist + Forex, Metals, Indices, Energies, Crypto
        assertEquals(6, pager.getAdapter().getCount());
        // The cast throws ClassCastException if the pager uses another adapter type; getItem is
        // called here only to check the types of pages 0 and 1.
        FragmentStatePagerAdapter adapter = (FragmentStatePagerAdapter) pager.getAdapter();
        assertTrue(adapter.getItem(0) instanceof AttentionSymbolFragment);
        assertTrue(adapter.getItem(1) instanceof OtherSymbolFragment);
        // The first recyclerView found anywhere under the pager is used, so the list checked is
        // the first one in the pager's view tree.
        RecyclerView list = pager.findViewById(R.id.recyclerView);
        // At least four items, headers included, must be loaded before the first symbol row is
        // looked for.
        TradeTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 4);
        // The first symbol's row shows on the first screen, under the tabs, and its price moves.
        int first = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount();
        // The header count is the adapter position of the first symbol row; with one header, for
        // example, the row is at position 1.
        TradeTestSupport.waitFor(() -> firstPrice(list, first) != null);
        int[] at = new int[2];
        firstPrice(list, first).getLocationInWindow(at);
        assertTrue("first row on the first screen", at[1] < quotes.getView().getHeight());
        String shown = firstPrice(list, first).getText().toString();
        // A change from the snapshot shows that the price moves.
        TradeTestSupport.waitFor(() -> !firstPrice(list, first).getText().toString().equals(shown));

        // The user opens a watched symbol (the quotes page goes to the background) and un-watches it:
        // the watchlist is saved on the server.
        TradeTestSupport.host.pause().stop();
        // Starring USDJPY adds it; the check that follows makes sure the symbols watched before
        // were kept.
        star("USDJPY");
        TradeTestSupport.waitFor(() -> watched().contains("USDJPY"));
        assertTrue(watched().containsAll(List.of("EURUSD", "XAUUSD", "BTCUSD")));
        // Tapping the star of a symbol already watched takes it off the list.
        star("EURUSD");
        TradeTestSupport.waitFor(() -> !watched().contains("EURUSD"));
        assertTrue(watched().contains("XAUUSD"));
    }

    /** When the symbols are loaded again with the same groups (as a reconnect does), the chosen tab stays. */
    @Test
    public void reloadingTheSameSymbolsKeepsTheChosenTab() {
        TradeTestSupport.login();
        QuoteMainFragment quotes = TradeTestSupport.show(new QuoteMainFragment());
        ViewPager pager = quotes.getView().findViewById(R.id.viewpager);
        // More than two tabs are needed so that tab 2 exists to be chosen.
        TradeTestSupport.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 2);
        int tabs = pager.getAdapter().getCount();
        pager.setCurrentItem(2, false);
        AtomicBoolean loaded = new AtomicBoolean();
        // The callback is a Kotlin function type, so the Java lambda must return Unit.INSTANCE. ok
        // records whether the load worked.
        OnlineOrderDataManager.getInstance().loadOrders(ok -> {
            loaded.set(ok);
            return kotlin.Unit.INSTANCE;
        });
        // The wait ends only when the load reports success; a failed load leaves loaded false.
        TradeTestSupport.waitFor(loaded::get);
        TradeTestSupport.waitFor(() -> true);
        // The tab count and the current item 2 must be unchanged after the reload.
        assertEquals(tabs, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
    }

    /** Opens the symbol's page and taps its watchlist star. */
    private static void star(String symbol) {
        // Both extras are handed to the activity as they are; "selectSymbol" names the symbol
        // whose page opens.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SymbolTradeActivity.class)
                .putExtra("selectSymbol", symbol).putExtra("key", "15");
        SymbolTradeActivity page = Robolectric.buildActivity(SymbolTradeActivity.class, intent).setup().get();
        // The star view is awaited before it is clicked.
        TradeTestSupport.waitFor(() -> page.findViewById(R.id.iv_status_choose) != null);
        page.findViewById(R.id.iv_status_choose).performClick();
    }

    /** The price shown in the row at adapter position, or null while that row is not laid out. */
    private static TextView firstPrice(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null while that position has no laid-out row,
        // which the wait on firstPrice relies on.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        return row == null ? null : row.itemView.findViewById(com.solvator.basiclib.R.id.tv_bid_price);
    }

    /**
     * Each call queries the server again through blockingFirst, so every check inside waitFor sees
     * the current saved watchlist.
     */
    private static List<String> watched() {
        return HttpManager.INSTANCE.getTradeApi().getOptionalSymbols(UserManager.getMemberId(), UserManager.getMT4Account(),
                UserManager.getBrokerId()).blockingFirst().getData().getPrioritySymbols();
    }
}
