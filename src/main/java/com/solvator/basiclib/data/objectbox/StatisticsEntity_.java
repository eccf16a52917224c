/*
 * Describes StatisticsEntity to ObjectBox. Eleven Property constants cover the id and ten event
 * fields. The EntityInfo methods return fixed metadata through __INSTANCE: the store name, model
 * entity id 2, cursor factory and id getter. Unlike the other entity descriptions here, the id
 * getter reads the id through getId() instead of a field.
 */
package com.solvator.basiclib.data.objectbox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "StatisticsEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class StatisticsEntity_ implements EntityInfo<StatisticsEntity> {

    public final static Property id = new Property(0, 1, long.class, "id", true, "id");
    /**
     * Each name string keeps the capital first letter of its field, so lookups by name must use
     * the same case.
     */
    public final static Property FeedId = new Property(1, 2, int.class, "FeedId");
    public final static Property FeedType = new Property(2, 3, int.class, "FeedType");
    public final static Property Event = new Property(3, 4, int.class, "Event");
    public final static Property Action = new Property(4, 5, int.class, "Action");
    /**
     * EventTime is the only long field besides id; FeedId, FeedType, Event, Action, SourceId and
     * UserId are int.
     */
    public final static Property EventTime = new Property(5, 6, long.class, "EventTime");
    /**
     * SourcePage, PostIP and PostDevice are the String fields and, unlike the primitive ones, can
     * hold null.
     */
    public final static Property SourcePage = new Property(6, 7, String.class, "SourcePage");
    public final static Property PostIP = new Property(7, 8, String.class, "PostIP");
    public final static Property PostDevice = new Property(8, 9, String.class, "PostDevice");
    public final static Property SourceId = new Property(9, 10, int.class, "SourceId");
    public final static Property UserId = new Property(10, 11, int.class, "UserId");

    /**
     * Eleven entries in position order 0 to 10; each position here also equals the model property
     * id minus one.
     */
    @SuppressWarnings("unchecked")
    public final static Property[] __ALL_PROPERTIES = new Property[]{
            id,
            FeedId,
            FeedType,
            Event,
            Action,
            EventTime,
            SourcePage,
            PostIP,
            PostDevice,
            SourceId,
            UserId
    };

    public final static Property __ID_PROPERTY = id;

    public final static StatisticsEntity_ __INSTANCE = new StatisticsEntity_();

    public final static String __DB_NAME = "StatisticsEntity";

    public final static int __ENTITY_ID = 2;

    public final static String __ENTITY_NAME = "StatisticsEntity";

    public final static Class<StatisticsEntity> __ENTITY_CLASS = StatisticsEntity.class;

    public final static CursorFactory<StatisticsEntity> __CURSOR_FACTORY = new StatisticsEntityCursor.Factory();

    @Internal
    final static StatisticsEntityIdGetter __ID_GETTER = new StatisticsEntityIdGetter();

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
    public Class<StatisticsEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public CursorFactory<StatisticsEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<StatisticsEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Internal
    final static class StatisticsEntityIdGetter implements IdGetter<StatisticsEntity> {

        /**
         * Reads the id through the accessor; whatever getId() returns decides whether a put
         * inserts a new object (0) or updates the stored one with that id.
         */
        @Override
        public long getId(StatisticsEntity object) {
            return object.getId();
        }

    }

}
