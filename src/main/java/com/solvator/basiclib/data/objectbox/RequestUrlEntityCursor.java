/*
 * Writes RequestUrlEntity objects for one ObjectBox transaction. The nested Factory creates the
 * cursor, and getId reads the object's key through the generated id getter. put copies name and
 * url into one native collect call and stores the returned id back on the object.
 */
package com.solvator.basiclib.data.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for "RequestUrlEntity".
 */
public final class RequestUrlEntityCursor extends Cursor<RequestUrlEntity> {
    @Internal
    static final class Factory implements CursorFactory<RequestUrlEntity> {
        @Override
        public Cursor<RequestUrlEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new RequestUrlEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final RequestUrlEntity_.RequestUrlEntityIdGetter ID_GETTER = RequestUrlEntity_.__ID_GETTER;

    /**
     * Property ids are read once when the class loads and reused on every put.
     */
    private final static int __ID_name = RequestUrlEntity_.name.id;
    private final static int __ID_url = RequestUrlEntity_.url.id;

    public RequestUrlEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, RequestUrlEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(RequestUrlEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(RequestUrlEntity entity) {
        String name = entity.name;
        // A null string is sent with property id 0 in place of its real id, so that slot carries
        // no value.
        int __id1 = name != null ? __ID_name : 0;
        String url = entity.url;
        int __id2 = url != null ? __ID_url : 0;

        // entity.id goes in as the current key. The id the call returns is written back, so a
        // later put of the same object targets the same record. Unused slots are padded with 0 and
        // null.
        long __assignedId = collect313311(cursor, entity.id, 3, __id1, name, __id2, url, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.id = __assignedId;
        return __assignedId;
    }

}
