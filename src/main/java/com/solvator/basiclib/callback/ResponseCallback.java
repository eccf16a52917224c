/*
 * Success and failure handlers; either may throw a checked exception back to the caller.
 */
package com.solvator.basiclib.callback;

/**
 * 请求结果回调
 */
public interface ResponseCallback<T> {
    void onSuccess(T t) throws Exception;

    void onFail(Throwable throwable) throws Exception;
}
