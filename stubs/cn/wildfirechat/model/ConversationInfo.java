// Stand-in for the wildfirechat client's cn.wildfirechat.model.ConversationInfo (the library is not served): a
// conversation with its last message, time, unread count and draft, as kept in memory by this stand-in.
package cn.wildfirechat.model;

import cn.wildfirechat.message.Message;

public class ConversationInfo {
    public Conversation conversation;
    public Message lastMessage;
    public long timestamp;
    public String draft;
    public UnreadCount unreadCount = new UnreadCount();

    public ConversationInfo() {
    }
}
