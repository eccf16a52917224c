/*
 * Mutable one-value box; anyone holding the reference can replace the value through the public
 * field.
 */
package com.solvator.basiclib.callback;

public class Wrapper<R> {

    public R value;

    public Wrapper(R value) {
        this.value = value;
    }
}
