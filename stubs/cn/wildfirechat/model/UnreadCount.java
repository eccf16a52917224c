// Stand-in for the wildfirechat client's cn.wildfirechat.model.UnreadCount (the library is not served): the
// unread numbers of a conversation, as kept by this stand-in's ChatManager.
package cn.wildfirechat.model;

public class UnreadCount {
    /** Unread messages whose content is Persist_And_Count. */
    public int unread;
    /** Of those, the ones that mention the current user. */
    public int unreadMention;

    public UnreadCount() {
    }
}
