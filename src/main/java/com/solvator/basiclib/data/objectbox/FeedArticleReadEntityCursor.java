/*
 * Writes FeedArticleReadEntity objects into ObjectBox. put sends the extra string plus the userId
 * and articleId numbers in one native call flagged 3, then writes the returned id into entity.id.
 * The property ids come from FeedArticleReadEntity_, whose IdGetter reads entity.id for getId.
 */
package com.solvator.basiclib.data.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor on the "FeedArticleReadEntity" entity (ID: 19)
 */
public final class FeedArticleReadEntityCursor extends Cursor<FeedArticleReadEntity> {

  private static final FeedArticleReadEntity_.FeedArticleReadEntityIdGetter ID_GETTER = FeedArticleReadEntity_.__ID_GETTER;

  private final static int __ID_userId = FeedArticleReadEntity_.userId.id;
  private final static int __ID_articleId = FeedArticleReadEntity_.articleId.id;
  private final static int __ID_extra = FeedArticleReadEntity_.extra.id;

  public FeedArticleReadEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, FeedArticleReadEntity_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(FeedArticleReadEntity entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(FeedArticleReadEntity entity) {
    java.lang.String extra = entity.extra;
    // A null extra is sent with property id 0 so no value is written for that column; the other
    // string slots are always passed empty.
    int __id3 = extra != null ? __ID_extra : 0;

    // flags 3: first and complete in a single call
    long __assignedId = collect313311(cursor, entity.id, 3, __id3, extra, 0, null, 0, null, 0, null, __ID_userId, entity.userId, __ID_articleId, entity.articleId, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
    // An id of 0 asks the store for a new id, and the returned one is kept on the entity for later
    // updates.
    entity.id = __assignedId;

    return __assignedId;
  }

  /**
   * CursorFactory creating Cursor instances of this type.
   */
  @Internal
  static final class Factory implements CursorFactory<FeedArticleReadEntity> {
    @Override
    public Cursor<FeedArticleReadEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new FeedArticleReadEntityCursor(tx, cursor, boxStore);
    }
  }
}
