/*
 * Flat record storing one host string under a store-assigned id.
 */
package com.solvator.basiclib.data.objectbox;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * A known host name.
 */
@Entity
public class HostEntity {

    @Id
    public long id;
    public String host;
}
