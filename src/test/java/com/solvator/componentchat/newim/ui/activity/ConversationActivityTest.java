/*
 * Exercises ConversationActivity against the chat client and StubServer. open() builds the screen
 * with a Conversation extra and idles the looper. send() types into the input and clicks the send
 * view. Assertions then read the MessageContentAdapter's data and the rendered rows. Each target
 * gets a System.nanoTime() suffix, so messages and drafts from other tests or earlier runs never
 * appear in a fresh conversation.
 */
package com.solvator.componentchat.newim.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvator.basiclib.event.MaxcoUserStatusChangeEvent;
import com.solvator.basiclib.im.ChatManagerHolder;
import com.solvator.basiclib.manager.ChatTestSupport;
import com.solvator.componentchat.R;
import com.solvator.componentchat.newim.model.datamodel.UiMessageDataModel;
import com.solvator.componentchat.newim.ui.adpter.MessageContentAdapter;
import com.solvator.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import cn.wildfirechat.message.core.MessageStatus;
import cn.wildfirechat.model.Conversation;

@RunWith(RobolectricTestRunner.class)
public class ConversationActivityTest {

    /**
     * Returns the controller rather than the activity, so a test can drive the lifecycle down to
     * destroy and reopen the same conversation.
     */
    private static ActivityController<ConversationActivity> open(Conversation conversation) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConversationActivity.class)
                .putExtra(ConversationActivity.EXTRA_CONVERSATION, conversation);
        ActivityController<ConversationActivity> controller = Robolectric.buildActivity(ConversationActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    private static MessageContentAdapter adapter(ConversationActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The cast fails the test if the list carries any other adapter type.
        return (MessageContentAdapter) list.getAdapter();
    }

    private static void send(ConversationActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.et_input)).setText(text);
        // The click goes to the view_send_click view. Idling afterwards lets the send and its
        // status update land before the assertions.
        activity.findViewById(R.id.view_send_click).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void typedMessageIsSentAndShownAndDraftIsKept() {
        ChatTestSupport.newLoggedInUser("chat");
        // The nanoTime suffix gives a conversation with no history, which is why exactly one
        // message is expected after the send.
        Conversation sales = new Conversation(Conversation.ConversationType.Single, "uid_sales" + System.nanoTime());
        ActivityController<ConversationActivity> controller = open(sales);
        ConversationActivity activity = controller.get();
        assertEquals(sales.target, ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        send(activity, "Hello sales");
        MessageContentAdapter adapter = adapter(activity);
        assertEquals(1, adapter.getData().size());
        UiMessageDataModel sent = adapter.getData().get(0);
        assertEquals("Hello sales", sent.getMessage().content.digest(sent.getMessage()));
        assertEquals(MessageStatus.Sent, sent.getMessage().status);
        // A Sent status with a positive serverTime shows the server acknowledged the message, not
        // just that it was queued locally.
        assertTrue(sent.getMessage().serverTime > 0);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Rows are laid out after the data changes, so the test polls until the single row exists
        // before reading it.
        assertTrue(ChatTestSupport.waitFor(() -> list.getChildCount() == 1));
        View row = list.getChildAt(0);
        assertEquals("Hello sales", ((TextView) row.findViewById(R.id.contentTextView)).getText().toString());
        TextView time = row.findViewById(R.id.timeTextView);
        assertEquals(View.VISIBLE, time.getVisibility());
        assertFalse(time.getText().toString().isEmpty());
        // With the message in Sent status, both the progress spinner and the error icon stay
        // hidden.
        assertEquals(View.GONE, row.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.iv_error).getVisibility());
        // The input is cleared after a successful send; the draft check below depends on that.
        assertEquals("", ((EditText) activity.findViewById(R.id.et_input)).getText().toString());

        // An unsent text is kept as the conversation's draft and comes back when the chat reopens.
        ((EditText) activity.findViewById(R.id.et_input)).setText("see you at");
        // The controller runs the screen through pause, stop and destroy before reopening it; the
        // unsent text must survive that teardown as the conversation's draft.
        controller.pause().stop().destroy();
        ConversationActivity again = open(sales).get();
        assertEquals("see you at", ((EditText) again.findViewById(R.id.et_input)).getText().toString());
        // The reopened screen reloads the earlier sent message from the chat store, so history and
        // draft come back together.
        assertEquals(1, adapter(again).getData().size());
    }

    @Test
    public void blankMessageIsNotSent() {
        ChatTestSupport.newLoggedInUser("chatblank");
        ConversationActivity activity = open(new Conversation(Conversation.ConversationType.Single, "uid_blank" + System.nanoTime())).get();
        // Input of only spaces adds nothing to the adapter. The input still ends up empty, and the
        // screen stays open.
        send(activity, "   ");
        assertTrue(adapter(activity).getData().isEmpty());
        assertEquals("", ((EditText) activity.findViewById(R.id.et_input)).getText().toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void groupChatShowsTheServersGroupNameAndMemberCountAndASentMessage() {
        int member = ChatTestSupport.newLoggedInUser("chatgroup");
        // The group is created on the server with the new member in it, so the member count shown
        // should be 1.
        long group = StubServer.addGroup("Gold desk", member);
        // As the launcher does for a signed-in user: the IM client signs in with the id and token the server gives.
        new MaxcoUserStatusChangeEvent(1).loginIm();
        // Group details require the chat client to be signed in, so the test waits until its user
        // id matches the member before opening the group.
        assertTrue(ChatTestSupport.waitFor(() -> String.valueOf(member).equals(ChatManagerHolder.chatManager.getUserId())));
        ConversationActivity activity = open(new Conversation(Conversation.ConversationType.Group, String.valueOf(group))).get();
        assertTrue(ChatTestSupport.waitFor(() -> "Gold desk".equals(((TextView) activity.findViewById(R.id.tv_title)).getText().toString())));
        // The subtitle shows the member count in parentheses, here one member.
        assertEquals("(1)", ((TextView) activity.findViewById(R.id.tv_sub_title)).getText().toString());

        send(activity, "Morning, desk");
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // All rows are scanned for the text, because a group conversation can show other rows
        // besides the sent message.
        assertTrue(ChatTestSupport.waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView text = list.getChildAt(i).findViewById(R.id.contentTextView);
                if (text != null && "Morning, desk".equals(text.getText().toString())) return true;
            }
            return false;
        }));
    }
}
