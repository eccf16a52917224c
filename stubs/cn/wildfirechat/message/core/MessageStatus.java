// Stand-in for the wildfirechat client's cn.wildfirechat.message.core.MessageStatus (the library is not served).
// Sent messages go Sending -> Sent (or Send_Failure); received ones start Unread.
package cn.wildfirechat.message.core;

/**
 * This stub has no Mentioned or AllMentioned status, unlike the wildfirechat enum.
 */
public enum MessageStatus {
    Sending,
    Sent,
    Send_Failure,
    Unread,
    Readed,
    Played
}
