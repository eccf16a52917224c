/*
 * Helpers shared by the account-screen tests. They wait on the main looper for work the screens
 * finish on background threads, read back the latest pop or toast, and log a user in through the
 * last-login screen. They also type codes, pick a region and make unique emails. waitFor underlies
 * the rest, and nextStarted and logIn consume started intents so a caller's next read sees only
 * later starts.
 */
package com.selveria.componentuser.ui;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.solvator.basiclib.base.FragmentHost;

import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** What the tests of the account screens share: waiting for the async calls, reading the top pop. */
public final class UserScreens {
    private UserScreens() {
    }

    /** Runs the main looper until condition holds (the app's calls run on RxJava io threads). */
    static void waitFor(BooleanSupplier condition) {
        // The result of until is asserted true, so a condition that never holds fails the test
        // with "timed out" instead of returning.
        assertTrue("timed out", FragmentHost.until(condition, 0));
    }

    /** The title of the last top pop (CustomTopPopToastUtils) or plain toast shown, or null. */
    static String lastToast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        View v = t.getView();
        // A toast without a custom view is a plain text toast, so its text is returned. A custom
        // view lacking the title view yields null.
        if (v == null) return ShadowToast.getTextOfLatestToast();
        TextView title = v.findViewById(com.solvator.basiclib.R.id.tv_tip_title);
        return title == null ? null : title.getText().toString();
    }

    /** Loads the server's message table as start-up does (NetWorkStartup.initHybridHost). */
    static void loadErrorMessages() {
        // getErrorCode starts the fetch, and the table fills asynchronously, so loading counts as
        // done once the error map is no longer empty.
        com.solvator.basiclib.utils.global.MaxcoGlobalConfig.getErrorCode();
        waitFor(() -> !com.solvator.basiclib.net.model.kvb.response.KResponseMessageCode.INSTANCE.getErrorMap().isEmpty());
    }

    /** Types code into a code field as a user would (focused, so its check runs after the debounce). */
    static void typeCode(com.selveria.componentuser.widget.CommonCodeInputView field, String code) {
        // Focus is taken before the text is set so the field treats the input as typed and runs
        // its check.
        field.getMBinding().verifyCodeInput.requestFocus();
        field.getMBinding().verifyCodeInput.setText(code);
    }

    /** Registers email on the server and logs it in on the last-login screen; leaves no started screen queued. */
    public static void logIn(String email, String password) {
        com.solvator.stubserver.StubServer.addUser(email, password);
        // The email is stored as the remembered user, which the last-login screen shows, so only
        // the password has to be typed.
        com.blankj.utilcode.util.SPUtils.getInstance().put("user_info", "{\"Email\":\"" + email + "\"}", true);
        LastLoginActivity a = org.robolectric.Robolectric.buildActivity(LastLoginActivity.class).setup().get();
        a.getBinding().passwordInput.setText(password);
        a.getBinding().loginButton.performClick();
        // This waits for the screen that log-in starts, then drains any further starts from this
        // activity so callers reading started activities later see only their own.
        nextStarted(a);
        while (org.robolectric.Shadows.shadowOf(a).getNextStartedActivity() != null) {
            // drained
        }
    }

    /** Waits until screen a starts another, and returns the intent it started. */
    static android.content.Intent nextStarted(android.app.Activity a) {
        waitFor(() -> org.robolectric.Shadows.shadowOf(a).peekNextStartedActivity() != null);
        return org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
    }

    /** Searches the region popup that screen a has opened for name and picks the first country found. */
    static void pickRegion(android.app.Activity a, String name) {
        View decor = a.getWindow().getDecorView();
        waitFor(() -> decor.findViewById(com.solvator.basiclib.R.id.et_search) != null);
        ((android.widget.EditText) decor.findViewById(com.solvator.basiclib.R.id.et_search)).setText(name);
        androidx.recyclerview.widget.RecyclerView list = decor.findViewById(com.solvator.basiclib.R.id.maxheight_recyclerview);
        waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
    }

    /**
     * nanoTime keeps each address distinct within a run, and the fixed domain keeps it a
     * well-formed email.
     */
    public static String unique(String prefix) {
        return prefix + System.nanoTime() + "@mail.test";
    }
}
