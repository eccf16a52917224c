/*
 * Hosts DrawerMineFragment in a SettingActivity, posts a wallet balance, and checks the drawer's
 * name and balance text. For a demo-only user it checks that the open-account banner shows and
 * that deposit starts nothing. About must open a web page whose url holds /about?, and settings
 * must start SettingActivity from the host.
 */
package com.selveria.componentuser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;


import com.selveria.componentuser.databinding.UserViewDrawDemoBinding;
import com.solvator.basiclib.manager.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The drawer: the user's name and wallet balance, the open-account banner before deposit, about and settings. */
@RunWith(RobolectricTestRunner.class)
public class DrawerMineFragmentTest {

    @Test
    public void drawerShowsUserAndOpensDepositAndSettings() {
        String email = UserScreens.unique("drawer");
        UserScreens.logIn(email, "secret1");
        // any of the app's screens can host it (the main screen does in the app)
        SettingActivity host = Robolectric.buildActivity(SettingActivity.class).setup().get();
        DrawerMineFragment f = DrawerMineFragment.newInstance();
        // commitNow attaches the fragment at once, so its view and binding exist on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        UserViewDrawDemoBinding d = f.getBinding().drawDemoBinding;
        // the main screen posts the wallet balance it loads (MainPresenter, queryWalletInfo)
        UserManager.postBalance(10000.0);
        // A posted 10000.0 is shown with a thousands separator and two decimals, "10,000.00"; the
        // drawer updates later, so the test waits for it.
        UserScreens.waitFor(() -> d.balanceText.getText().toString().contains("10,000.00"));
        assertEquals(email, d.nameText.getText().toString());

        // a demo-only user is asked to open an account first: the banner shows and deposit opens no page
        assertEquals(android.view.View.VISIBLE, d.topLayout.getVisibility());
        d.depositLayout.performClick();
        // Null means the click started no activity.
        assertEquals(null, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        d.aboutItem.performClick();
        // About is started on the application, so the application's shadow records it.
        Intent web = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(web.getStringExtra("url").contains("/about?"));

        d.settingsItem.performClick();
        // Settings is started from the host activity, so the host's shadow records it.
        assertEquals(SettingActivity.class.getName(), Shadows.shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
