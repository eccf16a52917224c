/*
 * Stores a date as text in currentDate beside an int count in times, under a store-assigned id.
 */
package com.solvator.basiclib.data.objectbox;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * When the splash ad was last checked (currentDate) and how often (times).
 */
@Entity
public class MainAdInfoEntity {

    @Id
    public long id;
    public String currentDate;
    public int times;
}
