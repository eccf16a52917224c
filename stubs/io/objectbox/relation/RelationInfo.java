// Stand-in for ObjectBox's RelationInfo (io.objectbox.relation): names a relation's source and
// target entities, as the generated *Entity_ classes declare it for the entities' ToMany fields.
package io.objectbox.relation;

import io.objectbox.EntityInfo;

public class RelationInfo<SOURCE, TARGET> {

    public final EntityInfo<SOURCE> sourceInfo;
    public final EntityInfo<TARGET> targetInfo;
    public final int relationId;

    public RelationInfo(EntityInfo<SOURCE> sourceInfo, EntityInfo<TARGET> targetInfo, int relationId) {
        this.sourceInfo = sourceInfo;
        this.targetInfo = targetInfo;
        this.relationId = relationId;
    }
}
