/*
 * Carries an avatar upload reply: a top-level url and a result holding ETag, HttpStatusCode and
 * Url strings.
 */
package com.solvator.basiclib.net.model.newmodel.response;

public class MaxcoAvatarUploadResponse {

    public ResultBean result;
    public String     url;


    public static class ResultBean {
        public String ETag;
        public String HttpStatusCode;
        public String Url;
    }
}
