/*
 * Generic socket envelope pairing an int Type code with an untyped Data payload whose concrete
 * class this type does not fix.
 */
package com.solvator.basiclib.net.model.socketmodel;

public class MaxcoWebSocketResponse {

    private Object Data;
    private int Type;

    public Object getData() {
        return Data;
    }

    public void setData(Object data) {
        this.Data = data;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        this.Type = type;
    }
}
