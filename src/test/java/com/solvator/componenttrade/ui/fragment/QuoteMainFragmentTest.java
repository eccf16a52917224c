package com.solvator.componenttrade.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solvator.componenttrade.R;
import com.solvator.componenttrade.TradeTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuoteMainFragmentTest {

    /** Job 1: the quotes page shows the watchlist first, then one tab per symbol group, filled from the server. */
    @Test
    public void quotesShowWatchlistAndGroups() {
        TradeTestSupport.login();
        QuoteMainFragment quotes = TradeTestSupport.show(new QuoteMainFragment());
        ViewPager pager = quotes.getView().findViewById(R.id.viewpager);
        TradeTestSupport.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 1);
        // watchlist + Forex, Metals, Indices, Energies, Crypto
        assertEquals(6, pager.getAdapter().getCount());
        FragmentStatePagerAdapter adapter = (FragmentStatePagerAdapter) pager.getAdapter();
        assertTrue(adapter.getItem(0) instanceof AttentionSymbolFragment);
        assertTrue(adapter.getItem(1) instanceof OtherSymbolFragment);
        RecyclerView list = pager.findViewById(R.id.recyclerView);
        TradeTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 4);
    }
}
