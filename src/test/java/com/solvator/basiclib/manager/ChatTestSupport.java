/*
 * Creates a new account on StubServer for every call, so tests never share a user. Each step
 * blocks on its call. The code sent by getVerifyCode is read back through StubServer.lastCodeFor
 * before registering, and the token is saved before the account calls.
 */
package com.solvator.basiclib.manager;

import com.solvator.basiclib.net.model.kvb.request.KEmailRegisterRequest;
import com.solvator.basiclib.net.model.kvb.request.KGetVerifyCodeRequest;
import com.solvator.basiclib.net.model.kvb.response.KUserResponse;
import com.solvator.basiclib.net.model.basemodel.Response;
import com.solvator.stubserver.StubServer;

/**
 * Signs a new user up on the stand-in server and logs the app in with it, through the calls the
 * login screens make (register, saveUserToken, account info, UserManager.login, the account list),
 * and waits for the app's async calls.
 */
public final class ChatTestSupport {
    private ChatTestSupport() {
    }

    /** Returns the new user's member id. */
    public static int newLoggedInUser(String prefix) {
        // The prefix plus nanoTime keeps each email unique within the run, so registration never
        // meets an existing address.
        String email = prefix + System.nanoTime() + "@chat.example";
        KGetVerifyCodeRequest code = new KGetVerifyCodeRequest();
        code.email = email;
        code.receiverType = 2;
        HttpManager.socialApi.getVerifyCode(code).blockingFirst();
        KEmailRegisterRequest register = new KEmailRegisterRequest();
        register.email = email;
        register.password = "Secret123";
        // The server holds a code only after the getVerifyCode call above, so that request must
        // come first.
        register.verifyCode = StubServer.lastCodeFor(email);
        register.accountType = 2;
        UserManager.saveUserToken(HttpManager.tradeApi.emailRegister(register).blockingFirst().getData().accessToken);
        Response<KUserResponse> info = HttpManager.socialApi.getAccountInfo().blockingFirst();
        UserManager.login(info.getData());
        AccountManager.INSTANCE.getNetService().getMineAccounts().blockingFirst();
        // Read after UserManager.login has stored the fetched account info, which supplies the id.
        return UserManager.getMemberId();
    }

    /** Runs the main looper until the condition holds (async calls answer on io threads), up to 10 s. */
    public static boolean waitFor(java.util.function.BooleanSupplier condition) {
        // A 20 ms step gives up to 500 rounds, each advancing the looper 20 ms and sleeping 20 ms.
        return com.solvator.basiclib.base.FragmentHost.until(condition, 20);
    }
}
