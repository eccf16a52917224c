// Stand-in for the wildfirechat client's cn.wildfirechat.message.core.PersistFlag (the library is not served):
// how a message content is kept. Written from the app's callers; Persist is used by this stand-in's notifications.
package cn.wildfirechat.message.core;

/**
 * This stub has no Transparent flag, unlike the wildfirechat enum.
 */
public enum PersistFlag {
    /** Not stored; not shown in the message list. */
    No_Persist,
    /** Stored, but not counted as unread. */
    Persist,
    /** Stored and counted as unread. */
    Persist_And_Count
}
