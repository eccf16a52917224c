package com.solvator.componenttrade.ui.activity;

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

    /** Jobs 6/7: /trade/account_detail shows the account's number and the server's balance; /trade/account/more lists its cards, and the account card opens a page. */
    @Test
    public void accountDetailAndMoreShowTheAccount() {
        TradeTestSupport.login();
        String account = String.valueOf(UserManager.getMT4Account());
        TradingAccountDetailActivity detail = Robolectric.buildActivity(TradingAccountDetailActivity.class).setup().get();
        View root = detail.getWindow().getDecorView();
        TradeTestSupport.waitFor(() -> TradeTestSupport.shows(root, account));
        assertTrue(TradeTestSupport.shows(root, "10,000.00"));

        AccountMoreFragment more = TradeTestSupport.show(AccountMoreFragment.Companion.newInstance());
        RecyclerView cards = more.getView().findViewById(R.id.recyclerView);
        String info = RuntimeEnvironment.getApplication().getString(R.string.trade_account_information);
        TradeTestSupport.waitFor(() -> TradeTestSupport.shows(cards, info));
        cards.getChildAt(0).performClick();
        assertNotNull(Shadows.shadowOf(TradeTestSupport.host.get()).getNextStartedActivity());
    }
}
