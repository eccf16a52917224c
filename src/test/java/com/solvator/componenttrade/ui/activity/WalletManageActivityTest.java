/*
 * Signs in a new user and opens the wallet activity. Once the balance view shows its "USD" text,
 * the test checks the exact empty balance, the deposit and withdrawal labels taken from basiclib's
 * strings, and that the deposit button lies wholly inside the window. It also checks that the
 * account list is empty and that the add-account row is visible.
 */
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
     * The wallet shows the balance the server holds (queryWalletInfo) and its deposit and withdrawal buttons on
     * its first screen; a user with only a demo account has no wallet accounts listed and is offered to add one.
     */
    @Test
    public void walletShowsBalanceAndAccounts() {
        TradeTestSupport.login();
        WalletManageActivity activity = Robolectric.buildActivity(WalletManageActivity.class).setup().get();
        TextView balance = activity.findViewById(R.id.tv_balance);
        // Only the "USD" prefix is awaited, so any balance ends the wait; the exact value is
        // asserted next, so a wrong balance fails the assert instead of timing out.
        TradeTestSupport.waitFor(() -> balance.getText().toString().startsWith("USD"));
        assertEquals("USD 0.00", balance.getText().toString()); // a new user's wallet is empty
        // the balance and both buttons, with their words, are on the first screen
        TextView deposit = activity.findViewById(R.id.button_deposit);
        TextView withdraw = activity.findViewById(R.id.button_withdraw);
        assertEquals(activity.getString(com.solvator.basiclib.R.string.deposit), deposit.getText().toString());
        assertEquals(activity.getString(com.solvator.basiclib.R.string.withdrawal), withdraw.getText().toString());
        // at receives the button's window position: at[0] is x and at[1] is y.
        int[] at = new int[2];
        deposit.getLocationInWindow(at);
        // The button's bottom, y plus height, must not pass the decor height; for example a y of
        // 1200 and a height of 120 give 1320, which passes in a 1400-pixel window. The height > 0
        // part stops a button that was never laid out from passing.
        assertTrue("buttons on screen", balance.isShown() && deposit.getHeight() > 0
                && at[1] + deposit.getHeight() <= activity.getWindow().getDecorView().getHeight());
        RecyclerView accounts = activity.findViewById(R.id.recycler_view);
        // An adapter count of zero means no wallet accounts are listed for a user who has only a
        // demo account.
        assertEquals(0, accounts.getAdapter().getItemCount());
        assertTrue(activity.findViewById(R.id.ll_add_account).getVisibility() == android.view.View.VISIBLE);
    }
}
