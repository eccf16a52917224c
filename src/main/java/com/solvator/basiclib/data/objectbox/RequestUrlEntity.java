/*
 * Flat record of a name and url, linked from UrlEntity through its requestUrl list.
 */
package com.solvator.basiclib.data.objectbox;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * A request URL tied to a UrlEntity.
 */
@Entity
public class RequestUrlEntity {

    @Id
    public long id;
    public String name;
    public String url;
}
