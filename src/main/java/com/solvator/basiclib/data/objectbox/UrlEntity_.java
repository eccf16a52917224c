/*
 * Describes UrlEntity to ObjectBox. It has seven Property constants for queries, EntityInfo
 * methods that return fixed metadata through __INSTANCE, and the requestUrl RelationInfo from
 * which UrlEntity's ToMany is created. Loading this class also loads RequestUrlEntity_, whose
 * __INSTANCE is the relation's target.
 */
package com.solvator.basiclib.data.objectbox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.relation.RelationInfo;

/**
 * Properties for entity "UrlEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class UrlEntity_ implements EntityInfo<UrlEntity> {

    /**
     * id has position 0 but model property id 8, showTitle at 3 has 4, and verifyLink at 4 has 9;
     * the ids jump while the positions stay 0 to 6.
     */
    public final static Property id = new Property(0, 8, long.class, "id", true, "id");
    public final static Property code = new Property(1, 1, String.class, "code");
    public final static Property url = new Property(2, 2, String.class, "url");
    public final static Property showTitle = new Property(3, 4, boolean.class, "showTitle");
    public final static Property verifyLink = new Property(4, 9, boolean.class, "verifyLink");
    public final static Property msg = new Property(5, 6, String.class, "msg");
    public final static Property background = new Property(6, 7, String.class, "background");

    /**
     * Entries follow positions 0 to 6 exactly; each Property's first argument must equal its index
     * here.
     */
    @SuppressWarnings("unchecked")
    public final static Property[] __ALL_PROPERTIES = new Property[]{
            id,
            code,
            url,
            showTitle,
            verifyLink,
            msg,
            background
    };

    public final static Property __ID_PROPERTY = id;

    /**
     * Kept above the relation field because static initializers run top to bottom; if it were
     * moved below, the RelationInfo source would be null.
     */
    public final static UrlEntity_ __INSTANCE = new UrlEntity_();

    public final static String __DB_NAME = "UrlEntity";

    public final static int __ENTITY_ID = 4;

    public final static String __ENTITY_NAME = "UrlEntity";

    public final static Class<UrlEntity> __ENTITY_CLASS = UrlEntity.class;

    public final static CursorFactory<UrlEntity> __CURSOR_FACTORY = new UrlEntityCursor.Factory();

    @Internal
    final static UrlEntityIdGetter __ID_GETTER = new UrlEntityIdGetter();

    /** To-many relation "requestUrl" to target entity "RequestUrlEntity". */
    public final static RelationInfo<UrlEntity, RequestUrlEntity> requestUrl = new RelationInfo<>(__INSTANCE, RequestUrlEntity_.__INSTANCE, 1);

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
    public Class<UrlEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public CursorFactory<UrlEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<UrlEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Internal
    final static class UrlEntityIdGetter implements IdGetter<UrlEntity> {

        /**
         * Returns the public id; 0 tells the store the object is new.
         */
        @Override
        public long getId(UrlEntity object) {
            return object.id;
        }

    }

}
