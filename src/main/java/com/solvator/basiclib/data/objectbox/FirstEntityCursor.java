/*
 * Writes FirstEntity objects into ObjectBox and then applies their configBeanEntityToOne relation.
 * put sends appLanguage, version and isCN (as 1 or 0) in one native call flagged 3 and stores the
 * returned id on the entity. It then attaches the cursor's box store and passes the relation to
 * checkApplyToManyToDb with SecondEntity as the target.
 */
package com.solvator.basiclib.data.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor on the "FirstEntity" entity
 */
public final class FirstEntityCursor extends Cursor<FirstEntity> {

  private static final FirstEntity_.FirstEntityIdGetter ID_GETTER = FirstEntity_.__ID_GETTER;

  private final static int __ID_appLanguage = FirstEntity_.appLanguage.id;
  private final static int __ID_version = FirstEntity_.version.id;
  private final static int __ID_isCN = FirstEntity_.isCN.id;

  public FirstEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, FirstEntity_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(FirstEntity entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(FirstEntity entity) {
    java.lang.String appLanguage = entity.appLanguage;
    // A null appLanguage goes out with property id 0, so no value is written for it.
    int __id3 = appLanguage != null ? __ID_appLanguage : 0;

    // flags 3: first and complete in a single call
    long __assignedId = collect313311(cursor, entity.id, 3, __id3, appLanguage, 0, null, 0, null, 0, null, __ID_version, entity.version, __ID_isCN, entity.isCN ? 1 : 0, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
    entity.id = __assignedId;

    // These two steps follow the id write-back so the relation is applied for the stored object
    // within this transaction.
    attachEntity(entity);
    checkApplyToManyToDb(entity.configBeanEntityToOne, SecondEntity.class);

    return __assignedId;
  }

  private void attachEntity(FirstEntity entity) {
    entity.__boxStore = boxStoreForEntities;
  }

  /**
   * CursorFactory creating Cursor instances of this type.
   */
  @Internal
  static final class Factory implements CursorFactory<FirstEntity> {
    @Override
    public Cursor<FirstEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new FirstEntityCursor(tx, cursor, boxStore);
    }
  }
}
