/*
 * A single back-press hook; a false result leaves the press to the host.
 */
package com.solvator.basiclib.callback;

/**
 * 由 Fragment 实现，返回 true 表示已自行处理返回键
 */
public interface OnBack {
    boolean onBackPressed();
}
