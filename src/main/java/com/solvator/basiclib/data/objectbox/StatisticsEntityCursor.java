/*
 * Writes StatisticsEntity objects into ObjectBox. The nested Factory creates a cursor for a given
 * transaction and native cursor handle, and put reads every field through the entity's getters and
 * passes them to the store in two collect calls. Property ids are read once from StatisticsEntity_
 * into static fields so each put only passes integers, and the key chosen by the store is written
 * back into the entity.
 */
package com.solvator.basiclib.data.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class StatisticsEntityCursor extends Cursor<StatisticsEntity> {
    private final static StatisticsEntity_.StatisticsEntityIdGetter ID_GETTER = StatisticsEntity_.__ID_GETTER;

    private final static int __ID_FeedId = StatisticsEntity_.FeedId.id;
    private final static int __ID_FeedType = StatisticsEntity_.FeedType.id;
    private final static int __ID_Event = StatisticsEntity_.Event.id;
    private final static int __ID_Action = StatisticsEntity_.Action.id;
    private final static int __ID_EventTime = StatisticsEntity_.EventTime.id;
    private final static int __ID_SourcePage = StatisticsEntity_.SourcePage.id;
    private final static int __ID_PostIP = StatisticsEntity_.PostIP.id;
    private final static int __ID_PostDevice = StatisticsEntity_.PostDevice.id;
    private final static int __ID_SourceId = StatisticsEntity_.SourceId.id;
    private final static int __ID_UserId = StatisticsEntity_.UserId.id;

    public StatisticsEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, StatisticsEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(StatisticsEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(StatisticsEntity entity) {
        // A null string is sent with property id 0 instead of its real id, so that property is
        // left unset rather than written; with the constructors' "" defaults this only happens
        // after a setter stored null.
        String SourcePage = entity.getSourcePage();
        int __id3 = SourcePage != null ? __ID_SourcePage : 0;
        String PostIP = entity.getPostIP();
        int __id4 = PostIP != null ? __ID_PostIP : 0;
        String PostDevice = entity.getPostDevice();
        int __id5 = PostDevice != null ? __ID_PostDevice : 0;

        // The first call carries the strings and most numeric fields and is flagged
        // PUT_FLAG_FIRST; the unused slots are filled with 0 ids and null or 0 values.
        collect313311(cursor, 0, PUT_FLAG_FIRST, __id3, SourcePage, __id4, PostIP, __id5, PostDevice, 0, null, __ID_EventTime, entity.getEventTime(), __ID_FeedId, entity.getFeedId(),
                __ID_FeedType, entity.getFeedType(), __ID_Event, entity.getEvent(), __ID_Action, entity.getAction(), __ID_SourceId, entity.getSourceId(), 0, 0, 0, 0);
        // The closing call, flagged PUT_FLAG_COMPLETE, passes the entity's current id (0 means a
        // new object) plus UserId, and returns the id the store used.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE, __ID_UserId, entity.getUserId(), 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);

        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<StatisticsEntity> {
        @Override
        public Cursor<StatisticsEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new StatisticsEntityCursor(tx, cursor, boxStore);
        }
    }
}
