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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class SwitchAccountTest {

    /** Job 8: picking another account in the account list switches it on the server and in the app. */
    @Test
    public void switchingAccountChangesTheTradedAccount() {
        TradeTestSupport.login();
        int first = UserManager.getMT4Account();
        // a second (demo) account, as the demo-expired popup creates one
        HttpManager.INSTANCE.getSocialApi().createDemoAccount().blockingFirst();
        List<KAccountBean> accounts = AccountManager.INSTANCE.getNetService().getMineAccounts().blockingFirst();
        KAccountBean other = null;
        for (KAccountBean a : accounts) if (a.mTAccount != first) other = a;
        assertNotNull(other);

        MainPresenter presenter = new MainPresenter(AccountManager.INSTANCE.getNetService());
        AtomicReference<Boolean> result = new AtomicReference<>();
        presenter.switchAccount2(other, null, null, ok -> {
            result.set(ok);
            return kotlin.Unit.INSTANCE;
        });
        TradeTestSupport.waitFor(() -> result.get() != null);
        assertTrue(result.get());
        assertEquals(other.mTAccount, UserManager.getMT4Account());
        // the server's list now marks the chosen account as in use
        Response<KAccountListResponse> list = HttpManager.INSTANCE.getTradeApi().getMineAccount().blockingFirst();
        for (KAccountBean a : list.getData().items) assertEquals(a.mTAccount == other.mTAccount, a.isUsing);
    }
}
