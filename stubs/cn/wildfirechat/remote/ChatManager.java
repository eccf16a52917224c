// Stand-in for the wildfirechat client's cn.wildfirechat.remote.ChatManager (the library and its IM server are
// not served; its protocol library is Android-native). Written from the app's calls (WfcUIKit, ChatManagerHolder,
// the componentchat data models and providers).
//
// Behaviour: everything lives in memory. connect() just records the user and reports status 1 (connected).
// sendMessage() stores the message in its conversation (ids, times, status Sending -> Sent), answers the callback
// and hands the message to the receive listeners, as a message arriving from another device of the same user
// would be. insertMessage() stores a message as given and tells the listeners when asked to. Conversations keep
// their last message, time and unread count (received Persist_And_Count messages). A group notice stored in a group
// conversation changes that group and its members, as the IM server's notices do (created, renamed, members added,
// kicked or quit, dismissed); getGroupInfo and getGroupMember answer from them, null for a group no notice made. Users'
// names are those the IM server hands on (putUserName, from the server stand-in); getUserInfo gives a placeholder for
// any other user. No call stores user settings: getUserSetting gives "".
// Listeners and callbacks are called on the main thread.
package cn.wildfirechat.remote;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;
import cn.wildfirechat.message.core.MessageDirection;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.MessageStatus;
import cn.wildfirechat.message.core.PersistFlag;
import cn.wildfirechat.message.notification.AddGroupMemberNotificationContent;
import cn.wildfirechat.message.notification.ChangeGroupNameNotificationContent;
import cn.wildfirechat.message.notification.CreateGroupNotificationContent;
import cn.wildfirechat.message.notification.DismissGroupNotificationContent;
import cn.wildfirechat.message.notification.KickoffGroupMemberNotificationContent;
import cn.wildfirechat.message.notification.QuitGroupNotificationContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.GroupMember;
import cn.wildfirechat.model.UserInfo;

public class ChatManager {
    private static final String TAG = "ChatManager";
    /** Display name of a user nobody has stored; the app's name helpers skip it. */
    private static final String UNKNOWN_USER_NAME = "用户";

    private static ChatManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnReceiveMessageListener> receiveListeners = new CopyOnWriteArrayList<>();
    /**
     * Never called: this stub has no recall, unlike the wildfirechat client, which calls these
     * listeners when a message is recalled.
     */
    private final List<OnRecallMessageListener> recallListeners = new CopyOnWriteArrayList<>();
    private final List<OnConnectionStatusChangeListener> connectionListeners = new CopyOnWriteArrayList<>();

    private final Map<Conversation, List<Message>> messages = new LinkedHashMap<>();
    private final Map<Conversation, ConversationInfo> conversations = new LinkedHashMap<>();
    private final Map<String, GroupInfo> groups = new HashMap<>();
    private final Map<String, String> userNames = new HashMap<>();
    private final Map<String, Map<String, GroupMember>> groupMembers = new HashMap<>();

    private Context context;
    private String host;
    private String userId;
    private String token;
    private boolean logging;
    private long nextMessageId = 1;
    private long nextMessageUid = 1;

    private ChatManager() {
    }

    /** Records the context and IM host; the in-memory client needs neither to work. */
    public static synchronized void init(Context context, String host) {
        ChatManager manager = Instance();
        manager.context = context == null ? null : context.getApplicationContext();
        manager.host = host;
    }

    /** The one client; made on first use, so calls before init() also work. */
    public static synchronized ChatManager Instance() {
        // The wildfirechat client's Instance() throws instead when init() has not run yet.
        if (instance == null) {
            instance = new ChatManager();
        }
        return instance;
    }

    /**
     * Here this only turns on the logcat lines of log(); the wildfirechat client starts its
     * protocol library's own log.
     */
    public void startLog() {
        logging = true;
    }

    private void log(String text) {
        if (logging) {
            Log.d(TAG, text);
        }
    }

    /** Signs in as userId: reports connecting (0), then connected (1), to the connection listeners. */
    public void connect(String userId, String token) {
        synchronized (this) {
            this.userId = userId;
            // The token is only kept, and any token connects, unlike the wildfirechat client,
            // whose server rejects a bad token with a failure status.
            this.token = token;
        }
        log("connect " + userId + " to " + host);
        notifyConnection(0);
        notifyConnection(1);
    }

    public synchronized String getUserId() {
        return userId;
    }

    public void addOnReceiveMessageListener(OnReceiveMessageListener listener) {
        if (listener != null && !receiveListeners.contains(listener)) {
            receiveListeners.add(listener);
        }
    }

    public void addRecallMessageListener(OnRecallMessageListener listener) {
        if (listener != null && !recallListeners.contains(listener)) {
            recallListeners.add(listener);
        }
    }

    public void addConnectionChangeListener(OnConnectionStatusChangeListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    /** No server: the local clock is the server clock. */
    public long getServerDeltaTime() {
        return 0;
    }

    public boolean isMuteNotificationWhenPcOnline() {
        return false;
    }

    /**
     * Sends as the signed-in user. The message is stored (onPrepare), marked Sent with a new uid (onSuccess)
     * and handed to the receive listeners. A message without conversation or content fails with -1.
     */
    public void sendMessage(final Message message, final SendMessageCallback callback) {
        if (message == null || message.conversation == null || message.content == null) {
            if (message != null) {
                message.status = MessageStatus.Send_Failure;
            }
            if (callback != null) {
                mainHandler.post(() -> callback.onFail(-1));
            }
            return;
        }
        final long savedTime;
        final long uid;
        synchronized (this) {
            message.sender = userId;
            message.direction = MessageDirection.Send;
            message.status = MessageStatus.Sending;
            message.serverTime = System.currentTimeMillis();
            savedTime = message.serverTime;
            store(message);
            message.messageUid = nextMessageUid++;
            message.status = MessageStatus.Sent;
            uid = message.messageUid;
        }
        log("send " + message.messageId + " to " + message.conversation);
        final long messageId = message.messageId;
        if (callback != null) {
            mainHandler.post(() -> {
                callback.onPrepare(messageId, savedTime);
                callback.onSuccess(uid, savedTime);
            });
        }
        notifyReceive(message);
    }

    /**
     * Stores a message as given: sent by the signed-in user when sender is that user, else received. With
     * notify, the receive listeners get it.
     */
    public Message insertMessage(Conversation conversation, String sender, MessageContent content,
                                 MessageStatus status, boolean notify, long serverTime) {
        Message message = new Message();
        message.conversation = conversation;
        message.sender = sender;
        message.content = content;
        message.status = status;
        message.serverTime = serverTime;
        synchronized (this) {
            message.direction = sender != null && sender.equals(userId)
                    ? MessageDirection.Send : MessageDirection.Receive;
            store(message);
        }
        if (notify) {
            notifyReceive(message);
        }
        return message;
    }

    /** Keeps a persisted message in its conversation and updates the conversation; caller holds the lock. */
    private void store(Message message) {
        applyGroupNotice(message);
        if (message.content == null || message.content.getPersistFlag() == PersistFlag.No_Persist
                || message.conversation == null) {
            return;
        }
        message.messageId = nextMessageId++;
        List<Message> list = messages.get(message.conversation);
        if (list == null) {
            list = new ArrayList<>();
            messages.put(message.conversation, list);
        }
        list.add(message);

        ConversationInfo info = conversationInfo(message.conversation);
        info.lastMessage = message;
        info.timestamp = message.serverTime;
        if (message.direction == MessageDirection.Receive
                && message.content.getPersistFlag() == PersistFlag.Persist_And_Count
                && message.status != MessageStatus.Readed && message.status != MessageStatus.Played) {
            info.unreadCount.unread++;
            MessageContent content = message.content;
            if (content.mentionedType == 2
                    || (content.mentionedType == 1 && content.mentionedTargets != null
                    && content.mentionedTargets.contains(userId))) {
                info.unreadCount.unreadMention++;
            }
        }
    }

    /** A group notice in a group conversation changes that group (its target) and its members; caller holds the lock. */
    private void applyGroupNotice(Message message) {
        if (message.conversation == null || message.conversation.type != Conversation.ConversationType.Group) {
            return;
        }
        String groupId = message.conversation.target;
        MessageContent content = message.content;
        GroupInfo group = groups.get(groupId);
        Map<String, GroupMember> members = groupMembers.computeIfAbsent(groupId, k -> new LinkedHashMap<>());
        if (content instanceof CreateGroupNotificationContent) {
            group = new GroupInfo();
            group.target = groupId;
            group.name = ((CreateGroupNotificationContent) content).groupName;
            group.owner = ((CreateGroupNotificationContent) content).creator;
            groups.put(groupId, group);
            addMember(members, groupId, group.owner).type = GroupMember.GroupMemberType.Owner;
        } else if (content instanceof ChangeGroupNameNotificationContent && group != null) {
            group.name = ((ChangeGroupNameNotificationContent) content).name;
        } else if (content instanceof AddGroupMemberNotificationContent) {
            for (String memberId : ((AddGroupMemberNotificationContent) content).invitees) {
                addMember(members, groupId, memberId);
            }
        } else if (content instanceof KickoffGroupMemberNotificationContent) {
            members.keySet().removeAll(((KickoffGroupMemberNotificationContent) content).kickedMembers);
        } else if (content instanceof QuitGroupNotificationContent) {
            members.remove(message.sender);
        } else if (content instanceof DismissGroupNotificationContent) {
            groups.remove(groupId);
            groupMembers.remove(groupId);
        }
    }

    private static GroupMember addMember(Map<String, GroupMember> members, String groupId, String memberId) {
        GroupMember member = members.get(memberId);
        if (member == null) {
            member = new GroupMember();
            member.groupId = groupId;
            member.memberId = memberId;
            members.put(memberId, member);
        }
        return member;
    }

    private ConversationInfo conversationInfo(Conversation conversation) {
        ConversationInfo info = conversations.get(conversation);
        if (info == null) {
            info = new ConversationInfo();
            info.conversation = conversation;
            conversations.put(conversation, info);
        }
        return info;
    }

    /** The conversations of the given types (all when null or empty), newest first. */
    public synchronized List<ConversationInfo> getConversationList(List<Conversation.ConversationType> types,
                                                                   List<Integer> lines) {
        List<ConversationInfo> list = new ArrayList<>();
        for (ConversationInfo info : conversations.values()) {
            if (types != null && !types.isEmpty() && !types.contains(info.conversation.type)) {
                continue;
            }
            if (lines != null && !lines.isEmpty() && !lines.contains(info.conversation.line)) {
                continue;
            }
            list.add(info);
        }
        Collections.sort(list, (a, b) -> Long.compare(b.timestamp, a.timestamp));
        return list;
    }

    /** The conversation's info; an empty one for a conversation with no messages yet. */
    public synchronized ConversationInfo getConversation(Conversation conversation) {
        return conversationInfo(conversation);
    }

    /** Marks the conversation read: its unread counts go to 0 and its received messages to Readed. */
    public synchronized void clearUnreadStatus(Conversation conversation) {
        ConversationInfo info = conversations.get(conversation);
        if (info != null) {
            info.unreadCount.unread = 0;
            info.unreadCount.unreadMention = 0;
        }
        List<Message> list = messages.get(conversation);
        if (list != null) {
            for (Message m : list) {
                if (m.direction == MessageDirection.Receive && m.status == MessageStatus.Unread) {
                    m.status = MessageStatus.Readed;
                }
            }
        }
    }

    /**
     * Up to count messages of the conversation, oldest first: those with an id below fromIndex when before
     * (fromIndex 0 means from the newest), else those above it.
     */
    public synchronized List<Message> getMessages(Conversation conversation, long fromIndex, boolean before,
                                                  int count) {
        List<Message> list = messages.get(conversation);
        List<Message> result = new ArrayList<>();
        if (list == null || count <= 0) {
            return result;
        }
        if (before) {
            for (int i = list.size() - 1; i >= 0 && result.size() < count; i--) {
                Message m = list.get(i);
                if (fromIndex == 0 || m.messageId < fromIndex) {
                    result.add(0, m);
                }
            }
        } else {
            for (Message m : list) {
                if (result.size() >= count) {
                    break;
                }
                if (m.messageId > fromIndex) {
                    result.add(m);
                }
            }
        }
        return result;
    }

    /**
     * Messages of the conversation whose searchable text or content contains keyword (ignoring case); newest
     * first when desc. Skips offset matches and returns at most limit (all when limit <= 0).
     */
    public synchronized List<Message> searchMessage(Conversation conversation, String keyword, boolean desc,
                                                    int limit, int offset) {
        List<Message> result = new ArrayList<>();
        List<Message> list = messages.get(conversation);
        if (list == null || TextUtils.isEmpty(keyword)) {
            return result;
        }
        String key = keyword.toLowerCase(Locale.ROOT);
        List<Message> ordered = new ArrayList<>(list);
        if (desc) {
            Collections.reverse(ordered);
        }
        int skipped = 0;
        for (Message m : ordered) {
            if (!matches(m, key)) {
                continue;
            }
            if (skipped < offset) {
                skipped++;
                continue;
            }
            result.add(m);
            if (limit > 0 && result.size() >= limit) {
                break;
            }
        }
        return result;
    }

    private static boolean matches(Message message, String key) {
        if (message.content == null) {
            return false;
        }
        MessagePayload payload;
        try {
            payload = message.content.encode();
        } catch (RuntimeException e) {
            return false;
        }
        return contains(payload.searchableContent, key) || contains(payload.content, key);
    }

    private static boolean contains(String text, String key) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(key);
    }

    /** The user with the name the IM server handed on, else a placeholder with the uid and the unknown-user name. */
    public synchronized UserInfo getUserInfo(String userId, boolean refresh) {
        // refresh is ignored here; in the wildfirechat client, true asks the server for the latest
        // profile.
        UserInfo info = new UserInfo(userId);
        info.name = userId;
        info.displayName = userNames.getOrDefault(userId, UNKNOWN_USER_NAME);
        return info;
    }

    /** The IM server's profile of a user, as the server stand-in hands it on: their display name. */
    public synchronized void putUserName(String userId, String displayName) {
        userNames.put(userId, displayName);
    }

    /** As getUserInfo(userId, refresh), with the user's alias in the group as groupAlias. */
    public synchronized UserInfo getUserInfo(String userId, String groupId, boolean refresh) {
        UserInfo base = getUserInfo(userId, refresh);
        UserInfo info = new UserInfo(base.uid);
        info.name = base.name;
        info.displayName = base.displayName;
        info.portrait = base.portrait;
        info.friendAlias = base.friendAlias;
        GroupMember member = getGroupMember(groupId, userId);
        info.groupAlias = member == null ? null : member.alias;
        return info;
    }

    /** The stored group, or null. */
    public synchronized GroupInfo getGroupInfo(String groupId, boolean refresh) {
        // refresh is ignored here; in the wildfirechat client, true asks the server for the group
        // anew.
        return groupId == null ? null : groups.get(groupId);
    }

    /** The stored membership, or null. */
    public synchronized GroupMember getGroupMember(String groupId, String memberId) {
        Map<String, GroupMember> members = groupId == null ? null : groupMembers.get(groupId);
        return members == null ? null : members.get(memberId);
    }

    /** "": no call stores user settings. */
    public synchronized String getUserSetting(int scope, String key) {
        return "";
    }

    private void notifyReceive(final Message message) {
        if (receiveListeners.isEmpty()) {
            return;
        }
        final List<Message> list = new ArrayList<>();
        list.add(message);
        mainHandler.post(() -> {
            for (OnReceiveMessageListener listener : receiveListeners) {
                listener.onReceiveMessage(list, false);
            }
        });
    }

    private void notifyConnection(final int status) {
        mainHandler.post(() -> {
            for (OnConnectionStatusChangeListener listener : connectionListeners) {
                listener.onConnectionStatusChange(status);
            }
        });
    }
}
