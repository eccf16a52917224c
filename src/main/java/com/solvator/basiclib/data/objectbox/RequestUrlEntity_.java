/*
 * Describes RequestUrlEntity to ObjectBox. The id, name and url Property constants back queries,
 * and the EntityInfo methods return fixed metadata that the store reads through __INSTANCE.
 * UrlEntity_ passes that same __INSTANCE as the target of its requestUrl relation, so this class
 * loads whenever UrlEntity_ does.
 */
package com.solvator.basiclib.data.objectbox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "RequestUrlEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class RequestUrlEntity_ implements EntityInfo<RequestUrlEntity> {

    /**
     * id has position 0 with model property id 4, while name and url take positions 1 and 2 with
     * ids 1 and 2.
     */
    public final static Property id = new Property(0, 4, long.class, "id", true, "id");
    public final static Property name = new Property(1, 1, String.class, "name");
    public final static Property url = new Property(2, 2, String.class, "url");

    @SuppressWarnings("unchecked")
    public final static Property[] __ALL_PROPERTIES = new Property[]{
            id,
            name,
            url
    };

    /**
     * The store takes the id column from here; this is the same object as id, so both refer to one
     * property.
     */
    public final static Property __ID_PROPERTY = id;

    public final static RequestUrlEntity_ __INSTANCE = new RequestUrlEntity_();

    public final static String __DB_NAME = "RequestUrlEntity";

    /**
     * Model entity id used by the store, unrelated to the object ids.
     */
    public final static int __ENTITY_ID = 6;

    public final static String __ENTITY_NAME = "RequestUrlEntity";

    public final static Class<RequestUrlEntity> __ENTITY_CLASS = RequestUrlEntity.class;

    public final static CursorFactory<RequestUrlEntity> __CURSOR_FACTORY = new RequestUrlEntityCursor.Factory();

    @Internal
    final static RequestUrlEntityIdGetter __ID_GETTER = new RequestUrlEntityIdGetter();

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
    public Class<RequestUrlEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public CursorFactory<RequestUrlEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<RequestUrlEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Internal
    final static class RequestUrlEntityIdGetter implements IdGetter<RequestUrlEntity> {

        /**
         * Returns the public id, which is 0 before the first put.
         */
        @Override
        public long getId(RequestUrlEntity object) {
            return object.id;
        }

    }

}
