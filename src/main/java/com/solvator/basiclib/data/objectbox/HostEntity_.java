/*
 * Describes HostEntity to ObjectBox. The host and id Property constants serve queries, and each
 * EntityInfo method returns one fixed static value, such as the store name, model entity id,
 * cursor factory or id getter. The store calls these through __INSTANCE.
 */
package com.solvator.basiclib.data.objectbox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "HostEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class HostEntity_ implements EntityInfo<HostEntity> {

    /**
     * The id is first in position (0) but has model property id 2, while host has position 1 and
     * model id 1. The first number must keep matching the array order.
     */
    public final static Property id = new Property(0, 2, long.class, "id", true, "id");
    public final static Property host = new Property(1, 1, String.class, "host");

    @SuppressWarnings("unchecked")
    public final static Property[] __ALL_PROPERTIES = new Property[]{
            id,
            host
    };

    public final static Property __ID_PROPERTY = id;

    public final static HostEntity_ __INSTANCE = new HostEntity_();

    public final static String __DB_NAME = "HostEntity";

    /**
     * Model entity id; each entity class here has its own, such as 9 for CountryRegionEntity.
     */
    public final static int __ENTITY_ID = 16;

    public final static String __ENTITY_NAME = "HostEntity";

    public final static Class<HostEntity> __ENTITY_CLASS = HostEntity.class;

    public final static CursorFactory<HostEntity> __CURSOR_FACTORY = new HostEntityCursor.Factory();

    @Internal
    final static HostEntityIdGetter __ID_GETTER = new HostEntityIdGetter();

    @Override
    public Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Property getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<HostEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public CursorFactory<HostEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<HostEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Internal
    final static class HostEntityIdGetter implements IdGetter<HostEntity> {

        /**
         * Reads the public id field, which is 0 until a put assigns one.
         */
        @Override
        public long getId(HostEntity object) {
            return object.id;
        }

    }

}
