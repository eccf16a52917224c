/*
 * Persists BlogEditInfoEntity objects through ObjectBox and keeps their blogLabels relation in
 * step. put sends the seven string properties in two native calls. The first call is flagged 1 and
 * carries four of them; the completing call is flagged 2, carries the other three plus the numeric
 * and boolean values, and returns the stored id. After that id is written back, the entity is
 * handed the cursor's box store, and pending blogLabels changes are applied within the same
 * transaction.
 */
package com.solvator.basiclib.data.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor on the "BlogEditInfoEntity" entity
 */
public final class BlogEditInfoEntityCursor extends Cursor<BlogEditInfoEntity> {

  private static final BlogEditInfoEntity_.BlogEditInfoEntityIdGetter ID_GETTER = BlogEditInfoEntity_.__ID_GETTER;

  private final static int __ID_createTime = BlogEditInfoEntity_.createTime.id;
  private final static int __ID_userId = BlogEditInfoEntity_.userId.id;
  private final static int __ID_blogId = BlogEditInfoEntity_.blogId.id;
  private final static int __ID_atUserId = BlogEditInfoEntity_.atUserId.id;
  private final static int __ID_editInfo = BlogEditInfoEntity_.editInfo.id;
  private final static int __ID_photoModels = BlogEditInfoEntity_.photoModels.id;
  private final static int __ID_blogBody = BlogEditInfoEntity_.blogBody.id;
  private final static int __ID_blogTitle = BlogEditInfoEntity_.blogTitle.id;
  private final static int __ID_isLongBlog = BlogEditInfoEntity_.isLongBlog.id;
  private final static int __ID_commentRight = BlogEditInfoEntity_.commentRight.id;

  public BlogEditInfoEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, BlogEditInfoEntity_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(BlogEditInfoEntity entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(BlogEditInfoEntity entity) {
    java.lang.String userId = entity.getUserId();
    // A null string is sent with property id 0 so the native side skips that column instead of
    // storing a value; for example, a null userId yields __id7 = 0.
    int __id7 = userId != null ? __ID_userId : 0;
    java.lang.String blogId = entity.getBlogId();
    int __id6 = blogId != null ? __ID_blogId : 0;
    java.lang.String atUserId = entity.getAtUserId();
    int __id5 = atUserId != null ? __ID_atUserId : 0;
    java.lang.String editInfo = entity.getEditInfo();
    int __id4 = editInfo != null ? __ID_editInfo : 0;

    // flags 1: first of several calls
    collect400000(cursor, 0, 1, __id7, userId, __id6, blogId, __id5, atUserId, __id4, editInfo);

    java.lang.String photoModels = entity.getPhotoModels();
    int __id3 = photoModels != null ? __ID_photoModels : 0;
    java.lang.String blogBody = entity.getBlogBody();
    int __id2 = blogBody != null ? __ID_blogBody : 0;
    java.lang.String blogTitle = entity.getBlogTitle();
    int __id1 = blogTitle != null ? __ID_blogTitle : 0;

    // flags 2: completing call
    long __assignedId = collect313311(cursor, entity.id, 2, __id3, photoModels, __id2, blogBody, __id1, blogTitle, 0, null, __ID_createTime, entity.getCreateTime(), __ID_commentRight, entity.getCommentRight(), __ID_isLongBlog, entity.isLongBlog() ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
    // The first call passes key 0 because only the completing call carries the entity's id; its
    // result replaces entity.id, so a new object with id 0 gains its assigned id here.
    entity.id = __assignedId;

    // Runs after the id is set so the relation is applied for the stored object; it puts
    // boxStoreForEntities on the entity so its relation fields can reach the store.
    attachEntity(entity);
    checkApplyToManyToDb(entity.blogLabels, BlogLabelsEntity.class);

    return __assignedId;
  }

  private void attachEntity(BlogEditInfoEntity entity) {
    entity.__boxStore = boxStoreForEntities;
  }

  /**
   * CursorFactory creating Cursor instances of this type.
   */
  @Internal
  static final class Factory implements CursorFactory<BlogEditInfoEntity> {
    @Override
    public Cursor<BlogEditInfoEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new BlogEditInfoEntityCursor(tx, cursor, boxStore);
    }
  }
}
