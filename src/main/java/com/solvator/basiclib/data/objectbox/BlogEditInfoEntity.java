/*
 * Stores a blog draft as an ObjectBox entity: text fields for the body, title, userId, blogId,
 * atUserId, edit info and photo models, plus a long-blog flag and an int comment setting. These
 * fields have getters only.
 */
package com.solvator.basiclib.data.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.relation.ToMany;

/**
 * A saved blog draft of a user, with its labels.
 */
@Entity
public class BlogEditInfoEntity {

    @Id
    public long id;
    private long createTime;
    private String userId;
    private String blogId;
    private String atUserId;
    private String editInfo;
    private String photoModels;
    private String blogBody;
    private String blogTitle;
    private boolean isLongBlog;
    private int commentRight;

    /**
     * The labels are kept as separate BlogLabelsEntity objects, and loading them needs this entity
     * to be attached to a store through __boxStore.
     */
    public ToMany<BlogLabelsEntity> blogLabels = new ToMany<>(this, BlogEditInfoEntity_.blogLabels);

    /** Set by the cursor on put and by Box.attach. */
    transient BoxStore __boxStore;

    public long getCreateTime() {
        return createTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getBlogId() {
        return blogId;
    }

    public String getAtUserId() {
        return atUserId;
    }

    public String getEditInfo() {
        return editInfo;
    }

    public String getPhotoModels() {
        return photoModels;
    }

    public String getBlogBody() {
        return blogBody;
    }

    public String getBlogTitle() {
        return blogTitle;
    }

    public boolean isLongBlog() {
        return isLongBlog;
    }

    public int getCommentRight() {
        return commentRight;
    }
}
