/*
 * Describes ContactEntity to ObjectBox: Property fields for queries, and EntityInfo getters that
 * each return one of the statics below, with ids read straight from the public id field.
 */
package com.solvator.basiclib.data.objectbox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "ContactEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ContactEntity_ implements EntityInfo<ContactEntity> {

    /**
     * The arguments are the place in __ALL_PROPERTIES, the model id, the type and the name; only
     * id carries the true id flag.
     */
    public final static Property id = new Property(0, 1, long.class, "id", true, "id");
    public final static Property userId = new Property(1, 2, String.class, "userId");
    public final static Property nickname = new Property(2, 3, String.class, "nickname");
    /**
     * avatar sits at 3 but has model id 6, while flag at 4 has 5, so the two numbers are
     * independent.
     */
    public final static Property avatar = new Property(3, 6, String.class, "avatar");
    public final static Property flag = new Property(4, 5, int.class, "flag");

    /**
     * The order follows the first Property argument, 0 to 4.
     */
    @SuppressWarnings("unchecked")
    public final static Property[] __ALL_PROPERTIES = new Property[]{
            id,
            userId,
            nickname,
            avatar,
            flag
    };

    public final static Property __ID_PROPERTY = id;

    public final static ContactEntity_ __INSTANCE = new ContactEntity_();

    public final static String __DB_NAME = "ContactEntity";

    /**
     * getEntityId returns this number; it differs per entity, e.g. 7 for BlogLabelsEntity.
     */
    public final static int __ENTITY_ID = 18;

    public final static String __ENTITY_NAME = "ContactEntity";

    public final static Class<ContactEntity> __ENTITY_CLASS = ContactEntity.class;

    /**
     * getCursorFactory hands out this single shared factory.
     */
    public final static CursorFactory<ContactEntity> __CURSOR_FACTORY = new ContactEntityCursor.Factory();

    @Internal
    final static ContactEntityIdGetter __ID_GETTER = new ContactEntityIdGetter();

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
    public Class<ContactEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public CursorFactory<ContactEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<ContactEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Internal
    final static class ContactEntityIdGetter implements IdGetter<ContactEntity> {

        @Override
        public long getId(ContactEntity object) {
            // An id of 0 means the contact has not been put yet.
            return object.id;
        }

    }

}
