/*
 * Describes SecondEntity to ObjectBox. It has one Property constant per stored field for queries,
 * EntityInfo methods that return fixed metadata, and a RelationInfo to CountryRegionEntity from
 * which SecondEntity's ToMany is built. FirstEntity_ names __INSTANCE here as the target of its
 * own relation, so both relations share one metadata object per entity.
 */
package com.solvator.basiclib.data.objectbox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.relation.RelationInfo;

/**
 * Properties for entity "SecondEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class SecondEntity_ implements EntityInfo<SecondEntity> {

    /**
     * Position and model property id run together, from 0 and 1 up to format at 18 and 19; after
     * that they split.
     */
    public final static Property id = new Property(0, 1, long.class, "id", true, "id");
    public final static Property render = new Property(1, 2, boolean.class, "render");
    public final static Property visible = new Property(2, 3, boolean.class, "visible");
    public final static Property advanced = new Property(3, 4, boolean.class, "advanced");
    public final static Property type = new Property(4, 5, String.class, "type");
    public final static Property name = new Property(5, 6, String.class, "name");
    public final static Property key = new Property(6, 7, String.class, "key");
    public final static Property defaultX = new Property(7, 8, double.class, "defaultX");
    public final static Property oneWay = new Property(8, 9, boolean.class, "oneWay");
    public final static Property unit = new Property(9, 10, String.class, "unit");
    public final static Property plusFlag = new Property(10, 11, boolean.class, "plusFlag");
    public final static Property reverse = new Property(11, 12, boolean.class, "reverse");
    public final static Property defaultMin = new Property(12, 13, double.class, "defaultMin");
    public final static Property defaultMax = new Property(13, 14, double.class, "defaultMax");
    /**
     * max and min are plain double properties separate from defaultMin and defaultMax; a query
     * picks the one it means by its Property constant.
     */
    public final static Property max = new Property(14, 15, double.class, "max");
    public final static Property min = new Property(15, 16, double.class, "min");
    public final static Property step = new Property(16, 17, double.class, "step");
    public final static Property nameLabel = new Property(17, 18, String.class, "nameLabel");
    public final static Property format = new Property(18, 19, String.class, "format");
    /**
     * buriedPointName sits at position 19 but carries model property id 22, while itemIsChange at
     * 20 has 21 and description at 21 has 23. The position must follow the array; the id need not.
     */
    public final static Property buriedPointName = new Property(19, 22, String.class, "buriedPointName");
    public final static Property itemIsChange = new Property(20, 21, boolean.class, "itemIsChange");
    public final static Property description = new Property(21, 23, String.class, "description");

    /**
     * Twenty-two entries, one per Property above, in position order; a new field must be added
     * here at its position too.
     */
    @SuppressWarnings("unchecked")
    public final static Property[] __ALL_PROPERTIES = new Property[]{
            id,
            render,
            visible,
            advanced,
            type,
            name,
            key,
            defaultX,
            oneWay,
            unit,
            plusFlag,
            reverse,
            defaultMin,
            defaultMax,
            max,
            min,
            step,
            nameLabel,
            format,
            buriedPointName,
            itemIsChange,
            description
    };

    public final static Property __ID_PROPERTY = id;

    /**
     * This must stay above the relation field below, because static initializers run in text
     * order; otherwise the RelationInfo would get null as its source.
     */
    public final static SecondEntity_ __INSTANCE = new SecondEntity_();

    public final static String __DB_NAME = "SecondEntity";

    /**
     * Model entity id 14, one of the distinct ids each entity here carries.
     */
    public final static int __ENTITY_ID = 14;

    public final static String __ENTITY_NAME = "SecondEntity";

    public final static Class<SecondEntity> __ENTITY_CLASS = SecondEntity.class;

    /**
     * The store uses this factory to create cursors that read and write SecondEntity objects.
     */
    public final static CursorFactory<SecondEntity> __CURSOR_FACTORY = new SecondEntityCursor.Factory();

    @Internal
    final static SecondEntityIdGetter __ID_GETTER = new SecondEntityIdGetter();

    /** To-many relation "countryRegionEntityToMany" to target entity "CountryRegionEntity". */
    public final static RelationInfo<SecondEntity, CountryRegionEntity> countryRegionEntityToMany = new RelationInfo<>(__INSTANCE, CountryRegionEntity_.__INSTANCE, 7);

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
    public Class<SecondEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public CursorFactory<SecondEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<SecondEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Internal
    final static class SecondEntityIdGetter implements IdGetter<SecondEntity> {

        /**
         * Returns the public id, which is 0 before the first put.
         */
        @Override
        public long getId(SecondEntity object) {
            return object.id;
        }

    }

}
