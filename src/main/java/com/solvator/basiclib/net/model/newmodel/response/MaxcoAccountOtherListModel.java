/*
 * Holds one list of MaxcoAccountListModel entries in items, with plain get and set access.
 */
package com.solvator.basiclib.net.model.newmodel.response;

import java.util.List;

public class MaxcoAccountOtherListModel {

    private List<MaxcoAccountListModel> items;

    public List<MaxcoAccountListModel> getItems() {
        return items;
    }

    public void setItems(List<MaxcoAccountListModel> items) {
        this.items = items;
    }
}
