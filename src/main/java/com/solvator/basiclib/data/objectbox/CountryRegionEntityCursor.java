/*
 * Writes CountryRegionEntity objects into ObjectBox in one native call flagged 3. key, nationName
 * and value travel as strings and isChecked as 1 or 0, after which the store's id is stored back
 * on the entity. The store reaches this cursor through the nested Factory, and getId reads the key
 * through the getter held by CountryRegionEntity_.
 */
package com.solvator.basiclib.data.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor on the "CountryRegionEntity" entity
 */
public final class CountryRegionEntityCursor extends Cursor<CountryRegionEntity> {

  private static final CountryRegionEntity_.CountryRegionEntityIdGetter ID_GETTER = CountryRegionEntity_.__ID_GETTER;

  private final static int __ID_key = CountryRegionEntity_.key.id;
  private final static int __ID_nationName = CountryRegionEntity_.nationName.id;
  private final static int __ID_value = CountryRegionEntity_.value.id;
  private final static int __ID_isChecked = CountryRegionEntity_.isChecked.id;

  public CountryRegionEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, CountryRegionEntity_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(CountryRegionEntity entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(CountryRegionEntity entity) {
    java.lang.String key = entity.key;
    // Each string is checked for null, and a null one is sent with property id 0 so its column
    // gets no value; for example, key == null gives __id3 = 0.
    int __id3 = key != null ? __ID_key : 0;
    java.lang.String nationName = entity.nationName;
    int __id2 = nationName != null ? __ID_nationName : 0;
    java.lang.String value = entity.value;
    int __id1 = value != null ? __ID_value : 0;

    // flags 3: first and complete in a single call
    long __assignedId = collect313311(cursor, entity.id, 3, __id3, key, __id2, nationName, __id1, value, 0, null, __ID_isChecked, entity.isChecked ? 1 : 0, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
    // Writing the returned id back turns a first put with id 0 into later updates of the same
    // object.
    entity.id = __assignedId;

    return __assignedId;
  }

  /**
   * CursorFactory creating Cursor instances of this type.
   */
  @Internal
  static final class Factory implements CursorFactory<CountryRegionEntity> {
    @Override
    public Cursor<CountryRegionEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new CountryRegionEntityCursor(tx, cursor, boxStore);
    }
  }
}
