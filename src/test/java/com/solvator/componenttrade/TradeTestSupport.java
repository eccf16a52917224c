/*
 * Holds the shared setup for the trade tests: a new user signed up and logged in on the stub
 * server, calls to the app's trade API that open, pend and close orders, a recursive text search
 * over a view tree, and a wait that runs the main looper. login must run first, because buy,
 * placePending and close read the member, broker and MT4 account ids that login leaves in
 * UserManager. The static host field keeps the controller of the last fragment host shown, so
 * tests can reach the activity behind a fragment.
 */
package com.solvator.componenttrade;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.solvator.basiclib.manager.AccountManager;
import com.solvator.basiclib.manager.HttpManager;
import com.solvator.basiclib.manager.OnlineOrderDataManager;
import com.solvator.basiclib.manager.UserManager;
import com.solvator.basiclib.net.model.basemodel.Response;
import com.solvator.basiclib.net.model.kvb.response.KLoginResponse;
import com.solvator.basiclib.net.model.kvb.response.KUserResponse;
import com.solvator.basiclib.net.model.newmodel.request.MaxcoTradeOpenOrderRequest;
import com.solvator.basiclib.net.model.newmodel.request.MaxcoTradeOrderCloseRequest;
import com.solvator.basiclib.net.model.newmodel.request.MaxcoTradePendingOrderRequest;
import com.solvator.basiclib.net.model.newmodel.response.MaxcoOrderPositionResponse;
import com.solvator.stubserver.StubServer;
import com.solvator.basiclib.base.FragmentHost;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

/** What the componenttrade tests share: a logged-in user with a trading account, a host for fragments, waiting. */
public final class TradeTestSupport {

    /**
     * Every user signed up here shares this password, and login passes it both to the stub server
     * and to the login call.
     */
    public static final String PASSWORD = "Secret123";

    /**
     * Only static members, so no instances are made.
     */
    private TradeTestSupport() {
    }

    /**
     * Signs up a new user on the stub server and logs in as LoginPresenter does (password login,
     * token, user info, account list), then loads the account's symbols. Returns the email.
     */
    public static String login() {
        // Passes false, so the user stays on the demo account.
        return login(false);
    }

    /** As login(), with a live (non-demo) account in use when live is set. */
    public static String login(boolean live) {
        // The nanoTime part makes each email unique, so repeated logins in one run never sign up
        // the same user twice.
        String email = "trader" + System.nanoTime() + "@test.dev";
        StubServer.addUser(email, PASSWORD);
        // The live account is opened on the server before login, so the account list fetched below
        // already includes it.
        if (live) StubServer.openLiveAccount(email);
        // blockingFirst waits for the first response, and the assert message carries the server's
        // message when login fails.
        Response<KLoginResponse> login = AccountManager.INSTANCE.getNetService().pwdLogin2(email, PASSWORD).blockingFirst();
        assertTrue(login.getMessage(), login.isSuccess());
        // The token is stored before the account-info call that follows, in the order the javadoc
        // gives for LoginPresenter.
        UserManager.saveUserToken(login.getData().accessToken);
        Response<KUserResponse> user = HttpManager.INSTANCE.getSocialApi().getAccountInfo().blockingFirst();
        assertTrue(user.getMessage(), user.isSuccess());
        UserManager.login(user.getData());
        // The account list response is not read here; the call is made only as part of the login
        // sequence.
        AccountManager.INSTANCE.getNetService().getMineAccounts().blockingFirst();
        // A lambda can only change an effectively final holder, so the callback's result is stored
        // in an AtomicBoolean.
        AtomicBoolean loaded = new AtomicBoolean();
        // The callback is a Kotlin function type, so from Java it must return
        // kotlin.Unit.INSTANCE.
        OnlineOrderDataManager.getInstance().loadOrders(ok -> {
            loaded.set(ok);
            return kotlin.Unit.INSTANCE;
        });
        // If loading reports false, the flag never turns true and waitFor fails with "timed out".
        waitFor(loaded::get);
        return email;
    }

    /** Buys volume lots of symbol with the app's trade API (as a confirmed market order sends it); returns the position. */
    public static MaxcoOrderPositionResponse.TradePositionOrder buy(String symbol, double volume) {
        MaxcoTradeOpenOrderRequest open = new MaxcoTradeOpenOrderRequest();
        open.setSymbol(symbol);
        // cmd 0 marks the order as the buy this method places; placePending uses 2 and 3 for limit
        // orders.
        open.setCmd(0);
        open.setVolume(volume);
        Response<MaxcoOrderPositionResponse.TradePositionOrder> r = HttpManager.INSTANCE.getTradeApi()
                .open(UserManager.getMemberId(), UserManager.getMT4Account(), UserManager.getBrokerId(), open).blockingFirst();
        assertTrue(r.getMessage(), r.isSuccess());
        return r.getData();
    }

    /** Places a pending EURUSD order of 0.1 lots (cmd 2: buy limit, 3: sell limit) with the app's trade API. */
    public static void placePending(int cmd, double price) {
        MaxcoTradePendingOrderRequest request = new MaxcoTradePendingOrderRequest();
        request.setSymbol("EURUSD");
        request.setCmd(cmd);
        // Always 0.1 lots and always EURUSD; callers choose only the side and the price.
        request.setVolume(0.1);
        request.setPrice(price);
        Response<MaxcoOrderPositionResponse.TradePositionOrder> placed = HttpManager.INSTANCE.getTradeApi()
                .pending(UserManager.getMemberId(), UserManager.getBrokerId(), UserManager.getMT4Account(), request).blockingFirst();
        assertTrue(placed.getMessage(), placed.isSuccess());
    }

    /** Closes a position with the app's trade API; returns the closed order with its profit. */
    public static MaxcoOrderPositionResponse.TradePositionOrder close(int tradeId, double volume) {
        MaxcoTradeOrderCloseRequest close = new MaxcoTradeOrderCloseRequest();
        // tradeId comes from the position that buy returned, and volume may be the whole position
        // or part of it.
        close.setTradeID(tradeId);
        close.setVolume(volume);
        Response<MaxcoOrderPositionResponse.TradePositionOrder> r = HttpManager.INSTANCE.getTradeApi()
                .closeOrder(UserManager.getMemberId(), UserManager.getBrokerId(), UserManager.getMT4Account(), close).blockingFirst();
        assertTrue(r.getMessage(), r.isSuccess());
        return r.getData();
    }

    /** Whether a TextView under root shows text (as part of its content). */
    public static boolean shows(android.view.View root, String text) {
        // contains makes this a substring match, so "0.3" is also found in "0.30" or "0.3 lots".
        if (root instanceof android.widget.TextView) {
            return ((android.widget.TextView) root).getText().toString().contains(text);
        }
        // Depth-first over children, returning on the first match; a leaf that is neither a
        // TextView nor a group yields false.
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Runs the main looper until condition holds, for up to ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        // Turns a false result from FragmentHost.until into a failing assertion, so callers never
        // need to check a return value.
        assertTrue("timed out", FragmentHost.until(condition, 0));
    }

    /** The controller of the last host shown, e.g. to pause it when the user opens another screen. */
    public static org.robolectric.android.controller.ActivityController<FragmentHost> host;

    /** Shows fragment in a started host and returns it once its view exists. */
    public static <T extends Fragment> T show(T fragment) {
        // FragmentHost.show sets FragmentHost.host, which is copied right after so tests can reach
        // the controller.
        FragmentHost.show(fragment);
        host = FragmentHost.host;
        // A fragment is returned only once onCreateView has produced a view, so callers can call
        // getView() without a null check.
        waitFor(() -> fragment.getView() != null);
        return fragment;
    }
}
