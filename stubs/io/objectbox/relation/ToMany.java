// Stand-in for ObjectBox's ToMany (io.objectbox.relation): a to-many relation of an entity. The
// in-memory store keeps entity objects as they are, so the list itself is the relation; putting
// the source entity puts its targets too (Cursor.checkApplyToManyToDb).
package io.objectbox.relation;

import java.util.ArrayList;

public class ToMany<TARGET> extends ArrayList<TARGET> {

    /**
     * Both arguments are ignored here, while ObjectBox's ToMany keeps them to load its targets and
     * track changes.
     */
    public ToMany(Object sourceEntity, RelationInfo<?, TARGET> relationInfo) {
    }
}
