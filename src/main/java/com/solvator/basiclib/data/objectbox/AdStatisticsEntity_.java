/*
 * Describes AdStatisticsEntity to ObjectBox. The static Property fields are what queries
 * reference, and every EntityInfo getter returns one of the statics below, so all calls share the
 * same objects. The store builds cursors through __CURSOR_FACTORY and reads ids through
 * __ID_GETTER.
 */
package com.solvator.basiclib.data.objectbox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "AdStatisticsEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class AdStatisticsEntity_ implements EntityInfo<AdStatisticsEntity> {

    /**
     * The first argument is the property's place in __ALL_PROPERTIES and the second its model id;
     * the true flag marks the id property, and only id has it.
     */
    public final static Property id = new Property(0, 1, long.class, "id", true, "id");
    public final static Property adId = new Property(1, 2, int.class, "adId");
    public final static Property updateTime = new Property(2, 3, long.class, "updateTime");

    /**
     * The order follows the first Property argument, 0 to 2.
     */
    @SuppressWarnings("unchecked")
    public final static Property[] __ALL_PROPERTIES = new Property[]{
            id,
            adId,
            updateTime
    };

    public final static Property __ID_PROPERTY = id;

    /**
     * One shared instance; the class keeps no state beyond its statics.
     */
    public final static AdStatisticsEntity_ __INSTANCE = new AdStatisticsEntity_();

    public final static String __DB_NAME = "AdStatisticsEntity";

    /**
     * getEntityId returns this number; each entity class has its own, e.g. 3 for
     * BlogEditInfoEntity.
     */
    public final static int __ENTITY_ID = 8;

    public final static String __ENTITY_NAME = "AdStatisticsEntity";

    public final static Class<AdStatisticsEntity> __ENTITY_CLASS = AdStatisticsEntity.class;

    public final static CursorFactory<AdStatisticsEntity> __CURSOR_FACTORY = new AdStatisticsEntityCursor.Factory();

    @Internal
    final static AdStatisticsEntityIdGetter __ID_GETTER = new AdStatisticsEntityIdGetter();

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
    public Class<AdStatisticsEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public CursorFactory<AdStatisticsEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<AdStatisticsEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Internal
    final static class AdStatisticsEntityIdGetter implements IdGetter<AdStatisticsEntity> {

        @Override
        public long getId(AdStatisticsEntity object) {
            // Goes through getId because the field is private.
            return object.getId();
        }

    }

}
