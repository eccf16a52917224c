package com.solvator.componenttrade.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvator.componenttrade.R;
import com.solvator.componenttrade.TradeTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WalletManageActivityTest {

    /**
     * Job 7: the wallet shows the balance the server holds (queryWalletInfo); a user with only a
     * demo account has no wallet accounts listed and is offered to add one.
     */
    @Test
    public void walletShowsBalanceAndAccounts() {
        TradeTestSupport.login();
        WalletManageActivity activity = Robolectric.buildActivity(WalletManageActivity.class).setup().get();
        TextView balance = activity.findViewById(R.id.tv_balance);
        TradeTestSupport.waitFor(() -> balance.getText().toString().startsWith("USD"));
        assertEquals("USD 10,000.00", balance.getText().toString());
        RecyclerView accounts = activity.findViewById(R.id.recycler_view);
        assertEquals(0, accounts.getAdapter().getItemCount());
        assertTrue(activity.findViewById(R.id.ll_add_account).getVisibility() == android.view.View.VISIBLE);
    }
}
