/*
 * A public-field ObjectBox entity: a long store id plus userId, nickname, avatar and an int flag.
 */
package com.solvator.basiclib.data.objectbox;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * A contact of the user (also parsed from the contact list response).
 */
@Entity
public class ContactEntity {

    @Id
    public long id;
    public String userId;
    public String nickname;
    public String avatar;
    public int flag;
}
