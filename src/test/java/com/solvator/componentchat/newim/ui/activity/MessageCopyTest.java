/*
 * Checks, on a Robolectric-run conversation screen, that a text the user has sent can be copied
 * from its long-press menu. The test logs in a new user, opens a one-to-one conversation, sends a
 * typed message and waits for its row. It then long-presses the bubble, reads the newest popup
 * window, checks that its first entry carries the copy label, taps that entry and reads the system
 * clipboard. The main looper is idled after each action so that posted UI work has run before the
 * next check.
 */
package com.solvator.componentchat.newim.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvator.basiclib.base.FragmentHost;
import com.solvator.basiclib.expand.utils.ResUtils;
import com.solvator.basiclib.manager.ChatTestSupport;
import com.solvator.componentchat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import cn.wildfirechat.model.Conversation;

@RunWith(RobolectricTestRunner.class)
public class MessageCopyTest {

    /** The long-press menu of a sent text (MessageListPopupWindow) lists copy first; copy puts the text on the clipboard. */
    @Test
    public void longPressOnASentTextOffersCopyAndCopiesIt() {
        // A fresh logged-in user is needed before the conversation screen opens, so the screen has
        // an account to send from.
        ChatTestSupport.newLoggedInUser("chatcopy");
        // The nanoTime suffix gives each run a peer id not used before, so the conversation starts
        // empty and the later count of one row can only be this message.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConversationActivity.class)
                .putExtra(ConversationActivity.EXTRA_CONVERSATION,
                        new Conversation(Conversation.ConversationType.Single, "uid_copy" + System.nanoTime()));
        ConversationActivity activity = Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
        // Runs the work that setup posted to the main looper, so the input field and send control
        // are ready before text is typed.
        ShadowLooper.idleMainLooper();
        ((EditText) activity.findViewById(R.id.et_input)).setText("Copy me please");
        activity.findViewById(R.id.view_send_click).performClick();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Fails the test if the sent message never becomes the list's single row.
        assertTrue(FragmentHost.waitFor(() -> list.getChildCount() == 1));

        // performLongClick returns true only when a long-click listener handled the press, so this
        // assert also proves the bubble has one.
        assertTrue(list.getChildAt(0).findViewById(R.id.contentTextView).performLongClick());
        ShadowLooper.idleMainLooper();
        // Robolectric records popups shown by the application, and the newest one is the menu the
        // long press just opened.
        PopupWindow menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        RecyclerView items = menu.getContentView().findViewById(R.id.recyclerView);
        TextView first = items.getChildAt(0).findViewById(R.id.tv_text);
        // Compares the first entry with the app's own copy string, so the check does not depend on
        // the device language.
        assertEquals(ResUtils.getString2(com.solvator.basiclib.R.string.im_copy), first.getText().toString());
        items.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip, which must hold exactly the sent text.
        assertEquals("Copy me please", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Choosing an entry must also close the menu.
        assertFalse(menu.isShowing());
    }
}
