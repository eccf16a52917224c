/*
 * Writes BlogLabelsEntity objects into ObjectBox in a single native call flagged 3. The key is the
 * entityID field, not the string property named id, which is stored as an ordinary column next to
 * title and type. ownerId and five boolean flags fill the numeric slots. The id the store returns
 * is written back to entityID.
 */
package com.solvator.basiclib.data.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor on the "BlogLabelsEntity" entity
 */
public final class BlogLabelsEntityCursor extends Cursor<BlogLabelsEntity> {

  private static final BlogLabelsEntity_.BlogLabelsEntityIdGetter ID_GETTER = BlogLabelsEntity_.__ID_GETTER;

  /**
   * __ID_id names the string column id, which is separate from the entityID key passed to the
   * native call.
   */
  private final static int __ID_id = BlogLabelsEntity_.id.id;
  private final static int __ID_title = BlogLabelsEntity_.title.id;
  private final static int __ID_type = BlogLabelsEntity_.type.id;
  private final static int __ID_ownerId = BlogLabelsEntity_.ownerId.id;
  private final static int __ID_isSelected = BlogLabelsEntity_.isSelected.id;
  private final static int __ID_isCanNotChange = BlogLabelsEntity_.isCanNotChange.id;
  private final static int __ID_isShowSettle = BlogLabelsEntity_.isShowSettle.id;
  private final static int __ID_isShowClose = BlogLabelsEntity_.isShowClose.id;
  private final static int __ID_isShowArrow = BlogLabelsEntity_.isShowArrow.id;

  public BlogLabelsEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, BlogLabelsEntity_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(BlogLabelsEntity entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(BlogLabelsEntity entity) {
    java.lang.String id = entity.id;
    // Null strings go out with property id 0 so their columns are skipped; for example, a null
    // type makes __id1 equal to 0.
    int __id3 = id != null ? __ID_id : 0;
    java.lang.String title = entity.title;
    int __id2 = title != null ? __ID_title : 0;
    java.lang.String type = entity.type;
    int __id1 = type != null ? __ID_type : 0;

    // flags 3: first and complete in a single call
    long __assignedId = collect313311(cursor, entity.entityID, 3, __id3, id, __id2, title, __id1, type, 0, null, __ID_ownerId, entity.ownerId, __ID_isSelected, entity.isSelected ? 1 : 0, __ID_isCanNotChange, entity.isCanNotChange ? 1 : 0, __ID_isShowSettle, entity.isShowSettle ? 1 : 0, __ID_isShowClose, entity.isShowClose ? 1 : 0, __ID_isShowArrow, entity.isShowArrow ? 1 : 0, 0, 0.0F, 0, 0.0);
    // Booleans were sent as 1 or 0, and writing the returned key back to entityID lets a later put
    // of the same object update its row.
    entity.entityID = __assignedId;

    return __assignedId;
  }

  /**
   * CursorFactory creating Cursor instances of this type.
   */
  @Internal
  static final class Factory implements CursorFactory<BlogLabelsEntity> {
    @Override
    public Cursor<BlogLabelsEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new BlogLabelsEntityCursor(tx, cursor, boxStore);
    }
  }
}
