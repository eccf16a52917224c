/*
 * Implementations answer one yes-or-no question before a route runs.
 */
package com.solvator.basiclib.router;

/**
 * 路由拦截器：返回 true 表示本次跳转被拦截
 */
public interface RouterInterceptor {
    boolean interceptor();
}
