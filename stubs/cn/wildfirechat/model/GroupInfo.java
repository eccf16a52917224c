// Stand-in for the wildfirechat client's cn.wildfirechat.model.GroupInfo (the library is not served).
package cn.wildfirechat.model;

/**
 * Not Parcelable here, unlike the wildfirechat class.
 */
public class GroupInfo {
    /** The group id. */
    public String target;
    public String name;
    public String portrait;
    /** User id of the owner. */
    public String owner;

    public GroupInfo() {
    }
}
