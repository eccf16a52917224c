/*
 * Tests switching the traded account, first by calling MainPresenter.switchAccount2 directly and
 * then by tapping a row in the home screen's account list popup. Both start from
 * TradeTestSupport.login and add a demo account on the server so there are two to choose from. The
 * other account is the one whose number differs from UserManager's current account. After the
 * switch, the tests check the app's current account, the server's in-use flag, the requests that
 * follow and the home figures, waiting on async results with TradeTestSupport.waitFor.
 */
package com.selveria.dcfx.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.solvator.basiclib.manager.AccountManager;
import com.solvator.basiclib.manager.HttpManager;
import com.solvator.basiclib.manager.UserManager;
import com.solvator.basiclib.net.model.kvb.response.KAccountBean;
import com.solvator.basiclib.net.model.kvb.response.KAccountListResponse;
import com.solvator.basiclib.net.model.basemodel.Response;
import com.solvator.componenttrade.TradeTestSupport;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvator.basiclib.widget.popupwindow.MaxcoFinalChangeAccountPop;
import com.solvator.stubserver.StubServer;
import com.solvator.basiclib.base.FragmentHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class SwitchAccountTest {

    /** Picking another account in the account list switches it on the server and in the app. */
    @Test
    public void switchingAccountChangesTheTradedAccount() {
        TradeTestSupport.login();
        int first = UserManager.getMT4Account();
        // a second (demo) account, as the demo-expired popup creates one
        HttpManager.INSTANCE.getSocialApi().createDemoAccount().blockingFirst();
        List<KAccountBean> accounts = AccountManager.INSTANCE.getNetService().getMineAccounts().blockingFirst();
        KAccountBean other = null;
        // Any account other than the first will do; if there are more than two, the last such one
        // in the list is kept.
        for (KAccountBean a : accounts) if (a.mTAccount != first) other = a;
        assertNotNull(other);

        // The presenter gets the same net service the app uses, so its calls reach StubServer.
        MainPresenter presenter = new MainPresenter(AccountManager.INSTANCE.getNetService());
        AtomicReference<Boolean> result = new AtomicReference<>();
        // The callback returns kotlin.Unit because switchAccount2 takes a Kotlin function. A null
        // in result means it hasn't been called yet.
        presenter.switchAccount2(other, null, null, ok -> {
            result.set(ok);
            return kotlin.Unit.INSTANCE;
        });
        TradeTestSupport.waitFor(() -> result.get() != null);
        assertTrue(result.get());
        assertEquals(other.mTAccount, UserManager.getMT4Account());
        // the server's list now marks the chosen account as in use
        Response<KAccountListResponse> list = HttpManager.INSTANCE.getTradeApi().getMineAccount().blockingFirst();
        // Exactly the chosen account is marked isUsing, and every other account is not.
        for (KAccountBean a : list.getData().items) assertEquals(a.mTAccount == other.mTAccount, a.isUsing);
    }

    /**
     * Switching as the user does it: the main screen's account list (AccountListPopLogic,
     * MaxcoFinalChangeAccountPop) lists both accounts; tapping the other one switches to it, the
     * popup closes and the home figures and the server calls follow the chosen account.
     */
    @Test
    public void pickingAnotherAccountInTheAccountListSwitchesToIt() {
        TradeTestSupport.login();
        int first = UserManager.getMT4Account();
        // The buy takes margin on the first account only. Free margin equal to the full 10,000
        // later on the home screen therefore shows the new account's figures, not the old one's.
        TradeTestSupport.buy("EURUSD", 1.0); // margin in use on the first account only
        HttpManager.INSTANCE.getSocialApi().createDemoAccount().blockingFirst();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The account list trigger is waited for before it is clicked.
        TradeTestSupport.waitFor(() -> main.findViewById(com.solvator.basiclib.R.id.text_view13) != null);

        main.findViewById(com.solvator.basiclib.R.id.text_view13).performClick();
        AtomicReference<View> otherRow = new AtomicReference<>();
        AtomicReference<String> otherName = new AtomicReference<>();
        // The popup fills its list asynchronously, so the wait repeats until a row other than the
        // current account's exists and the current account's label also shows. The row and its
        // title are captured along the way.
        TradeTestSupport.waitFor(() -> {
            MaxcoFinalChangeAccountPop pop = FragmentHost.find(main.getWindow().getDecorView(), MaxcoFinalChangeAccountPop.class);
            if (pop == null) return false;
            View row = rowOtherThan(pop, "A/C " + first);
            if (row != null) {
                otherRow.set(row);
                otherName.set(((TextView) row.findViewById(com.solvator.basiclib.R.id.tv_broker_name)).getText().toString());
            }
            return row != null && TradeTestSupport.shows(pop, "A/C " + first);
        });
        // Titles read "A/C " followed by the number, so dropping the first four characters leaves
        // the number; for example, "A/C 12345" gives 12345.
        int other = Integer.parseInt(otherName.get().substring(4));
        // Log size before the tap, so only requests made after the switch are searched.
        int logMark = StubServer.log().size();

        otherRow.get().performClick();
        // The switch counts as done once the current account is the chosen one and the popup has
        // closed.
        TradeTestSupport.waitFor(() -> UserManager.getMT4Account() == other
                && FragmentHost.find(main.getWindow().getDecorView(), MaxcoFinalChangeAccountPop.class) == null);
        TradeTestSupport.waitFor(() -> {
            List<String> log = StubServer.log();
            for (String line : log.subList(logMark, log.size())) {
                // An account-info request carrying the new mt4_account shows that the app's server
                // calls now follow the chosen account.
                if (line.contains("account-info") && line.contains("mt4_account=" + other)) return true;
            }
            return false;
        });
        // the new account has no position: all of its 10,000 equity is free
        TradeTestSupport.waitFor(() -> TradeTestSupport.shows(main.findViewById(com.solvator.basiclib.R.id.price_text_view3), "10,000.00"));
        // Read after the other figure has arrived, so it needs no wait of its own.
        assertTrue(TradeTestSupport.shows(main.findViewById(com.solvator.basiclib.R.id.price_text_view1), "10,000.00"));
    }

    /** The popup's account row (its clickable cl_parent) whose name is not name. */
    private static View rowOtherThan(View view, String name) {
        // A cl_parent view matches when its title starts with "A/C " and differs from name. A
        // cl_parent that doesn't match returns null at once, so views nested inside it are never
        // searched.
        if (view.getId() == com.solvator.basiclib.R.id.cl_parent) {
            TextView title = view.findViewById(com.solvator.basiclib.R.id.tv_broker_name);
            return title != null && title.getText().toString().startsWith("A/C ") && !title.getText().toString().equals(name) ? view : null;
        }
        // Any other view group is searched depth first, returning the first match in child order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = rowOtherThan(((ViewGroup) view).getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }
}
