/*
 * Describes the FeedArticleReadEntity type to ObjectBox. The static Property objects give each
 * field its ordinal, property id, Java type and name for queries. The EntityInfo methods hand
 * these constants, the entity id 19, the database name and a cursor factory to the store.
 * FeedArticleReadEntityCursor reads its property ids and IdGetter from here, so both classes must
 * agree on the field set.
 */
package com.solvator.basiclib.data.objectbox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "FeedArticleReadEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class FeedArticleReadEntity_ implements EntityInfo<FeedArticleReadEntity> {

    /**
     * id is the only property flagged as the key and is also exposed as __ID_PROPERTY; the second
     * constructor argument, 1 to 4, is the property id the cursor passes to the native call.
     */
    public final static Property id = new Property(0, 1, long.class, "id", true, "id");
    public final static Property userId = new Property(1, 2, long.class, "userId");
    public final static Property articleId = new Property(2, 3, long.class, "articleId");
    public final static Property extra = new Property(3, 4, String.class, "extra");

    /**
     * The array order follows the ordinals 0 to 3 given to each property.
     */
    @SuppressWarnings("unchecked")
    public final static Property[] __ALL_PROPERTIES = new Property[]{
            id,
            userId,
            articleId,
            extra
    };

    public final static Property __ID_PROPERTY = id;

    public final static FeedArticleReadEntity_ __INSTANCE = new FeedArticleReadEntity_();

    public final static String __DB_NAME = "FeedArticleReadEntity";

    public final static int __ENTITY_ID = 19;

    public final static String __ENTITY_NAME = "FeedArticleReadEntity";

    public final static Class<FeedArticleReadEntity> __ENTITY_CLASS = FeedArticleReadEntity.class;

    /**
     * Each createCursor call on this factory yields a new FeedArticleReadEntityCursor bound to the
     * given transaction.
     */
    public final static CursorFactory<FeedArticleReadEntity> __CURSOR_FACTORY = new FeedArticleReadEntityCursor.Factory();

    @Internal
    final static FeedArticleReadEntityIdGetter __ID_GETTER = new FeedArticleReadEntityIdGetter();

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
    public Class<FeedArticleReadEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public CursorFactory<FeedArticleReadEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<FeedArticleReadEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Internal
    final static class FeedArticleReadEntityIdGetter implements IdGetter<FeedArticleReadEntity> {

        @Override
        public long getId(FeedArticleReadEntity object) {
            return object.id;
        }

    }

}
