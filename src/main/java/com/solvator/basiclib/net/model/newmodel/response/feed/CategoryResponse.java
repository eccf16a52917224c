/*
 * A feed category with its id, display name and needMerge flag, all plain fields with getters and
 * setters. needMerge defaults to false, so a category's articles are not merged unless the flag is
 * set.
 */
package com.solvator.basiclib.net.model.newmodel.response.feed;

/**
 * A feed category; needMerge marks one whose articles are merged into the mixed feed.
 */
public class CategoryResponse {

    private int id;
    private String name;
    private boolean needMerge;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isNeedMerge() {
        return needMerge;
    }

    public void setNeedMerge(boolean needMerge) {
        this.needMerge = needMerge;
    }
}
