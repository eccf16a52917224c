/*
 * Callback that the wrapper adapters invoke when the list asks for the next page.
 */
package com.solvator.quickadapter;

public interface OnWrapLoadMoreListener {
    void onLoadMore();
}
