/*
 * Writes HostEntity objects into ObjectBox, storing only the host string in one native call
 * flagged 3 and copying the returned id onto the entity; the nested Factory lets the store create
 * this cursor.
 */
package com.solvator.basiclib.data.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor on the "HostEntity" entity
 */
public final class HostEntityCursor extends Cursor<HostEntity> {

  private static final HostEntity_.HostEntityIdGetter ID_GETTER = HostEntity_.__ID_GETTER;

  private final static int __ID_host = HostEntity_.host.id;

  public HostEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, HostEntity_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(HostEntity entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(HostEntity entity) {
    java.lang.String host = entity.host;
    // A null host is sent with property id 0, which leaves every value slot of the call empty.
    int __id3 = host != null ? __ID_host : 0;

    // flags 3: first and complete in a single call
    long __assignedId = collect313311(cursor, entity.id, 3, __id3, host, 0, null, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
    // An id of 0 gets a newly assigned one, which is kept on the entity for later updates.
    entity.id = __assignedId;

    return __assignedId;
  }

  /**
   * CursorFactory creating Cursor instances of this type.
   */
  @Internal
  static final class Factory implements CursorFactory<HostEntity> {
    @Override
    public Cursor<HostEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new HostEntityCursor(tx, cursor, boxStore);
    }
  }
}
