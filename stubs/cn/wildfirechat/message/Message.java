// Stand-in for the wildfirechat client's cn.wildfirechat.message.Message (the library is not served): one message
// of a conversation, with the fields the app reads. ChatManager (this stand-in) fills in ids, times and status.
package cn.wildfirechat.message;

import cn.wildfirechat.message.core.MessageDirection;
import cn.wildfirechat.message.core.MessageStatus;
import cn.wildfirechat.model.Conversation;

public class Message {
    /** Local id, given when the message is stored; 0 before that. */
    public long messageId;
    public Conversation conversation;
    /** User id of the sender. */
    public String sender;
    public MessageContent content;
    public MessageDirection direction = MessageDirection.Send;
    public MessageStatus status = MessageStatus.Sending;
    /** Server-wide id, given once the message is sent; 0 before that. */
    public long messageUid;
    /** Time in server milliseconds. */
    public long serverTime;

    public Message() {
    }
}
