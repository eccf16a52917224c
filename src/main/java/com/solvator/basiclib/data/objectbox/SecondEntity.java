/*
 * Stores one configuration item: display flags, text labels and a numeric range (defaultX,
 * defaultMin, defaultMax, min, max, step). Its country and region choices live in a ToMany built
 * from SecondEntity_ metadata at construction. FirstEntity holds these items through its own
 * ToMany.
 */
package com.solvator.basiclib.data.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.relation.ToMany;

/**
 * One item of a stored configuration, with its country/region choices.
 */
@Entity
public class SecondEntity {

    @Id
    public long id;
    public boolean render;
    public boolean visible;
    public boolean advanced;
    public String type;
    public String name;
    public String key;
    public double defaultX;
    public boolean oneWay;
    public String unit;
    public boolean plusFlag;
    public boolean reverse;
    public double defaultMin;
    public double defaultMax;
    public double max;
    public double min;
    public double step;
    public String nameLabel;
    public String format;
    /**
     * Unlike the other fields, this one is private, so ObjectBox reaches it only through the
     * getter and setter below, which must keep their names.
     */
    private String buriedPointName;
    public boolean itemIsChange;
    public String description;

    public ToMany<CountryRegionEntity> countryRegionEntityToMany = new ToMany<>(this, SecondEntity_.countryRegionEntityToMany);

    /** Set by the cursor on put and by Box.attach. */
    transient BoxStore __boxStore;

    public String getBuriedPointName() {
        return buriedPointName;
    }

    public void setBuriedPointName(String buriedPointName) {
        this.buriedPointName = buriedPointName;
    }
}
