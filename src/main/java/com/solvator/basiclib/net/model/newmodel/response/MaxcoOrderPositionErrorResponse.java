/*
 * Error body read when a trade or socket request fails: a numeric code, a status string and a
 * detail text, each with a getter and setter. A missing code reads as 0.
 */
package com.solvator.basiclib.net.model.newmodel.response;

/**
 * Error body of a trade or socket request.
 */
public class MaxcoOrderPositionErrorResponse {

    private int code;
    private String status;
    private String detail;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
