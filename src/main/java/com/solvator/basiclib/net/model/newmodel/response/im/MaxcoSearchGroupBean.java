/*
 * Wraps one list of group search results, kept in a capitalized Items field that matches a key of
 * the same spelling.
 */
package com.solvator.basiclib.net.model.newmodel.response.im;

import java.util.List;

public class MaxcoSearchGroupBean {
    private List<MaxcoSearchGroupItemBean> Items;

    public List<MaxcoSearchGroupItemBean> getItems() {
        return Items;
    }

    public void setItems(List<MaxcoSearchGroupItemBean> items) {
        Items = items;
    }
}
