/*
 * Gives ObjectBox the field list, store name, model ids, cursor factory and id getter for
 * FbcoinEntity; the EntityInfo methods return these static constants unchanged. Queries use userId
 * and is_show as property references, and the store reads each record's id through the nested
 * getter.
 */
package com.solvator.basiclib.data.objectbox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "FbcoinEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class FbcoinEntity_ implements EntityInfo<FbcoinEntity> {

    /**
     * The true flag marks userId as the id, so the assignable user id is also the record key.
     * Positions 0 and 1 match the array order, while model ids 1 and 2 are separate numbers.
     */
    public final static Property userId = new Property(0, 1, long.class, "userId", true, "userId");
    public final static Property is_show = new Property(1, 2, boolean.class, "is_show");

    @SuppressWarnings("unchecked")
    public final static Property[] __ALL_PROPERTIES = new Property[]{
            userId,
            is_show
    };

    public final static Property __ID_PROPERTY = userId;

    public final static FbcoinEntity_ __INSTANCE = new FbcoinEntity_();

    public final static String __DB_NAME = "FbcoinEntity";

    public final static int __ENTITY_ID = 5;

    public final static String __ENTITY_NAME = "FbcoinEntity";

    public final static Class<FbcoinEntity> __ENTITY_CLASS = FbcoinEntity.class;

    public final static CursorFactory<FbcoinEntity> __CURSOR_FACTORY = new FbcoinEntityCursor.Factory();

    @Internal
    final static FbcoinEntityIdGetter __ID_GETTER = new FbcoinEntityIdGetter();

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
    public Class<FbcoinEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public CursorFactory<FbcoinEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<FbcoinEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Internal
    final static class FbcoinEntityIdGetter implements IdGetter<FbcoinEntity> {

        /**
         * Reads the package-private userId field, which this class can reach because it shares the
         * entity's package; the entity has no getter for it.
         */
        @Override
        public long getId(FbcoinEntity object) {
            return object.userId;
        }

    }

}
