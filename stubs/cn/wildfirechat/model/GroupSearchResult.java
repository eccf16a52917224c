// Stand-in for the wildfirechat client's cn.wildfirechat.model.GroupSearchResult (the library is not served):
// one group found by a search.
package cn.wildfirechat.model;

public class GroupSearchResult {
    public GroupInfo groupInfo;

    public GroupSearchResult() {
    }
}
