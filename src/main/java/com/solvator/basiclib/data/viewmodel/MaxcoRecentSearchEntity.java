/*
 * An immutable saved-search record whose natural order puts larger ids ahead of smaller ones.
 */
package com.solvator.basiclib.data.viewmodel;

/**
 * One saved search: the time it was saved (its key in MaxcoRecentSearchPreference) and the name.
 * The newest search sorts first.
 */
public class MaxcoRecentSearchEntity implements Comparable<MaxcoRecentSearchEntity> {
    private final long id;
    private final String name;

    public MaxcoRecentSearchEntity(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int compareTo(MaxcoRecentSearchEntity other) {
        // The arguments are reversed to give descending order. With this.id 200 and other.id 100,
        // Long.compare(100, 200) is -1, so 200 sorts first; equal ids give 0.
        return Long.compare(other.id, id);
    }
}
