/*
 * Writes AdStatisticsEntity objects into an ObjectBox store. The store obtains a cursor through
 * the nested Factory, and put packs the entity's updateTime and adId into one native collect call
 * flagged 3, then copies the id the store returns back onto the entity. getId reads the key
 * through the getter shared with AdStatisticsEntity_.
 */
package com.solvator.basiclib.data.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor on the "AdStatisticsEntity" entity
 */
public final class AdStatisticsEntityCursor extends Cursor<AdStatisticsEntity> {

  private static final AdStatisticsEntity_.AdStatisticsEntityIdGetter ID_GETTER = AdStatisticsEntity_.__ID_GETTER;

  /**
   * Property ids are read once from AdStatisticsEntity_ and tell the native call which column each
   * value fills.
   */
  private final static int __ID_adId = AdStatisticsEntity_.adId.id;
  private final static int __ID_updateTime = AdStatisticsEntity_.updateTime.id;
  
  public AdStatisticsEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, AdStatisticsEntity_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(AdStatisticsEntity entity) {
    return ID_GETTER.getId(entity);
  }
  
  @Override
  public final long put(AdStatisticsEntity entity) {
    // flags 3: first and complete in a single call
    long __assignedId = Cursor.collect004000(cursor, entity.getId(), 3, __ID_updateTime, entity.getUpdateTime(), __ID_adId, entity.getAdId(), 0, 0L, 0, 0L);
    // An id of 0 on the entity asks the store to assign a new one, and writing the returned id
    // back makes a later put of the same object update it rather than insert another.
    entity.setId(__assignedId);
    return __assignedId;
    
  }

  /**
   * CursorFactory creating Cursor instances of this type.
   */
  @Internal
  static final class Factory implements CursorFactory<AdStatisticsEntity> {
    @Override
    public Cursor<AdStatisticsEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new AdStatisticsEntityCursor(tx, cursor, boxStore);
    }
  }
}
