/*
 * A single-method callback that delivers one value of type T.
 */
package com.solvator.basiclib.callback;

/**
 * 通用的单值回调
 */
public interface CallBack<T> {
    void onCallBack(T t);
}
