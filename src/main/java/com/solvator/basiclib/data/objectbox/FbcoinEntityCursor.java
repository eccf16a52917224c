/*
 * Writes FbcoinEntity objects into ObjectBox, using userId as the object key and is_show as the
 * only stored property, sent as 1 or 0 in a single native call flagged 3.
 */
package com.solvator.basiclib.data.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor on the "FbcoinEntity" entity
 */
public final class FbcoinEntityCursor extends Cursor<FbcoinEntity> {

  private static final FbcoinEntity_.FbcoinEntityIdGetter ID_GETTER = FbcoinEntity_.__ID_GETTER;

  private final static int __ID_is_show = FbcoinEntity_.is_show.id;

  public FbcoinEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, FbcoinEntity_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(FbcoinEntity entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * The assignment stores the id returned by the store into userId and is also the method's
   * result, so a userId of 0 leaves the entity holding its newly assigned key.
   */
  @Override
  public final long put(FbcoinEntity entity) {
    // flags 3: first and complete in a single call
    return entity.userId = collect004000(cursor, entity.userId, 3, __ID_is_show, entity.is_show ? 1 : 0, 0, 0, 0, 0, 0, 0);
  }

  /**
   * CursorFactory creating Cursor instances of this type.
   */
  @Internal
  static final class Factory implements CursorFactory<FbcoinEntity> {
    @Override
    public Cursor<FbcoinEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new FbcoinEntityCursor(tx, cursor, boxStore);
    }
  }
}
