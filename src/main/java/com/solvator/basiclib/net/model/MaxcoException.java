/*
 * Unchecked exception that carries an int code and an optional message; without a code argument
 * the code stays 0, and the code-only constructor leaves the message null.
 */
package com.solvator.basiclib.net.model;

public class MaxcoException extends RuntimeException {

    public int getCode() {
        return code;
    }

    private int code;

    public MaxcoException() {

    }

    public MaxcoException(int code) {
        this();
        this.code = code;
    }

    public MaxcoException(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
