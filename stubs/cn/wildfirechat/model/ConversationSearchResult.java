// Stand-in for the wildfirechat client's cn.wildfirechat.model.ConversationSearchResult (the library is not
// served): a conversation with messages matching a search; marchedMessage is set when exactly one matched.
package cn.wildfirechat.model;

import cn.wildfirechat.message.Message;

public class ConversationSearchResult {
    public Conversation conversation;
    public Message marchedMessage;
    public int marchedCount;

    public ConversationSearchResult() {
    }
}
