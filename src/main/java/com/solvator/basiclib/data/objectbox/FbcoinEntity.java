/*
 * Holds one flag record per user. Because the id is assignable, the caller sets userId before put,
 * so a second put for the same user replaces the first.
 */
package com.solvator.basiclib.data.objectbox;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * Whether the spent-points notice was shown to a user; the user id is the record's id.
 */
@Entity
public class FbcoinEntity {

    @Id(assignable = true)
    long userId;
    boolean is_show;

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public boolean isIs_show() {
        return is_show;
    }

    public void setIs_show(boolean is_show) {
        this.is_show = is_show;
    }
}
