/*
 * Stores one web page entry by code, with display flags and text. Its request URLs live in a
 * ToMany built from UrlEntity_ metadata, so each UrlEntity can link any number of RequestUrlEntity
 * records.
 */
package com.solvator.basiclib.data.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.relation.ToMany;

/**
 * A web page URL by code, with its display flags and the request URLs it needs.
 */
@Entity
public class UrlEntity {

    @Id
    public long id;
    public String code;
    public String url;
    public boolean showTitle;
    public boolean verifyLink;
    public String msg;
    public String background;

    public ToMany<RequestUrlEntity> requestUrl = new ToMany<>(this, UrlEntity_.requestUrl);

    /** Set by the cursor on put and by Box.attach. */
    transient BoxStore __boxStore;
}
