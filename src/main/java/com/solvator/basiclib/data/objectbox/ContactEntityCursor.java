/*
 * Writes ContactEntity objects into ObjectBox. put sends userId, nickname and avatar as string
 * columns and flag as a numeric column in one native call flagged 3, then stores the returned id
 * in entity.id. The nested Factory lets the store create this cursor for a transaction.
 */
package com.solvator.basiclib.data.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor on the "ContactEntity" entity
 */
public final class ContactEntityCursor extends Cursor<ContactEntity> {

  private static final ContactEntity_.ContactEntityIdGetter ID_GETTER = ContactEntity_.__ID_GETTER;

  private final static int __ID_userId = ContactEntity_.userId.id;
  private final static int __ID_nickname = ContactEntity_.nickname.id;
  private final static int __ID_avatar = ContactEntity_.avatar.id;
  private final static int __ID_flag = ContactEntity_.flag.id;

  public ContactEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, ContactEntity_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(ContactEntity entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(ContactEntity entity) {
    java.lang.String userId = entity.userId;
    // A null string is paired with property id 0 so the native call skips that column, while a
    // non-null nickname uses __ID_nickname.
    int __id3 = userId != null ? __ID_userId : 0;
    java.lang.String nickname = entity.nickname;
    int __id2 = nickname != null ? __ID_nickname : 0;
    java.lang.String avatar = entity.avatar;
    int __id1 = avatar != null ? __ID_avatar : 0;

    // flags 3: first and complete in a single call
    long __assignedId = collect313311(cursor, entity.id, 3, __id3, userId, __id2, nickname, __id1, avatar, 0, null, __ID_flag, entity.flag, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
    // When entity.id is 0 the store assigns a new id, and copying it back means the next put
    // updates the same object.
    entity.id = __assignedId;

    return __assignedId;
  }

  /**
   * CursorFactory creating Cursor instances of this type.
   */
  @Internal
  static final class Factory implements CursorFactory<ContactEntity> {
    @Override
    public Cursor<ContactEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new ContactEntityCursor(tx, cursor, boxStore);
    }
  }
}
