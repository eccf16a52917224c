/*
 * Wraps the server's reply to an image upload: an integer Status, a Message, and a Result object
 * holding a Url.
 */
package com.solvator.basiclib.net.model.newmodel.response;

import com.google.gson.annotations.SerializedName;

public class MaxcoUploadImgResponse {

    private String Message;
    private ResultBean Result;
    private int Status;

    public String getMessage() {
        return Message;
    }

    public ResultBean getResult() {
        return Result;
    }

    public int getStatus() {
        return Status;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setResult(ResultBean Result) {
        this.Result = Result;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public static class ResultBean {
        /**
         * When Gson deserializes, it accepts either an "Url" or a "url" key. When it serializes,
         * it writes "Url".
         */
        @SerializedName(value = "Url", alternate = "url")
        private String Url;


        public String getUrl() {
            return Url;
        }

        public void setUrl(String url) {
            Url = url;
        }
    }


}
