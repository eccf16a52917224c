/*
 * Drives the social video feed and the tag screen in Robolectric against StubServer and checks
 * that saving an article reaches the server and shows up on other screens. Each test first signs
 * up a new user through signUp and stores the token with UserManager, so the saved list starts
 * empty for that user. Actions go through the UI, while the server's state is read back through
 * HttpManager.socialApi. Conditions are passed to FragmentHost.waitFor as lambdas, so they are
 * evaluated again rather than read once while loads finish.
 */
package com.selveria.componentsocial.ui.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solvator.basiclib.base.FragmentHost;
import com.selveria.componentsocial.R;
import com.selveria.componentsocial.adapter.FeedAdapter;
import com.selveria.componentsocial.model.feed.FeedVideoDataModel;
import com.selveria.componentsocial.ui.activity.SavedActivity;
import com.selveria.componentsocial.ui.activity.TagActivity;
import com.solvator.basiclib.manager.HttpManager;
import com.solvator.basiclib.manager.UserManager;
import com.solvator.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
public class VideoSaveTest {

    @Test
    public void savingAVideoShowsItSavedAndOnTheSavedScreen() throws Exception {
        // System.nanoTime makes the address different on every run, so each run registers a fresh
        // account.
        UserManager.saveUserToken(signUp("saver" + System.nanoTime() + "@example.com"));
        VideoFragment video = FragmentHost.show(new VideoFragment());
        // The feed counts as ready once some text in the fragment's view contains "markets watch";
        // the menu click below needs an item already bound.
        assertTrue(FragmentHost.waitFor(() -> FragmentHost.texts(video.getView()).stream().anyMatch(t -> t.contains("markets watch"))));

        // the first video's menu: it asks the server whether that article is saved
        int logged = StubServer.log().size();
        // findViewById returns the first tvMore in the list's view tree, so this opens the menu of
        // the first bound item.
        video.getBinding().recyclerView.findViewById(R.id.tvMore).performClick();
        // The menu and its label are looked for in the activity's whole decor view rather than in
        // the list.
        View decor = video.requireActivity().getWindow().getDecorView();
        String save = video.getString(com.solvator.basiclib.R.string.save);
        // the menu shows at once and asks afterwards, so the test waits for the question too
        assertTrue(FragmentHost.waitFor(() -> FragmentHost.texts(decor).contains(save)
                && StubServer.log().stream().skip(logged).anyMatch(l -> l.contains("/article/issave/"))));
        // reduce((a, b) -> b) keeps the last logged issave request, which is the one this click
        // caused; get() cannot be empty because the wait above already saw one.
        String asked = StubServer.log().stream().filter(l -> l.contains("/article/issave/")).reduce((a, b) -> b).get();
        // The article id is the last path segment: a logged line ending in /article/issave/42
        // gives 42.
        long articleId = Long.parseLong(asked.substring(asked.lastIndexOf('/') + 1));
        // The server must report the article as unsaved before the click, so the true read later
        // can only come from this test's save.
        assertFalse(HttpManager.socialApi.isSaveArticle(articleId).blockingFirst().getData());

        for (View v : FragmentHost.views(decor)) {
            // The click goes to the label's parent view, so it lands on the view that holds the
            // save label rather than on the text alone.
            if (v instanceof TextView && save.equals(((TextView) v).getText().toString())) ((View) v.getParent()).performClick();
        }
        String saved = video.getString(R.string.social_signal_stop_saved_success);
        // The success message is shown in a dialog, so its text is read from the latest dialog's
        // own window, not from the activity.
        assertTrue(FragmentHost.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && FragmentHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(saved)));
        // The same server query as before now answers true, so the save reached the server.
        assertTrue(HttpManager.socialApi.isSaveArticle(articleId).blockingFirst().getData());

        // the saved screen lists it
        SavedActivity savedScreen = Robolectric.buildActivity(SavedActivity.class).setup().get();
        // The saved screen is built only after the save, so finding the title there shows that its
        // list reflects the server's state.
        assertTrue(FragmentHost.waitFor(() -> FragmentHost.texts(savedScreen.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("markets watch"))));
    }

    @Test
    public void theTagScreenListsSavedArticlesAsTheChosenType() throws Exception {
        UserManager.saveUserToken(signUp("tagger" + System.nanoTime() + "@example.com"));
        // Article 1 is saved straight through the API before the screen opens, so the tag screen
        // starts with exactly one saved article for this user.
        HttpManager.socialApi.collectArticle(1).blockingFirst();
        TagActivity tag = Robolectric.buildActivity(TagActivity.class).setup().get();
        View decor = tag.getWindow().getDecorView();
        assertTrue(FragmentHost.waitFor(() -> FragmentHost.texts(decor).stream().anyMatch(t -> t.contains("markets watch"))));

        // the third type is the video one: the saved article comes back as a video
        for (View v : FragmentHost.views(tag.findViewById(R.id.view_feed_selector))) {
            // Clicking the parent of the "Forex1" label selects that type in view_feed_selector.
            if (v instanceof TextView && "Forex1".equals(((TextView) v).getText().toString())) ((View) v.getParent()).performClick();
        }
        RecyclerView list = tag.findViewById(R.id.recycler_view);
        // The list must hold exactly one item, and that item must be a FeedVideoDataModel, so the
        // saved article is shown under the chosen type.
        assertTrue(FragmentHost.waitFor(() -> list.getAdapter() instanceof FeedAdapter && ((FeedAdapter) list.getAdapter()).getData().size() == 1
                && ((FeedAdapter) list.getAdapter()).getData().get(0) instanceof FeedVideoDataModel));
    }

    /** Signs a new user up on the stand-in server (verify code from its log) and returns the access token. */
    static String signUp(String email) throws Exception {
        // The verify code is requested first so that StubServer.lastCodeFor has a code to return;
        // Register rejects a sign-up without it.
        OkHttpClient client = new OkHttpClient();
        post(client, "/api/Verification/GetVerifyCode", "{\"LoginName\":\"" + email + "\"}");
        JsonObject reply = post(client, "/api/Account/Register", "{\"LoginName\":\"" + email + "\",\"Password\":\"Secret123\",\"VerifyCode\":\""
                + StubServer.lastCodeFor(email) + "\"}");
        // The token is read from Data.AccessToken in the Register reply; if the reply lacks that
        // field, this line throws and the test fails.
        return reply.getAsJsonObject("Data").get("AccessToken").getAsString();
    }

    /**
     * Sends the JSON synchronously and parses the whole reply body as one JSON object;
     * try-with-resources closes the response.
     */
    private static JsonObject post(OkHttpClient client, String path, String json) throws Exception {
        Request request = new Request.Builder().url(StubServer.baseUrl() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (okhttp3.Response response = client.newCall(request).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        }
    }
}
