/*
 * Describes BlogEditInfoEntity to ObjectBox: eleven Property fields for queries, a RelationInfo
 * for the to-many labels, and EntityInfo getters that each return one of these statics.
 * BlogEditInfoEntity's blogLabels ToMany is built from that RelationInfo, which links this class's
 * __INSTANCE to BlogLabelsEntity_.__INSTANCE.
 */
package com.solvator.basiclib.data.objectbox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.relation.RelationInfo;

/**
 * Properties for entity "BlogEditInfoEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class BlogEditInfoEntity_ implements EntityInfo<BlogEditInfoEntity> {

    /**
     * The first argument is the place in __ALL_PROPERTIES; the second is a model id that need not
     * match it, e.g. userId sits at 2 with id 6, and blogId at 3 with id 4.
     */
    public final static Property id = new Property(0, 1, long.class, "id", true, "id");
    public final static Property createTime = new Property(1, 2, long.class, "createTime");
    public final static Property userId = new Property(2, 6, String.class, "userId");
    public final static Property blogId = new Property(3, 4, String.class, "blogId");
    public final static Property atUserId = new Property(4, 7, String.class, "atUserId");
    public final static Property editInfo = new Property(5, 5, String.class, "editInfo");
    public final static Property photoModels = new Property(6, 8, String.class, "photoModels");
    public final static Property blogBody = new Property(7, 9, String.class, "blogBody");
    public final static Property blogTitle = new Property(8, 11, String.class, "blogTitle");
    public final static Property isLongBlog = new Property(9, 10, boolean.class, "isLongBlog");
    public final static Property commentRight = new Property(10, 12, int.class, "commentRight");

    /**
     * The order follows the first Property argument, 0 to 10.
     */
    @SuppressWarnings("unchecked")
    public final static Property[] __ALL_PROPERTIES = new Property[]{
            id,
            createTime,
            userId,
            blogId,
            atUserId,
            editInfo,
            photoModels,
            blogBody,
            blogTitle,
            isLongBlog,
            commentRight
    };

    /**
     * The id property, the only one built with the true flag.
     */
    public final static Property __ID_PROPERTY = id;

    /**
     * Must stay above blogLabels: static fields initialise in textual order, and the RelationInfo
     * is passed __INSTANCE, which would still be null if it were declared later.
     */
    public final static BlogEditInfoEntity_ __INSTANCE = new BlogEditInfoEntity_();

    public final static String __DB_NAME = "BlogEditInfoEntity";

    /**
     * getEntityId returns this number; each entity class has its own, e.g. 8 for
     * AdStatisticsEntity.
     */
    public final static int __ENTITY_ID = 3;

    public final static String __ENTITY_NAME = "BlogEditInfoEntity";

    public final static Class<BlogEditInfoEntity> __ENTITY_CLASS = BlogEditInfoEntity.class;

    public final static CursorFactory<BlogEditInfoEntity> __CURSOR_FACTORY = new BlogEditInfoEntityCursor.Factory();

    @Internal
    final static BlogEditInfoEntityIdGetter __ID_GETTER = new BlogEditInfoEntityIdGetter();

    /** To-many relation "blogLabels" to target entity "BlogLabelsEntity". */
    public final static RelationInfo<BlogEditInfoEntity, BlogLabelsEntity> blogLabels = new RelationInfo<>(__INSTANCE, BlogLabelsEntity_.__INSTANCE, 2);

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
    public Class<BlogEditInfoEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public CursorFactory<BlogEditInfoEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<BlogEditInfoEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Internal
    final static class BlogEditInfoEntityIdGetter implements IdGetter<BlogEditInfoEntity> {

        @Override
        public long getId(BlogEditInfoEntity object) {
            // Reads the public field directly; for a draft that has not been put yet, the id is
            // returned as 0.
            return object.id;
        }

    }

}
