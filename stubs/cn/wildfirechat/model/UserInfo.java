// Stand-in for the wildfirechat client's cn.wildfirechat.model.UserInfo (the library is not served): the user
// fields the app reads (uid, display name, portrait, aliases).
package cn.wildfirechat.model;

/**
 * Not Parcelable here, unlike the wildfirechat class.
 */
public class UserInfo {
    public String uid;
    public String name;
    public String displayName;
    public String portrait;
    /** Alias within the group asked about, if any. */
    public String groupAlias;
    /** Alias the current user gave this friend, if any. */
    public String friendAlias;
    /** When the user info last changed (ms). */
    public long updateDt;

    public UserInfo() {
    }

    public UserInfo(String uid) {
        this.uid = uid;
    }
}
