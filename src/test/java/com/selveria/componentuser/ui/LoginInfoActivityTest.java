/*
 * Tests the profile page. Tapping the picture opens a sheet, and its top item starts an
 * ACTION_GET_CONTENT picker for result. The test answers with a real PNG file, which must be
 * uploaded and set as the avatar, and the avatar must still be there after logging in again
 * through the last-login screen. Tapping the email row opens VerifyEmailActivity. There a wrong
 * code must be refused without going on, and the right code must start SetPasswordActivity
 * carrying it as verifyCode.
 */
package com.selveria.componentuser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.selveria.componentuser.databinding.UserActivityVerifyEmailBinding;
import com.solvator.basiclib.manager.UserManager;
import com.solvator.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.io.FileOutputStream;

/** Profile: a picture picked through the photo provider becomes the avatar (avatarUpload, setAvatarUrl) and stays on the next log-in; the email row verifies the email. */
@RunWith(RobolectricTestRunner.class)
public class LoginInfoActivityTest {

    @Test
    public void pickedPictureBecomesTheAvatar() throws Exception {
        String email = UserScreens.unique("avatar");
        UserScreens.logIn(email, "secret1");
        // Granted beforehand so the page can start the picker without asking for permissions
        // first.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        LoginInfoActivity a = Robolectric.buildActivity(LoginInfoActivity.class).setup().get();
        a.getBinding().clPic.performClick();
        View decor = a.getWindow().getDecorView();
        // The sheet is added to the window after the click, so cl_top is looked up on the decor
        // view and waited for.
        UserScreens.waitFor(() -> decor.findViewById(com.selveria.componentuser.R.id.cl_top) != null);
        decor.findViewById(com.selveria.componentuser.R.id.cl_top).performClick();
        ShadowActivity shadow = Shadows.shadowOf(a);
        UserScreens.waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();

        File picture = new File(a.getCacheDir(), "picked.png");
        // A small opaque 40×40 image is enough for the upload to have real PNG bytes; the quality
        // of 100 does not affect PNG output.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff2962fe);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Feeds the picker result back as if the user had chosen this file, which starts the
        // upload and then the setAvatarUrl request.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        UserScreens.waitFor(() -> StubServer.log().stream().anyMatch(l -> l.contains("/user/setAvatarUrl")));

        String avatar = UserManager.getUserResponse().avatarUrl;
        // The avatar URL points at the file gateway, so it came from the upload rather than from
        // the local file.
        assertTrue(avatar, avatar.contains("/filegateway/file/"));
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());

        // Logging in again reloads the user from the stub, so an equal avatar URL shows the server
        // kept it.
        LastLoginActivity again = Robolectric.buildActivity(LastLoginActivity.class).setup().get();
        again.getBinding().passwordInput.setText("secret1");
        again.getBinding().loginButton.performClick();
        UserScreens.nextStarted(again);
        assertEquals(email, UserManager.getEmail());
        assertEquals(avatar, UserManager.getUserResponse().avatarUrl);
    }

    @Test
    public void emailRowVerifiesTheEmailAndRefusesAWrongCode() {
        String email = UserScreens.unique("verifymail");
        UserScreens.logIn(email, "secret1");
        LoginInfoActivity info = Robolectric.buildActivity(LoginInfoActivity.class).setup().get();
        assertEquals(email, info.getBinding().tvEmail.getText().toString());
        info.getBinding().constEmail.performClick();
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        UserScreens.waitFor(() -> app.peekNextStartedActivity() != null);
        Intent open = app.getNextStartedActivity();
        assertEquals(VerifyEmailActivity.class.getName(), open.getComponent().getClassName());

        VerifyEmailActivity v = Robolectric.buildActivity(VerifyEmailActivity.class, open).setup().get();
        UserActivityVerifyEmailBinding b = v.getBinding();
        // Each call removes one recorded start, so the loop ends with the queue empty and later
        // peeks see only the starts made after this point.
        while (Shadows.shadowOf(v).getNextStartedActivityForResult() != null) {
            // drained: the screen's own start
        }
        assertEquals(email, b.emailInput.getText());
        b.codeInput.getSendCodeView().performClick();
        UserScreens.waitFor(() -> StubServer.lastCodeFor(email) != null);
        String code = StubServer.lastCodeFor(email);
        // Picks a code that is always different from the real one: if the stub sent "999999" the
        // wrong code is "999998", otherwise "999999".
        String wrong = code.equals("999999") ? "999998" : "999999";
        UserScreens.typeCode(b.codeInput, wrong);
        UserScreens.waitFor(b.tvNext::isClickable);
        b.tvNext.performClick();
        String sent = v.getString(com.selveria.componentuser.R.string.user_verify_code_send_to_email_success_txt);
        // The send step already showed its own toast, so the test waits for a different toast,
        // which is the refusal of the wrong code.
        UserScreens.waitFor(() -> UserScreens.lastToast() != null && !sent.equals(UserScreens.lastToast()));
        // Nothing was started, so the page stayed where it was.
        assertNull(Shadows.shadowOf(v).peekNextStartedActivityForResult());

        UserScreens.typeCode(b.codeInput, code);
        // Waits until the field holds the right code before tapping again.
        UserScreens.waitFor(() -> b.codeInput.getCodeText().equals(code));
        try {
            Thread.sleep(1100); // the next button takes one tap a second
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        b.tvNext.performClick();
        UserScreens.waitFor(() -> Shadows.shadowOf(v).peekNextStartedActivityForResult() != null);
        Intent set = Shadows.shadowOf(v).getNextStartedActivityForResult().intent;
        assertEquals(SetPasswordActivity.class.getName(), set.getComponent().getClassName());
        // The verified code is passed on so the set-password page can use it.
        assertEquals(code, set.getStringExtra("verifyCode"));
    }
}
