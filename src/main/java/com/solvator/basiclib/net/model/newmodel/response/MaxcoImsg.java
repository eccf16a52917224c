/*
 * Holds one int value, set at construction and replaceable through the setter; it has nothing
 * else.
 */
package com.solvator.basiclib.net.model.newmodel.response;

public class MaxcoImsg {
    private int Imsg;

    public MaxcoImsg(int imsg) {
        Imsg = imsg;
    }

    public int getImsg() {
        return Imsg;
    }

    public void setImsg(int imsg) {
        Imsg = imsg;
    }
}
