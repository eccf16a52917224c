/*
 * Describes MainAdInfoEntity to ObjectBox. Property constants let queries filter on currentDate or
 * times. The EntityInfo methods return fixed metadata that the store reads through __INSTANCE: the
 * store name, model entity id 17, cursor factory and id getter.
 */
package com.solvator.basiclib.data.objectbox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "MainAdInfoEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class MainAdInfoEntity_ implements EntityInfo<MainAdInfoEntity> {

    public final static Property id = new Property(0, 1, long.class, "id", true, "id");
    /**
     * currentDate is a String property, so query comparisons on it compare text, not dates.
     */
    public final static Property currentDate = new Property(1, 4, String.class, "currentDate");
    /**
     * Stored as a Java int, so it holds values only up to Integer.MAX_VALUE.
     */
    public final static Property times = new Property(2, 3, int.class, "times");

    /**
     * The order matches positions 0, 1 and 2, the first Property arguments.
     */
    @SuppressWarnings("unchecked")
    public final static Property[] __ALL_PROPERTIES = new Property[]{
            id,
            currentDate,
            times
    };

    public final static Property __ID_PROPERTY = id;

    public final static MainAdInfoEntity_ __INSTANCE = new MainAdInfoEntity_();

    public final static String __DB_NAME = "MainAdInfoEntity";

    public final static int __ENTITY_ID = 17;

    public final static String __ENTITY_NAME = "MainAdInfoEntity";

    public final static Class<MainAdInfoEntity> __ENTITY_CLASS = MainAdInfoEntity.class;

    public final static CursorFactory<MainAdInfoEntity> __CURSOR_FACTORY = new MainAdInfoEntityCursor.Factory();

    @Internal
    final static MainAdInfoEntityIdGetter __ID_GETTER = new MainAdInfoEntityIdGetter();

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
    public Class<MainAdInfoEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public CursorFactory<MainAdInfoEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<MainAdInfoEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Internal
    final static class MainAdInfoEntityIdGetter implements IdGetter<MainAdInfoEntity> {

        /**
         * Reads the public id; 0 marks an object the store has not yet put.
         */
        @Override
        public long getId(MainAdInfoEntity object) {
            return object.id;
        }

    }

}
