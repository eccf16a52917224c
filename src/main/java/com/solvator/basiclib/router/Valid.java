/*
 * Expected call order is beforeCheck, then check, then checkFaillure on false or destroy on true.
 */
package com.solvator.basiclib.router;

import android.content.Context;

/**
 * 跳转前的校验条件：check 不通过时由 checkFaillure 处理，通过后调用 destroy
 */
public interface Valid {
    void beforeCheck();

    boolean check();

    void checkFaillure(Context context);

    void destroy();
}
