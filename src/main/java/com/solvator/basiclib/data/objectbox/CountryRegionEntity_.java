/*
 * Describes CountryRegionEntity to ObjectBox. Static Property objects name each stored field for
 * queries. The EntityInfo methods hand the store the same static values: its name, model ids,
 * cursor factory and id getter. The store reads these through __INSTANCE, which SecondEntity_ also
 * passes as the target of its relation. Nothing here holds per-object state; every field is a
 * constant fixed at class load.
 */
package com.solvator.basiclib.data.objectbox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "CountryRegionEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class CountryRegionEntity_ implements EntityInfo<CountryRegionEntity> {

    /**
     * Property arguments are position, model property id, Java type and name. Here id sits at
     * position 0 but carries model id 4, so the two numbers need not match; the true flag marks it
     * as the id.
     */
    public final static Property id = new Property(0, 4, long.class, "id", true, "id");
    public final static Property key = new Property(1, 8, String.class, "key");
    public final static Property nationName = new Property(2, 2, String.class, "nationName");
    public final static Property value = new Property(3, 6, String.class, "value");
    public final static Property isChecked = new Property(4, 3, boolean.class, "isChecked");

    /**
     * The order must follow each Property's first argument; for example, key has position 1 and is
     * the second element.
     */
    @SuppressWarnings("unchecked")
    public final static Property[] __ALL_PROPERTIES = new Property[]{
            id,
            key,
            nationName,
            value,
            isChecked
    };

    public final static Property __ID_PROPERTY = id;

    public final static CountryRegionEntity_ __INSTANCE = new CountryRegionEntity_();

    public final static String __DB_NAME = "CountryRegionEntity";

    /**
     * Entity id in the store model, distinct from the object id values kept in the id property.
     */
    public final static int __ENTITY_ID = 9;

    public final static String __ENTITY_NAME = "CountryRegionEntity";

    public final static Class<CountryRegionEntity> __ENTITY_CLASS = CountryRegionEntity.class;

    public final static CursorFactory<CountryRegionEntity> __CURSOR_FACTORY = new CountryRegionEntityCursor.Factory();

    @Internal
    final static CountryRegionEntityIdGetter __ID_GETTER = new CountryRegionEntityIdGetter();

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
    public Class<CountryRegionEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public CursorFactory<CountryRegionEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<CountryRegionEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Internal
    final static class CountryRegionEntityIdGetter implements IdGetter<CountryRegionEntity> {

        /**
         * Reads the public id field directly; it stays 0 until a put assigns one, unless the
         * caller set it.
         */
        @Override
        public long getId(CountryRegionEntity object) {
            return object.id;
        }

    }

}
