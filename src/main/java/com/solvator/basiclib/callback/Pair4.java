/*
 * Mutable holder that carries four values of independent generic types together; all four fields
 * are public and can be reassigned after construction.
 */
package com.solvator.basiclib.callback;

public class Pair4<R1, R2, R3, R4> {

    public R1 first;
    public R2 second;
    public R3 third;
    public R4 fourth;

    public Pair4(R1 first, R2 second, R3 third, R4 fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
