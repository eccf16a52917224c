/*
 * Flat read-mark record linking a user id and an article id, with a free-form extra string.
 */
package com.solvator.basiclib.data.objectbox;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * Marks an article as read by a user.
 */
@Entity
public class FeedArticleReadEntity {

    @Id
    public long id;
    public long userId;
    public long articleId;
    public String extra;
}
