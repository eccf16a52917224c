/*
 * Three plain string getters, so that any page object can describe itself as a tab.
 */
package com.solvator.basiclib.callback;

/**
 * 作为 Tab 页时提供其标识、标题与内容
 */
public interface TabCallback {
    String getTab();

    String getTabTitle();

    String getTabContent();
}
