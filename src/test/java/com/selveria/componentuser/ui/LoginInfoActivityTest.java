package com.selveria.componentuser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.solvator.basiclib.manager.UserManager;
import com.solvator.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

/** Profile: a picture picked through the photo provider becomes the avatar (avatarUpload, setAvatarUrl). */
@RunWith(RobolectricTestRunner.class)
public class LoginInfoActivityTest {

    @Test
    public void pickedPictureBecomesTheAvatar() throws Exception {
        UserScreens.logIn(UserScreens.unique("avatar"), "secret1");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        LoginInfoActivity a = Robolectric.buildActivity(LoginInfoActivity.class).setup().get();
        a.getBinding().clPic.performClick();
        View decor = a.getWindow().getDecorView();
        UserScreens.waitFor(() -> decor.findViewById(com.selveria.componentuser.R.id.cl_top) != null);
        decor.findViewById(com.selveria.componentuser.R.id.cl_top).performClick();
        ShadowActivity shadow = Shadows.shadowOf(a);
        UserScreens.waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();

        File picture = new File(a.getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff2962fe);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        UserScreens.waitFor(() -> StubServer.log().stream().anyMatch(l -> l.contains("/user/setAvatarUrl")));

        String avatar = UserManager.getUserResponse().avatarUrl;
        assertTrue(avatar, avatar.contains("/filegateway/file/"));
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
    }
}
