/*
 * Describes FirstEntity to ObjectBox. Static Property objects serve queries, and the EntityInfo
 * methods return a fixed name, model ids, cursor factory and id getter. A RelationInfo supplies
 * what FirstEntity's ToMany is built from. The relation joins this entity's __INSTANCE to
 * SecondEntity_.__INSTANCE, so loading this class also loads SecondEntity_.
 */
package com.solvator.basiclib.data.objectbox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.relation.RelationInfo;

/**
 * Properties for entity "FirstEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class FirstEntity_ implements EntityInfo<FirstEntity> {

    /**
     * Positions 0 to 3 follow the array below. The second numbers, 1, 3, 6 and 5, are model
     * property ids and need not be in order.
     */
    public final static Property id = new Property(0, 1, long.class, "id", true, "id");
    public final static Property version = new Property(1, 3, long.class, "version");
    public final static Property isCN = new Property(2, 6, boolean.class, "isCN");
    public final static Property appLanguage = new Property(3, 5, String.class, "appLanguage");

    @SuppressWarnings("unchecked")
    public final static Property[] __ALL_PROPERTIES = new Property[]{
            id,
            version,
            isCN,
            appLanguage
    };

    public final static Property __ID_PROPERTY = id;

    /**
     * Java runs static initializers in text order, so this must stay above the relation field that
     * passes it as the source; placed below, the relation would get null.
     */
    public final static FirstEntity_ __INSTANCE = new FirstEntity_();

    public final static String __DB_NAME = "FirstEntity";

    public final static int __ENTITY_ID = 13;

    public final static String __ENTITY_NAME = "FirstEntity";

    public final static Class<FirstEntity> __ENTITY_CLASS = FirstEntity.class;

    public final static CursorFactory<FirstEntity> __CURSOR_FACTORY = new FirstEntityCursor.Factory();

    @Internal
    final static FirstEntityIdGetter __ID_GETTER = new FirstEntityIdGetter();

    /** To-many relation "configBeanEntityToOne" to target entity "SecondEntity". */
    public final static RelationInfo<FirstEntity, SecondEntity> configBeanEntityToOne = new RelationInfo<>(__INSTANCE, SecondEntity_.__INSTANCE, 5);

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
    public Class<FirstEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public CursorFactory<FirstEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<FirstEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Internal
    final static class FirstEntityIdGetter implements IdGetter<FirstEntity> {

        /**
         * Returns the public id; the store reads 0 as a new object and any other value as a stored
         * one.
         */
        @Override
        public long getId(FirstEntity object) {
            return object.id;
        }

    }

}
