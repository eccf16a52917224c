/*
 * Writes MainAdInfoEntity objects into ObjectBox. put sends the currentDate string and the times
 * number in one native call flagged 3 and copies the id the store returns onto the entity. getId
 * reads the key through the getter held by MainAdInfoEntity_.
 */
package com.solvator.basiclib.data.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor on the "MainAdInfoEntity" entity
 */
public final class MainAdInfoEntityCursor extends Cursor<MainAdInfoEntity> {

  private static final MainAdInfoEntity_.MainAdInfoEntityIdGetter ID_GETTER = MainAdInfoEntity_.__ID_GETTER;

  private final static int __ID_currentDate = MainAdInfoEntity_.currentDate.id;
  private final static int __ID_times = MainAdInfoEntity_.times.id;

  public MainAdInfoEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, MainAdInfoEntity_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(MainAdInfoEntity entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(MainAdInfoEntity entity) {
    java.lang.String currentDate = entity.currentDate;
    // A null currentDate is sent with property id 0 so no value is written for it, while times is
    // always sent.
    int __id3 = currentDate != null ? __ID_currentDate : 0;

    // flags 3: first and complete in a single call
    long __assignedId = collect313311(cursor, entity.id, 3, __id3, currentDate, 0, null, 0, null, 0, null, __ID_times, entity.times, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
    // An entity with id 0 receives a newly assigned id here, so a repeated put updates the same
    // object.
    entity.id = __assignedId;

    return __assignedId;
  }

  /**
   * CursorFactory creating Cursor instances of this type.
   */
  @Internal
  static final class Factory implements CursorFactory<MainAdInfoEntity> {
    @Override
    public Cursor<MainAdInfoEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new MainAdInfoEntityCursor(tx, cursor, boxStore);
    }
  }
}
