/*
 * Describes BlogLabelsEntity to ObjectBox. Its __INSTANCE is the target side of
 * BlogEditInfoEntity_.blogLabels, so loading a draft's labels relies on it. Every EntityInfo
 * getter returns one of the statics below, and ids are read from entityID.
 */
package com.solvator.basiclib.data.objectbox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "BlogLabelsEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class BlogLabelsEntity_ implements EntityInfo<BlogLabelsEntity> {

    /**
     * Only this property carries the true id flag, so the key is entityID, not the String named
     * "id".
     */
    public final static Property entityID = new Property(0, 1, long.class, "entityID", true, "entityID");
    /**
     * An ordinary String property despite its name; queries on it match label ids, not store keys.
     */
    public final static Property id = new Property(1, 2, String.class, "id");
    public final static Property title = new Property(2, 3, String.class, "title");
    public final static Property type = new Property(3, 4, String.class, "type");
    public final static Property isSelected = new Property(4, 5, boolean.class, "isSelected");
    public final static Property isCanNotChange = new Property(5, 6, boolean.class, "isCanNotChange");
    public final static Property ownerId = new Property(6, 7, int.class, "ownerId");
    public final static Property isShowSettle = new Property(7, 8, boolean.class, "isShowSettle");
    public final static Property isShowClose = new Property(8, 9, boolean.class, "isShowClose");
    public final static Property isShowArrow = new Property(9, 10, boolean.class, "isShowArrow");

    /**
     * The order follows the first Property argument, 0 to 9; here the second argument is one more
     * than the first for every property.
     */
    @SuppressWarnings("unchecked")
    public final static Property[] __ALL_PROPERTIES = new Property[]{
            entityID,
            id,
            title,
            type,
            isSelected,
            isCanNotChange,
            ownerId,
            isShowSettle,
            isShowClose,
            isShowArrow
    };

    /**
     * Points at entityID, so getIdProperty never returns the property named "id".
     */
    public final static Property __ID_PROPERTY = entityID;

    /**
     * BlogEditInfoEntity_'s RelationInfo references this instance; it exists once
     * BlogLabelsEntity_ has been initialised.
     */
    public final static BlogLabelsEntity_ __INSTANCE = new BlogLabelsEntity_();

    public final static String __DB_NAME = "BlogLabelsEntity";

    /**
     * getEntityId returns this number; each entity class has its own.
     */
    public final static int __ENTITY_ID = 7;

    public final static String __ENTITY_NAME = "BlogLabelsEntity";

    public final static Class<BlogLabelsEntity> __ENTITY_CLASS = BlogLabelsEntity.class;

    public final static CursorFactory<BlogLabelsEntity> __CURSOR_FACTORY = new BlogLabelsEntityCursor.Factory();

    @Internal
    final static BlogLabelsEntityIdGetter __ID_GETTER = new BlogLabelsEntityIdGetter();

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
    public Class<BlogLabelsEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public CursorFactory<BlogLabelsEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<BlogLabelsEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Internal
    final static class BlogLabelsEntityIdGetter implements IdGetter<BlogLabelsEntity> {

        @Override
        public long getId(BlogLabelsEntity object) {
            // Returns the long entityID, never the String id field.
            return object.entityID;
        }

    }

}
