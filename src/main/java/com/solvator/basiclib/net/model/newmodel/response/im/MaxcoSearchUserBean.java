/*
 * Wraps one list of user search results in a capitalized Items field, which stays null until it is
 * set or filled.
 */
package com.solvator.basiclib.net.model.newmodel.response.im;

import java.util.List;

public class MaxcoSearchUserBean {
    private List<MaxcoSearchUserItemBean> Items;

    public List<MaxcoSearchUserItemBean> getItems() {
        return Items;
    }

    public void setItems(List<MaxcoSearchUserItemBean> items) {
        Items = items;
    }
}
