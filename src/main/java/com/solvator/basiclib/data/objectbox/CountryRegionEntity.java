/*
 * Flat stored record for one option; a new object keeps id 0, so ObjectBox assigns its id on put.
 */
package com.solvator.basiclib.data.objectbox;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * A country or region choice of a SecondEntity setting.
 */
@Entity
public class CountryRegionEntity {

    @Id
    public long id;
    public String key;
    public String nationName;
    public String value;
    public boolean isChecked;
}
