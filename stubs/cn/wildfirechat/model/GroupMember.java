// Stand-in for the wildfirechat client's cn.wildfirechat.model.GroupMember (the library is not served): a user's
// membership of a group, with the role types the app compares by value().
package cn.wildfirechat.model;

/**
 * Not Parcelable here, unlike the wildfirechat class.
 */
public class GroupMember {

    public enum GroupMemberType {
        Normal(0),
        Manager(1),
        Owner(2);

        private final int value;

        GroupMemberType(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    public String groupId;
    public String memberId;
    public String alias;
    public GroupMemberType type = GroupMemberType.Normal;

    public GroupMember() {
    }
}
