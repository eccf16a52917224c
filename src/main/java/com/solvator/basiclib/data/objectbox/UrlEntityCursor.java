/*
 * Writes UrlEntity objects into ObjectBox, reading the entity's fields directly rather than
 * through getters. Strings go in a first collect call, the two booleans in the completing call,
 * and the returned key is stored back in the entity. After that the entity is bound to the store
 * so its requestUrl relation can be saved in the same put.
 */
package com.solvator.basiclib.data.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class UrlEntityCursor extends Cursor<UrlEntity> {
    private final static UrlEntity_.UrlEntityIdGetter ID_GETTER = UrlEntity_.__ID_GETTER;

    private final static int __ID_code = UrlEntity_.code.id;
    private final static int __ID_url = UrlEntity_.url.id;
    private final static int __ID_showTitle = UrlEntity_.showTitle.id;
    private final static int __ID_verifyLink = UrlEntity_.verifyLink.id;
    private final static int __ID_msg = UrlEntity_.msg.id;
    private final static int __ID_background = UrlEntity_.background.id;

    public UrlEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UrlEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(UrlEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(UrlEntity entity) {
        String code = entity.code;
        // A null string gets property id 0, so that property is left unset instead of being
        // written.
        int __id1 = code != null ? __ID_code : 0;
        String url = entity.url;
        int __id2 = url != null ? __ID_url : 0;
        String msg = entity.msg;
        int __id3 = msg != null ? __ID_msg : 0;
        String background = entity.background;
        int __id4 = background != null ? __ID_background : 0;

        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, code, __id2, url, __id3, msg, __id4, background);
        // Booleans are stored as integers, true as 1 and false as 0; entity.id of 0 asks the store
        // for a new key.
        long __assignedId = collect004000(cursor, entity.id, PUT_FLAG_COMPLETE, __ID_showTitle, entity.showTitle ? 1 : 0, __ID_verifyLink, entity.verifyLink ? 1 : 0, 0, 0, 0, 0);
        entity.id = __assignedId;

        // Binding must happen before the relation is applied, because the relation needs the store
        // to resolve its target box.
        attachEntity(entity);
        // Writes pending changes of the requestUrl to-many list, whose targets are
        // RequestUrlEntity objects, within the same transaction.
        checkApplyToManyToDb(entity.requestUrl, RequestUrlEntity.class);
        return __assignedId;
    }

    private void attachEntity(UrlEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    @Internal
    static final class Factory implements CursorFactory<UrlEntity> {
        @Override
        public Cursor<UrlEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new UrlEntityCursor(tx, cursor, boxStore);
        }
    }
}
