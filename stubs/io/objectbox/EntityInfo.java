// Stand-in for ObjectBox's EntityInfo (io.objectbox), implemented by the generated *Entity_ meta
// classes: an entity's properties, names, ids and cursor factory.
package io.objectbox;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public interface EntityInfo<T> {
    Property[] getAllProperties();

    String getDbName();

    int getEntityId();

    Property getIdProperty();

    String getEntityName();

    Class<T> getEntityClass();

    CursorFactory<T> getCursorFactory();

    IdGetter<T> getIdGetter();
}
